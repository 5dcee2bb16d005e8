/*
 * Holds the title, description, priority and index that guide entries share, behind plain getters
 * and setters. GuideInfo extends it, and its equals reads title and priority directly from these
 * fields.
 */
package com.didi.hawiinav.route.context;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GuideBase implements StreamSerializable {
    protected int priority;
    protected String description = "";
    protected int index;
    /**
     * Title and description start as empty strings rather than null, because GuideInfo.equals
     * calls equals on the argument's title.
     */
    public String title = "";


    public String getTitle() {
        return this.title;
    }

    /**
     * Passing null here makes GuideInfo.equals throw NullPointerException whenever this object is
     * the argument being compared.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void readFrom(DataInputStream dataInput) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream dataOutput) throws Exception {
    }


}
