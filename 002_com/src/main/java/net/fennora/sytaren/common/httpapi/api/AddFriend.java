package net.fennora.sytaren.common.httpapi.api;

import net.fennora.sytaren.common.httpapi.HttpApiBase;
import net.fennora.sytaren.common.httpapi.request.AddFriendRequest;

/**
 * The friend/add call of the talkie friends.
 */
public class AddFriend extends HttpApiBase<AddFriendRequest> {

    @Override
    public String getApiName() {
        return "friend/add";
    }
}
