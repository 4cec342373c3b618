package net.fennora.sytaren.common.httpapi.request;

/**
 * Body of the friend/refuse call.
 */
public class RefuseFriendRequest {
    private String to_user_id;

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }
}
