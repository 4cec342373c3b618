package net.fennora.sytaren.common.view;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.utils.L;

/**
 * Drops item clicks that come within minInterval ms of the previous click. A zero interval passes
 * every click.
 */
public abstract class OnItemSingleClickListener implements AdapterView.OnItemClickListener {

    public static final String TAG = OnItemSingleClickListener.class.getSimpleName();

    /** 控制多长时间内只能触发一次单击事件，默认600毫秒 */
    private long minInterval = 600;

    private long lastClickTime;

    public OnItemSingleClickListener() {

    }

    public OnItemSingleClickListener(int interval) {
        minInterval = interval;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (minInterval == 0) {
            MobclickAgent.onAction(NewMotion.GLOBAL_CLICK, OnSingleClickListener.getViewPath(view));
            onItemSingleClick(adapterView, view, position, id);
        } else {
            long now = SystemClock.uptimeMillis();
            long interval = now - lastClickTime;
            // Updated even for skipped clicks, so steady tapping keeps being dropped. With 600 ms,
            // taps at 1000, 1500 and 2000 run only the first; each later gap is 500.
            lastClickTime = now;
            if (interval <= minInterval) {
                L.d(TAG, "skip:" + view.toString());
            } else {
                onItemSingleClick(adapterView, view, position, id);
                lastClickTime = now;
                MobclickAgent.onAction(NewMotion.GLOBAL_CLICK, OnSingleClickListener.getViewPath(view));
            }
        }
        // Auto-track reporting runs for every click, skipped or not.
        CdpAutoTrackHelper.trackListView(adapterView,view,position);
    }


    /**
     * 在minInterval内的连击事件将在此过滤，你只要实现这个单击事件即可
     *
     * @param parent   The AbsListView where the click happened
     * @param view     The view within the AbsListView that was clicked
     * @param position The position of the view in the list
     * @param id       The row id of the item that was clicked
     */
    public abstract void onItemSingleClick(AdapterView<?> parent, View view, int position, long id);
}
