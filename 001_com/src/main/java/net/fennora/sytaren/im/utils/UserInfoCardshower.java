/*
 * Shows a user-profile card dialog and wires each of its actions to IM or HTTP calls. The actions
 * are private chat, group invite, silencing and unsilencing in the current room, adding,
 * accepting, rejecting or deleting a friend, and navigating to the user's location. Toast text
 * from every callback goes through a Handler bound to the main looper, which holds this object
 * only weakly. The current room is looked up from ImDispatcher each time an action fires rather
 * than cached, so an action targets whichever room is current when it is clicked. Construct it
 * with an activity, then call showUserDialog once per user to show.
 */
package net.fennora.sytaren.im.utils;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.dialog.VirtualDialogFactory;
import net.fennora.sytaren.common.httpapi.HttpApiBase;
import net.fennora.sytaren.common.httpapi.api.AddFriend;
import net.fennora.sytaren.common.httpapi.api.PassFriend;
import net.fennora.sytaren.common.httpapi.api.RefuseFriend;
import net.fennora.sytaren.common.httpapi.api.RemoveFriend;
import net.fennora.sytaren.common.httpapi.request.AddFriendRequest;
import net.fennora.sytaren.common.httpapi.request.PassFriendRequest;
import net.fennora.sytaren.common.httpapi.request.RefuseFriendRequest;
import net.fennora.sytaren.common.httpapi.request.RemoveFriendRequest;
import net.fennora.sytaren.common.httpapi.response.AddFriendResponse;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.im.bean.IRoom;
import net.fennora.sytaren.im.bean.IUser;
import net.fennora.sytaren.im.bean.Permission;
import net.fennora.sytaren.im.constants.BeInvitedStatus;
import net.fennora.sytaren.im.constants.Relationship;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.dialog.SilenceTimeSelectDialog;
import net.fennora.sytaren.navi.dialog.TalkieUserDialog;
import net.fennora.sytaren.navi.utils.MapUtil;
import net.fennora.sytaren.utils.Accounts;
import net.fennora.sytaren.utils.GeneralUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.WeakReferenceHandler;

public class UserInfoCardshower {
    /**
     * Bound to the main looper so HTTP callbacks can post toasts whatever thread they run on.
     * Every message sent from this file uses what 2 with the text in obj.
     */
    private Handler handler = new UserInfoCardshowerHandler(this, Looper.getMainLooper());
    /**
     * The card currently shown. An action that dismisses it sets this to null, and each
     * showUserDialog call replaces it.
     */
    private TalkieUserDialog userDialog;
    private BaseActivity activity;

    public UserInfoCardshower(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns early without an activity. The user is marked online before being handed to the
     * dialog, and the current room's permission is passed along with the user; it is null when no
     * room is current.
     */
    public void showUserDialog(IUser iUser) {
        if (this.activity == null)
            return;
        // The factory may return null; in that case no listener is set and nothing is shown.
        userDialog = VirtualDialogFactory.createMapDialog(TalkieUserDialog.class);
        iUser.setOnline(true);
        Permission permission = null;
        IRoom currentRoom = ImDispatcher.get().getCurrentRoom();
        if (currentRoom != null) {
            permission = currentRoom.getPermission();
        }
        if (userDialog != null) {
            userDialog.setType(2);
            userDialog.setUser(iUser, true, permission);
            userDialog.setOnActionListener((new TalkieUserDialog.OnActionListener() {
                @Override
                public void onSendPrivateChatClick() {
                    // A user whose invitation setting is STATUS_SETTING_CLOSE gets a refusal toast
                    // and no room is created. Otherwise, once the network check passes, an offline
                    // room is created whose only listed member is this user's id.
                    if (iUser.getBeInvitedStatus() == BeInvitedStatus.STATUS_SETTING_CLOSE) {
                        handler.obtainMessage(2, activity.getString(R.string.refuse_private_chat)).sendToTarget();
                        return;
                    }
                    if (GeneralUtil.isNetworkConnectToast(activity)) {
                        String[] strings = {iUser.getId()};
                        ImDispatcher.get().createOfflineRoomWithUsers("", strings);
                    }
                }

                @Override
                public void onPushGroupClick() {
                    if (iUser.getBeInvitedStatus() == BeInvitedStatus.STATUS_SETTING_CLOSE) {
                        handler.obtainMessage(2, activity.getString(R.string.refuse_push_group)).sendToTarget();
                        return;
                    }
                    if (GeneralUtil.isNetworkConnectToast(activity)) {
                        // Needs the signed-in user's id; when there is none, the canInviteRoomList
                        // request is skipped without any message.
                        String userId = Accounts.getUserId(activity);
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }
                        ImDispatcher.get().canInviteRoomList(userId, iUser.getId());
                    }
                }

                @Override
                public void onCancelSilenceClick() {
                    if (GeneralUtil.isNetworkConnectToast(activity)) {
                        IRoom currentRoom = ImDispatcher.get().getCurrentRoom();
                        // With no current room nothing is sent and the card stays open. The card
                        // is dismissed only after the cancel request has been issued.
                        if (currentRoom != null) {
                            ImDispatcher.get().cancelSilenceUser(currentRoom.getId(), iUser.getId(), 0);
                            if (userDialog != null) {
                                userDialog.dismiss();
                                userDialog = null;
                            }
                        }
                    }
                }

                @Override
                public void onSilenceClick() {
                    // The card is closed before the time picker opens. The silence request runs
                    // later, when a time is picked, against whichever room is current at that
                    // moment.
                    if (userDialog != null) {
                        userDialog.dismiss();
                        userDialog = null;
                    }
                    SilenceTimeSelectDialog selectDialog = VirtualDialogFactory.create(SilenceTimeSelectDialog.class);
                    if (selectDialog != null) {
                        selectDialog.setSelectTimeListener(time -> {
                            silenceUser(iUser, time);
                        });
                        selectDialog.show();
                    }
                }

                // The parameter shadows the outer iUser, but the lambda passes that same user.
                // Nothing is sent if the network check fails or no room is current.
                private void silenceUser(IUser iUser, float time) {
                    if (GeneralUtil.isNetworkConnectToast(activity)) {
                        IRoom currentRoom = ImDispatcher.get().getCurrentRoom();
                        if (currentRoom != null) {
                            ImDispatcher.get().silenceUser(currentRoom.getId(), iUser.getId(), time);
                        }
                    }
                }

                @Override
                public void onAddClick() {
                    // Add, accept, reject and delete follow one pattern. Each checks the network,
                    // builds a request with the target's id, and posts it. On success it updates
                    // the in-memory relationship on iUser before toasting, and on failure it
                    // toasts a message MapUtil derives from the server response. Reject sets
                    // to_user_id, while the other three set f_user_id.
                    if (NetUtils.isOpenNetWork(activity)) {
                        AddFriendRequest request = new AddFriendRequest();
                        request.setF_user_id(iUser.getId());
                        AddFriend friend = new AddFriend();
                        friend.setBody(request);
                        friend.setOnJsonHttpResponseListener(new HttpApiBase.JsonHttpResponseListener<AddFriendResponse>() {
                            @Override
                            public void onFailure(Throwable throwable, String errorResponse) {
                                L.w("CommonEventReceiver", String.format("%s onFailure:%s", friend.getApiName(), errorResponse));
                                String msg = MapUtil.getFriendListFailureMessage(activity, errorResponse);
                                 handler.obtainMessage(2, msg).sendToTarget();
                            }

                            @Override
                            public void onSuccess(AddFriendResponse results, String rawResponse) {
                                L.w("CommonEventReceiver", String.format("%s onSuccess:%s", friend.getApiName(), rawResponse));
                                // Only the in-memory user changes to REQUESTING; nothing is
                                // refetched from the server.
                                iUser.setRelationship(Relationship.REQUESTING);
                                 handler.obtainMessage(2, activity.getString(R.string.add_friend_success_wait_pass)).sendToTarget();
                            }
                        });
                        friend.post();
                    } else {
                         handler.obtainMessage(2, activity.getString(R.string.stander_network_avoid)).sendToTarget();
                    }
                }

                @Override
                public void onAgreeClick() {
                    if (NetUtils.isOpenNetWork(activity)) {
                        PassFriendRequest request = new PassFriendRequest();
                        request.setF_user_id(iUser.getId());
                        PassFriend friend = new PassFriend();
                        friend.setBody(request);
                        friend.setOnJsonHttpResponseListener(new HttpApiBase.JsonHttpResponseListener<AddFriendResponse>() {
                            @Override
                            public void onFailure(Throwable throwable, String errorResponse) {
                                L.w("CommonEventReceiver", String.format("%s onFailure:%s", friend.getApiName(), errorResponse));
                                String msg = MapUtil.getFriendListFailureMessage(activity, errorResponse);
                                 handler.obtainMessage(2, msg).sendToTarget();
                            }

                            @Override
                            public void onSuccess(AddFriendResponse results, String rawResponse) {
                                L.w("CommonEventReceiver", String.format("%s onSuccess:%s", friend.getApiName(), rawResponse));
                                // Accepting moves the relationship straight to FRIEND.
                                iUser.setRelationship(Relationship.FRIEND);
                                 handler.obtainMessage(2, activity.getString(R.string.add_friend_success)).sendToTarget();
                            }
                        });
                        friend.post();
                    } else {
                         handler.obtainMessage(2, activity.getString(R.string.stander_network_avoid)).sendToTarget();
                    }
                }

                @Override
                public void onRejectClick() {
                    if (NetUtils.isOpenNetWork(activity)) {
                        RefuseFriendRequest request = new RefuseFriendRequest();
                        request.setTo_user_id(iUser.getId());
                        RefuseFriend friend = new RefuseFriend();
                        friend.setBody(request);
                        friend.setOnJsonHttpResponseListener(new HttpApiBase.JsonHttpResponseListener<AddFriendResponse>() {
                            @Override
                            public void onFailure(Throwable throwable, String errorResponse) {
                                L.w("CommonEventReceiver", String.format("%s onFailure:%s", friend.getApiName(), errorResponse));
                                String msg = MapUtil.getFriendListFailureMessage(activity, errorResponse);
                                 handler.obtainMessage(2, msg).sendToTarget();
                            }

                            @Override
                            public void onSuccess(AddFriendResponse results, String rawResponse) {
                                L.w("CommonEventReceiver", String.format("%s onSuccess:%s", friend.getApiName(), rawResponse));
                                // Rejecting a request and deleting a friend both reset the
                                // relationship to NONE.
                                iUser.setRelationship(Relationship.NONE);
                                 handler.obtainMessage(2, activity.getString(R.string.refush_friend_success)).sendToTarget();
                            }
                        });
                        friend.post();
                    } else {
                         handler.obtainMessage(2, activity.getString(R.string.stander_network_avoid)).sendToTarget();
                    }
                }

                @Override
                public void onDeleteClick() {
                    if (NetUtils.isOpenNetWork(activity)) {
                        RemoveFriendRequest request = new RemoveFriendRequest();
                        request.setF_user_id(iUser.getId());
                        RemoveFriend friend = new RemoveFriend();
                        friend.setBody(request);
                        friend.setOnJsonHttpResponseListener(new HttpApiBase.JsonHttpResponseListener<AddFriendResponse>() {
                            @Override
                            public void onFailure(Throwable throwable, String errorResponse) {
                                L.w("CommonEventReceiver", String.format("%s onFailure:%s", friend.getApiName(), errorResponse));
                                String msg = MapUtil.getFriendListFailureMessage(activity, errorResponse);
                                 handler.obtainMessage(2, msg).sendToTarget();
                            }

                            @Override
                            public void onSuccess(AddFriendResponse results, String rawResponse) {
                                L.w("CommonEventReceiver", String.format("%s onSuccess:%s", friend.getApiName(), rawResponse));
                                iUser.setRelationship(Relationship.NONE);
                                 handler.obtainMessage(2, activity.getString(R.string.delete_friend_success)).sendToTarget();
                            }
                        });
                        friend.post();
                    } else {
                         handler.obtainMessage(2, activity.getString(R.string.stander_network_avoid)).sendToTarget();
                    }
                }

                @Override
                public void onNaviThere() {
                    super.onNaviThere();
                    // Navigation needs a current location fix; without one a toast is shown and
                    // navigation does not start. The destination Location gets an empty provider
                    // name and only carries the user's coordinates.
                    Location current = NaviBridge.getImpl().getCurrentLocation();
                    if (current == null) {
                        CToast.show(net.fennora.sytaren.ec.R.string.current_location_has_failure);
                        return;
                    }
                    Location destination = new Location("");
                    destination.setLatitude(iUser.getLatitude());
                    destination.setLongitude(iUser.getLongitude());
                    NaviBridge.getImpl().startNavi(current, destination, "", "click onNaviThere");
                }
            }));
            userDialog.show();
        }
    }

    static class UserInfoCardshowerHandler extends WeakReferenceHandler<UserInfoCardshower> {
        public UserInfoCardshowerHandler(UserInfoCardshower obj, Looper looper) {
            super(obj, looper);
        }

        // what: 0 = not logged in, 1 = not in a group, 2 = show the String in obj
        @Override
        public void handleMessage(Message msg) {
            // The handler holds the shower weakly, so once the shower has been collected, queued
            // messages are dropped.
            UserInfoCardshower instance = mWeakReferenceInstance.get();
            if (instance == null)
                return;
            switch (msg.what) {
                case 0:
                    CToast.show(R.string.please_pre_login);
                    break;
                case 1:
                    CToast.show(R.string.please_join_group);
                    break;
                case 2:
                    // Shows obj only when it is a String, so a null failure message produces no
                    // toast.
                    if (msg.obj instanceof String) {
                        CToast.show((String) msg.obj);
                    }
                    break;
            }

        }
    }
}
