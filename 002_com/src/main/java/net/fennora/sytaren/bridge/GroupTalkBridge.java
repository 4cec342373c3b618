package net.fennora.sytaren.bridge;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the group talk (talkie) screens: loads GroupTalkBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class GroupTalkBridge implements GroupTalkBridgeInterface {
    private static final String TAG = "GroupTalkBridge";
    private static volatile GroupTalkBridgeInterface sInstance;
    private GroupTalkBridgeInterface mImpl;

    private GroupTalkBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (GroupTalkBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static GroupTalkBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (GroupTalkBridge.class) {
                if (sInstance == null) {
                    sInstance = new GroupTalkBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean topViewIsGroupTalkView() {
        if (mImpl != null) {
            return mImpl.topViewIsGroupTalkView();
        }
        return false;
    }
}
