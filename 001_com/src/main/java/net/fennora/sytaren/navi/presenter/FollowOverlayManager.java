package net.fennora.sytaren.navi.presenter;

public class FollowOverlayManager {
}
