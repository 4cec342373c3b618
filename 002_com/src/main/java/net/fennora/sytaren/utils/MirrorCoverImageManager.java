package net.fennora.sytaren.utils;

import net.fennora.sytaren.common.base.MediaProjectService;

/**
 * The car's mirror of the phone screen when the captured screen can't be seen (covered or
 * hidden): the mirror has failed and stops.
 */
public class MirrorCoverImageManager {
    private static final String TAG = "MirrorCoverImageManager";
    private static final MirrorCoverImageManager sInstance = new MirrorCoverImageManager();

    public static MirrorCoverImageManager getInstance() {
        return sInstance;
    }

    public void stopMirrorFail() {
        L.d(TAG, "stopMirrorFail: the captured screen is not visible");
        MediaProjectService.getInstance().setTrueMirror(false);
    }
}
