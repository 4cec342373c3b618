package net.fennora.sytaren.common.httpapi.api;

import net.fennora.sytaren.common.httpapi.HttpApiBase;
import net.fennora.sytaren.common.httpapi.request.RemoveFriendRequest;

/**
 * The friend/remove call of the talkie friends.
 */
public class RemoveFriend extends HttpApiBase<RemoveFriendRequest> {

    @Override
    public String getApiName() {
        return "friend/remove";
    }
}
