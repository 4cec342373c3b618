package net.fennora.sytaren.common.httpapi.response;

/**
 * Answer of the friend calls: a code (0 is success) and its message.
 */
public class AddFriendResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
