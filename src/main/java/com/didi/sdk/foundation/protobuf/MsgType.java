/*
 * Push types whose wire number is each constant's position in declaration order, counted from 0.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Push message types, as the long-connection channel numbers them.
 */
public enum MsgType implements ProtoEnum {
    ;

    @Override
    public int getValue() {
        return ordinal();
    }
}
