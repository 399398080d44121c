// Stands in for RongCloud IMLib's IRongCoreEnum (a hosted IM service, not rebuilt): result codes.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        SUCCESS, NOT_CONNECTED
    }
}
