package net.fennora.sytaren.navi.dialog;

import android.widget.Button;
import android.widget.LinearLayout;

import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.im.bean.IUser;
import net.fennora.sytaren.im.bean.Permission;
import net.fennora.sytaren.im.constants.Relationship;
import net.fennora.sytaren.navi.R;

/**
 * The card of a talkie group member: name and online state, and what can be done with him: chat,
 * invite him into a group, silence him (with the group's rights), the friendship, and navigating
 * to him from the map.
 */
public class TalkieUserDialog extends MirrorStandardDialog {
    /** The card opened from the map, which offers navigating to the member. */
    public static final int TYPE_MAP = 2;

    /** The card's buttons; each one closes the card first. */
    public abstract static class OnActionListener extends MirrorStandardDialog.OnActionListener {
        public void onSendPrivateChatClick() {
        }

        public void onPushGroupClick() {
        }

        public void onSilenceClick() {
        }

        public void onCancelSilenceClick() {
        }

        public void onAddClick() {
        }

        public void onAgreeClick() {
        }

        public void onRejectClick() {
        }

        public void onDeleteClick() {
        }

        public void onNaviThere() {
        }
    }

    private int type;
    private IUser user;
    private boolean inRoom;
    private Permission permission;
    private OnActionListener onActionListener;

    public TalkieUserDialog(DialogContainer container) {
        super(container);
        setCenterEnterText(R.string.map_close);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param inRoom     the member is in the user's current group
     * @param permission the user's rights in that group; null outside one
     */
    public void setUser(IUser user, boolean inRoom, Permission permission) {
        this.user = user;
        this.inRoom = inRoom;
        this.permission = permission;
        setTitle(user.getName());
        setContent(getContext().getString(user.isOnline() ? R.string.group_member_online : R.string.group_member_offline));
    }

    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
        setActionListener(listener);
    }

    @Override
    protected void onCreateBody(LinearLayout card) {
        if (user == null) {
            return;
        }
        addAction(card, R.string.talkie_private_chat, () -> onActionListener.onSendPrivateChatClick());
        if (inRoom && permission != null && permission.canInvite()) {
            addAction(card, R.string.talkie_push_group, () -> onActionListener.onPushGroupClick());
        }
        if (inRoom && permission != null && permission.canSilence()) {
            addAction(card, R.string.talkie_silence, () -> onActionListener.onSilenceClick());
            addAction(card, R.string.talkie_cancel_silence, () -> onActionListener.onCancelSilenceClick());
        }
        switch (user.getRelationship()) {
            case Relationship.NONE:
                addAction(card, R.string.talkie_add_friend, () -> onActionListener.onAddClick());
                break;
            case Relationship.REQUESTING:
                addAction(card, R.string.talkie_agree_friend, () -> onActionListener.onAgreeClick());
                addAction(card, R.string.talkie_reject_friend, () -> onActionListener.onRejectClick());
                break;
            case Relationship.FRIEND:
                addAction(card, R.string.talkie_delete_friend, () -> onActionListener.onDeleteClick());
                break;
            default:
                break;
        }
        if (type == TYPE_MAP && user.isOnline()) {
            addAction(card, R.string.map_go_there, () -> onActionListener.onNaviThere());
        }
    }

    private void addAction(LinearLayout card, int textRes, Runnable action) {
        Button button = new Button(getContext());
        button.setText(textRes);
        button.setAllCaps(false);
        button.setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                action.run();
            }
        });
        card.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
