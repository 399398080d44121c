// Stands in for anet.channel.util.StringUtils (Alibaba networking SDK): string checks.
package anet.channel.util;

public class StringUtils {
    /** True when the text has at least one non-space character. */
    public static boolean isNotBlank(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
