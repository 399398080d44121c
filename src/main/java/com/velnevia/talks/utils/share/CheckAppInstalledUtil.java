/*
 * Reports whether WeChat's package is installed by asking the package manager for its info; a
 * NameNotFoundException means it is absent.
 */
package com.velnevia.talks.utils.share;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckAppInstalledUtil {

    public static boolean isWechatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
