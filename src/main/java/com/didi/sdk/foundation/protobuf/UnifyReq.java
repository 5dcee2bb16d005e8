/*
 * Wire message for the unified push. Parsing fills a Builder one field at a time, and build()
 * copies all eight fields into this immutable message, keeping the builder's unrecognised fields
 * through setBuilder. msg_body stays a plain string here. The channel parses one per push and
 * wraps it in a DmcMsg for each listener, and fields missing from the bytes are left null.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * The unified push message: metadata plus a JSON body in msg_body.
 */
public final class UnifyReq extends Message {

    /**
     * Fallbacks for id, business_id and expire_time when their fields are missing and so null; all
     * three are 0.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    /**
     * Tag numbers, not field order or names, identify fields on the wire, so each must stay as the
     * sender's schema has it: renaming a field is harmless, renumbering isn't.
     */
    @ProtoField(tag = 1, type = INT32)
    public final Integer id;
    @ProtoField(tag = 2, type = STRING)
    public final String msg_id;
    @ProtoField(tag = 3, type = STRING)
    public final String msg_type;
    @ProtoField(tag = 4, type = INT32)
    public final Integer business_id;
    @ProtoField(tag = 5, type = INT32)
    public final Integer expire_time;
    @ProtoField(tag = 6, type = STRING)
    public final String level;
    @ProtoField(tag = 7, type = STRING)
    public final String media;
    /**
     * Raw body text; nothing here checks that it is JSON.
     */
    @ProtoField(tag = 8, type = STRING)
    public final String msg_body;

    private UnifyReq(Builder builder) {
        id = builder.id;
        msg_id = builder.msg_id;
        msg_type = builder.msg_type;
        business_id = builder.business_id;
        expire_time = builder.expire_time;
        level = builder.level;
        media = builder.media;
        msg_body = builder.msg_body;
        // Copies fields whose tags this class lacks from the builder, so they survive a re-encode.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UnifyReq> {
        public Integer id;
        public String msg_id;
        public String msg_type;
        public Integer business_id;
        public Integer expire_time;
        public String level;
        public String media;
        public String msg_body;

        // Wire reads a message through these, one per field.
        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder msg_id(String msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public Builder msg_type(String msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder business_id(Integer business_id) {
            this.business_id = business_id;
            return this;
        }

        public Builder expire_time(Integer expire_time) {
            this.expire_time = expire_time;
            return this;
        }

        public Builder level(String level) {
            this.level = level;
            return this;
        }

        public Builder media(String media) {
            this.media = media;
            return this;
        }

        public Builder msg_body(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        @Override
        public UnifyReq build() {
            return new UnifyReq(this);
        }
    }
}
