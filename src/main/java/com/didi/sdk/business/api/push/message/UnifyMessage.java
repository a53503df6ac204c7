/*
 * Wraps a push message as routing fields plus a body that Gson deserializes into the type T.
 * TypeResolver resolves T from the MessageType. One constructor copies the routing fields from a
 * UnifyReq and parses only its msg_body JSON. The other takes a bare JSONObject and parses the
 * whole object as the body. Gson parse errors propagate as JsonParseException.
 */
package com.didi.sdk.business.api.push.message;

import com.didi.sdk.business.api.push.MessageType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class UnifyMessage<T> {
    private static final String TAG = "DmcMsg -> ";
    public Integer requestId;
    public String messageId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;
    public T body;

    public UnifyMessage(UnifyReq req, MessageType<T> type) throws JsonParseException {
        this.requestId = req.id;
        this.messageId = req.msg_id;
        this.msgType = req.msg_type;
        this.businessId = req.business_id;
        this.expireTime = req.expire_time;
        this.level = req.level;
        this.media = req.media;

        Gson gson = new Gson();
        body = gson.fromJson(req.msg_body, TypeResolver.resolve(type));
    }

    public UnifyMessage(JSONObject message, MessageType<T> type) throws JsonParseException {
        // A JSONObject has no routing fields, so ids and expiry take the UnifyReq defaults and the
        // strings stay empty.
        this.requestId = UnifyReq.DEFAULT_ID;
        this.messageId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";

        Gson gson = new Gson();
        body = gson.fromJson(message.toString(), TypeResolver.resolve(type));
    }

    /**
     * Fields of an annotation type are implicitly public static final, so these read as plain int
     * constants.
     */
    public @interface ErrorCode {
        int CODE_90000 = 90000;
        int CODE_90001 = 90001;
        int CODE_10034 = 10034;
        int CODE_10061 = 10061;
        int CODE_10011 = 10011;
        int CODE_991001 = 991001;
        int CODE_991002 = 991002;
        int CODE_991003 = 991003;
        int CODE_991004 = 991004;
        int CODE_991005 = 991005;
        int CODE_991006 = 991006;
        int CODE_15000 = 15000;
        int CODE_16000 = 16000;
        int CODE_990005 = 990005;
        int CODE_991008 = 991008;
    }
}
