package com.quarero.app.common.network.listener;

import android.os.Bundle;

/**
 * Follows the life cycle of the activity it is set on (BaseRxActivity.setOnLifeCycleListener).
 */
public interface LifeCycleListener {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
