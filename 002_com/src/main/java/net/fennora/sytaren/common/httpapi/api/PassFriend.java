package net.fennora.sytaren.common.httpapi.api;

import net.fennora.sytaren.common.httpapi.HttpApiBase;
import net.fennora.sytaren.common.httpapi.request.PassFriendRequest;

/**
 * The friend/pass call of the talkie friends.
 */
public class PassFriend extends HttpApiBase<PassFriendRequest> {

    @Override
    public String getApiName() {
        return "friend/pass";
    }
}
