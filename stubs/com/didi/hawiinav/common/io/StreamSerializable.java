// Stand-in for the navigation engine's stream serialisation contract.
package com.didi.hawiinav.common.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public interface StreamSerializable {

    void readFrom(DataInputStream dataInput) throws Exception;

    void writeTo(DataOutputStream dataOutput) throws Exception;
}
