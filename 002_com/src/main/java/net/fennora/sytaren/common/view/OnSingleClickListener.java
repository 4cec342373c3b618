/*
 * Filters repeated taps before passing a click to onSingleClick, using three windows. The first is
 * this listener's own interval. The second is an optional lock key shared by every listener built
 * with the same key. The third is a 400 ms window shared by all instances. An interval of 0 turns
 * all filtering off. Accepted clicks are logged with a short view path from getViewPath, and every
 * click, filtered or not, goes to the tracking helper.
 */
package net.fennora.sytaren.common.view;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.utils.L;

public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final String TAG = OnSingleClickListener.class.getSimpleName();

    public static final int GLOBAL_MIN_CLICK_INTERVAL = 400;
    public static final int MIN_CLICK_INTERVAL = 600;

    /**
     * 控制多长时间内只能触发一次单击事件，默认600毫秒
     */
    private long min_interval = MIN_CLICK_INTERVAL;

    /**
     * 不同的ListView, ExpandableListView 的子View会变化。 建议采用mlockKey来设置.
     */
    protected long mLastClickTime;
    /**
     * Last accepted time per lock key, shared across instances; the constructors seed a new key
     * with 0.
     */
    private static HashMap<String, Long> mSingleClickByName = new HashMap<>();
    private String mlockKey;
    /**
     * Static, so a click accepted by any listener holds back every other listener for
     * GLOBAL_MIN_CLICK_INTERVAL.
     */
    protected static long gLastClickTime;

    public OnSingleClickListener() {
    }

    public OnSingleClickListener(int interval) {

        min_interval = interval;
    }

    public OnSingleClickListener(String lockKey, int interval) {

        if (!mSingleClickByName.containsKey(lockKey)) {
            mSingleClickByName.put(lockKey, 0L);
        }
        mlockKey = lockKey;
        min_interval = interval;
    }

    @Override
    public final void onClick(View view) {
        if (min_interval == 0) {
            MobclickAgent.onAction(NewMotion.GLOBAL_CLICK, OnSingleClickListener.getViewPath(view));
            onSingleClick(view);
        } else {
            long now = SystemClock.uptimeMillis();
            long interval = now - mLastClickTime;
            if (mlockKey != null) {
                Long lastClickByKey = mSingleClickByName.get(mlockKey);
                // The key time replaces this listener's own time only when it is newer. Example: a
                // sibling with the same key clicked at 1200 and this listener last fired at 1000.
                // A tap at 1500 then measures 300 ms and is skipped under a 600 ms interval.
                if (lastClickByKey != null && lastClickByKey > mLastClickTime) {
                    interval = now - lastClickByKey;
                }
            }
            long globalInterval = now - gLastClickTime;

            // Skipped taps update no timestamp, so the window runs from the last accepted click,
            // not from the last tap.
            if (interval <= min_interval) {

                L.d(TAG, interval + " skip:" + view.toString());
            } else if (globalInterval <= GLOBAL_MIN_CLICK_INTERVAL) {
                L.d(TAG, globalInterval + " Global skip:" + view.toString());
            } else {


                onSingleClick(view);
                // Times are taken after the callback returns, so a slow onSingleClick lengthens
                // the blocked window.
                mLastClickTime = gLastClickTime = SystemClock.uptimeMillis();
                if (mlockKey != null) {
                    mSingleClickByName.put(mlockKey, mLastClickTime);
                }
                MobclickAgent.onAction(NewMotion.GLOBAL_CLICK, OnSingleClickListener.getViewPath(view));
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 在minInterval内的连击事件将在此过滤，你只要实现这个单击事件即可
     *
     * @param view 被点击的View
     */
    public abstract void onSingleClick(View view);

    public void resetClickTime() {
        // Also clears the shared global time, which lifts the global window for every listener,
        // not just this one.
        gLastClickTime = mLastClickTime = 0;
    }

    public static String getViewPath(View view) {
        return getViewPath(view, 2);
    }

    /**
     * Walks up from the view through its parents, adding the resource name of each view that has
     * an id, followed by a dot; views without an id are skipped and not counted. Ids whose names
     * cannot be resolved are written as numbers. The walk stops after level + 1 names, at a view
     * named mainContent (dropping the trailing dot), or at a parent that is not a View. With the
     * default level 2, btn_ok inside ll_bar inside root gives btn_ok.ll_bar.root. with its
     * trailing dot.
     */
    public static String getViewPath(View view, int level) {
        StringBuilder sb = new StringBuilder();
        Resources resources = view.getResources();

        while (view != null) {
            final int id = view.getId();
            if (id != View.NO_ID) {
                String name;
                try {
                    name = resources.getResourceEntryName(id);
                    if ("mainContent".equalsIgnoreCase(name)) {
                        if (sb.length() > 0) {
                            sb.setLength(sb.length() - 1);
                        }
                        break;
                    }
                } catch (Throwable t) {
                    L.e(TAG, t);
                    name = Integer.toString(id);
                }

                sb.append(name).append('.');
                if (level-- == 0) {
                    break;
                }
            }

            final ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                break;
            }
        }

        return sb.toString();
    }
}
