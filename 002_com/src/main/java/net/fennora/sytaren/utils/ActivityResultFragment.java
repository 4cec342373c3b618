/*
 * Launches an intent through Fragment.startActivityForResult and forwards the result to a
 * listener. The public startActivityForResult resolves a host activity, stores the listener and
 * the intent, and schedules a message on a main-looper handler 100 ms later. When that message
 * fires, the fragment launches the stored intent under its fixed request code. onActivityResult
 * matches that code, passes success and the returned data to the listener, and removes the
 * fragment from its activity. The remaining lifecycle overrides only forward events to
 * FragmentTrackHelper.
 */
package net.fennora.sytaren.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

import net.fennora.sytaren.ActivityStackManager;

/**
 * 使用Fragment的特性即Fragment的startActivityForResult方法获取Result
 */
public class ActivityResultFragment extends Fragment {

    public static final String TAG = "ActivityResultFragment";
    private ActivityResultApi.ActivityResultListener listener;

    /**
     * This is the handler message's what; removing it before each send makes repeated calls within
     * 100 ms produce a single launch that uses the latest intent and listener.
     */
    private static final int START_ACTIVITY_MESSAGE_ID = 11151;

    private static final int ACTIVITY_RESULT_REQUEST_CODE = 12091;

    private FragmentActivity activity;

    /**
     * Starts the pending intent on the main thread after a short delay.
     */
    private final Handler resultHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if(START_ACTIVITY_MESSAGE_ID == msg.what){
                // Calls Fragment's own (Intent, int) overload, which needs the fragment to be
                // attached to a host when the message fires.
                startActivityForResult(pendingIntent, ACTIVITY_RESULT_REQUEST_CODE);
            }
        }
    };

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTIVITY_RESULT_REQUEST_CODE) {
            if (listener != null) {
                // Only RESULT_OK counts as success; RESULT_CANCELED and any custom code reach the
                // listener as false.
                listener.onActivityResult(resultCode == Activity.RESULT_OK, data);
                if (activity != null) {
                    // The fragment removes itself only after a listener has been called.
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state.
                    activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other host fails this cast with a
        // ClassCastException.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(ActivityResultFragment.this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(ActivityResultFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(ActivityResultFragment.this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        com.tencent.cdp.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    private Intent pendingIntent;

    public void startActivityForResult(final Intent intent, final ActivityResultApi.ActivityResultListener listener) {
        if(activity == null){
            // If the fragment is not attached yet, it falls back to the top activity, but only
            // when that activity is a FragmentActivity.
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            if(activity instanceof FragmentActivity){
                this.activity = (FragmentActivity) activity;
            }
        }
        if(activity == null) {
            L.e(TAG, "activity = null");
            // With no usable activity, the call logs and returns, the intent is never started, and
            // the listener is never called.
            return;
        }
        this.listener = listener;
        pendingIntent = intent;
        resultHandler.removeMessages(START_ACTIVITY_MESSAGE_ID);
        resultHandler.sendEmptyMessageDelayed(START_ACTIVITY_MESSAGE_ID, 100);
    }
}
