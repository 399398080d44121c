package com.velnevia.talks.rongyun.message;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.model.MessageContent;

/**
 * Base of the app's own IM messages: the payload is one JSON text (info, usually a bean), sent
 * with the content's extra as {"info":..,"extra":..} and read back by the (byte[]) constructor.
 */
public abstract class InfoMessage extends MessageContent {
    private String info;

    protected InfoMessage() {
    }

    protected InfoMessage(byte[] data) {
        try {
            // Bytes are read as UTF-8, the same charset encode writes.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing key gives null rather than throwing.
            info = json.optString("info", null);
            setExtra(json.optString("extra", null));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    protected void setInfo(Object bean) {
        info = new Gson().toJson(bean);
    }

    public String getInfo() {
        return info;
    }

    @Override
    public byte[] encode() {
        try {
            // putOpt drops null values, so an absent info or extra writes no key. A message with
            // neither encodes as {}.
            return new JSONObject().putOpt("info", info).putOpt("extra", getExtra()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
