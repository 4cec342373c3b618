package net.fennora.sytaren.navi.presenter.model;

import android.os.Handler;
import android.os.Looper;

import net.fennora.sytaren.navi.presenter.inter.INaviDataManager;

/**
 * Counts the time of one navigation and tells the manager each time the driver has been guided
 * for RECORD_INTERVAL without a break, so a rest is suggested.
 */
public class NaviDataManagerModel {
    /** Four hours of driving in one go. */
    static final long RECORD_INTERVAL = 4 * 60 * 60 * 1000L;

    private final INaviDataManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable arrive = new Runnable() {
        @Override
        public void run() {
            manager.onRecordNavigationTimeArrive();
            handler.postDelayed(this, RECORD_INTERVAL);
        }
    };

    public NaviDataManagerModel(INaviDataManager manager) {
        this.manager = manager;
    }

    public void startRecordNavigationTime() {
        handler.removeCallbacks(arrive);
        handler.postDelayed(arrive, RECORD_INTERVAL);
    }

    public void stopRecordNavigationTime() {
        handler.removeCallbacks(arrive);
    }
}
