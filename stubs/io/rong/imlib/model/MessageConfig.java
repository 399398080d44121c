// Stands in for RongCloud IMLib's MessageConfig (a hosted IM service, not rebuilt): send options of a message.
package io.rong.imlib.model;

/**
 * The app sends with the default options; the stand-in has no push notifications to configure.
 */
public class MessageConfig {
}
