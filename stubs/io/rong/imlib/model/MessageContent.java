// Stands in for RongCloud IMLib's MessageContent (a hosted IM service, not rebuilt): the body of a message.
package io.rong.imlib.model;

/**
 * A message body goes over the wire as the bytes encode() gives; the other side reads it back
 * through the subclass's (byte[]) constructor. extra travels with it when the subclass encodes it.
 */
public abstract class MessageContent {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract byte[] encode();
}
