// Stand-in for the push SDK's raw binary message: the bytes it carries.
package com.didi.sdk.protobuf;

public class BinaryMsg {

    public final byte[] data;

    public BinaryMsg(byte[] data) {
        this.data = data;
    }
}
