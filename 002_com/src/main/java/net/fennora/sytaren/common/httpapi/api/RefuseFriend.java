package net.fennora.sytaren.common.httpapi.api;

import net.fennora.sytaren.common.httpapi.HttpApiBase;
import net.fennora.sytaren.common.httpapi.request.RefuseFriendRequest;

/**
 * The friend/refuse call of the talkie friends.
 */
public class RefuseFriend extends HttpApiBase<RefuseFriendRequest> {

    @Override
    public String getApiName() {
        return "friend/refuse";
    }
}
