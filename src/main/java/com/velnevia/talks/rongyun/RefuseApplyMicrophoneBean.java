/*
 * The payload of a refusal: a single public numeric user id.
 */
package com.velnevia.talks.rongyun;

public class RefuseApplyMicrophoneBean {

    public int beRefusedUserID;//被拒绝的用户ID
}
