package net.fennora.sytaren.common.httpapi.request;

/**
 * Body of the friend/add call.
 */
public class AddFriendRequest {
    private String f_user_id;

    public void setF_user_id(String f_user_id) {
        this.f_user_id = f_user_id;
    }
}
