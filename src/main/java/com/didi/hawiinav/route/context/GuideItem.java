/*
 * A guide list entry that adds a label and a level to RouteElement; GuideInfo.equals compares
 * entries by label before calling equals.
 */
package com.didi.hawiinav.route.context;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GuideItem extends RouteElement implements StreamSerializable {
    public static final int TYPE_MAIN = 2;
    public static final int TYPE_RAMP = 1;
    public static final int TYPE_LANE = 3;
    public static final int TYPE_ALT = 4;

    public String label;

    /**
     * Starts at 0 unless set by the caller.
     */
    public int level = 0;

    @Override
    public void readFrom(DataInputStream dataInput) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream dataOutput) throws Exception {
    }
}
