// Stand-in for the payment SDK's open params: what the host app tells the pay SDK about the
// payment it opens.
package com.kf.universal.open.param;

public class UniversalPayParams {

    public String oid;
    public int bid;
    public int accessKeyId;
    public String outToken;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
