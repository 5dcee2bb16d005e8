/*
 * A Wire enum whose one constant's wire value, 1, comes from its constructor argument, not its
 * ordinal, which would be 0.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Which app a request to the map services comes from.
 */
public enum SourceType implements ProtoEnum {
    SourceTypeRalterix(1);

    private final int value;

    SourceType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
