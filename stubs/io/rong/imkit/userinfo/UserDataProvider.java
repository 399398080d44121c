// Stands in for RongCloud IMKit's UserDataProvider (a hosted IM service, not rebuilt): where user info comes from.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        /** null when not known yet; the app then hands it in through refreshUserInfoCache. */
        UserInfo getUserInfo(String userId);
    }
}
