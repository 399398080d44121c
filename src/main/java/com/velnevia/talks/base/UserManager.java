package com.velnevia.talks.base;

import com.velnevia.talks.bean.LoginData;

import org.litepal.LitePal;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * The logged-in user: the one LoginData row kept in the database (the login screen replaces it).
 */
public class UserManager {

    /**
     * Always equal to user != null. Both initData and logout set the two together.
     */
    public static boolean IS_LOGIN;
    private static LoginData user;

    /** Reads the stored user; IS_LOGIN tells whether there is one. A user connects to the IM with its ry_token. */
    public static void initData() {
        // findFirst returns null when the table is empty, which means nobody is logged in.
        user = LitePal.findFirst(LoginData.class);
        IS_LOGIN = user != null;
        if (user != null) {
            RongIM.connect(user.getRy_token(), new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }
    }

    /** The logged-in user, or null when nobody is logged in. */
    public static LoginData getUser() {
        return user;
    }

    /** Signs out: the stored user is deleted. */
    public static void logout() {
        // Deletes every LoginData row, not only the current one.
        LitePal.deleteAll(LoginData.class);
        user = null;
        IS_LOGIN = false;
    }
}
