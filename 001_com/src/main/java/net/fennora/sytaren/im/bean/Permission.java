package net.fennora.sytaren.im.bean;

/**
 * What the user may do in a talkie group.
 */
public class Permission {
    private boolean owner;
    private boolean canSilence;
    private boolean canInvite;

    public Permission(boolean owner, boolean canSilence, boolean canInvite) {
        this.owner = owner;
        this.canSilence = canSilence;
        this.canInvite = canInvite;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean canSilence() {
        return canSilence;
    }

    public boolean canInvite() {
        return canInvite;
    }
}
