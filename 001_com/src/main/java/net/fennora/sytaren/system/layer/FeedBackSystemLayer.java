package net.fennora.sytaren.system.layer;

import android.view.View;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.im.h5.H5Constant;

/**
 * Feedback: the backend's feedback page.
 */
public class FeedBackSystemLayer extends SettingBaseLayer {

    @Override
    public String TAG() {
        return "FeedBackSystemLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.feed_back);
        loadUrl(H5Constant.getFeedbackUrl());
    }
}
