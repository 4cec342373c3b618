/*
 * Passes a click on to onSingleClick only when enough time has passed since this listener's last
 * accepted click (or its key group's) and since any listener's last accepted click, then reports
 * the click with a dotted path of view ids. State lives in three places: a per-instance time, a
 * static global time and a static key-to-time map, all updated after the handler runs. An interval
 * of zero skips all filtering and leaves the stored times untouched.
 */
package net.fennora.sytaren.common.view;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;

import java.util.HashMap;

import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.utils.L;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final String TAG = "OnSingleClickListener";

    public static final int MIN_CLICK_INTERVAL = 600;

    public static final int GLOBAL_MIN_CLICK_INTERVAL = 400;

    protected long mLastClickTime;

    /**
     * Static, so every listener instance shares it for the 400 ms global filter.
     */
    protected static long gLastClickTime;

    private long min_interval = MIN_CLICK_INTERVAL;

    private String mlockKey;

    /**
     * Static, so it is shared by every keyed listener; entries start at 0 when a key is first
     * seen.
     */
    private static HashMap<String, Long> mSingleClickByName = new HashMap<>();


    public OnSingleClickListener() {

    }

    public static String getViewPath(View v) {
        return getViewPath(v, 2);
    }
    /**
     * Walks from the view up its parents, appending the entry name of each view that has an id;
     * stopping at "mainContent" trims the trailing dot.
     */
    public static String getViewPath(View v, int depth) {
        StringBuilder vp = new StringBuilder();
        Resources res = v.getResources();

        while (null != v) {
            final int id = v.getId();

            if (id != View.NO_ID) {
                try {
                    String name = res.getResourceEntryName(id);
                    if ("mainContent".equalsIgnoreCase(name)) {
                        if(vp.length() > 0)
                            vp.setLength(vp.length() - 1); // remove trailing dot

                        break;
                    }

                    vp.append(name).append('.');
                } catch (Throwable ex) {
                    L.e(TAG, ex);
                    vp.append(Integer.toString(id)).append('.');
                }

                // Counts only views with ids: with depth 2, the checks see 2, 1 and then 0, so at
                // most three names are appended.
                if(depth-- == 0){
                    break;
                }
            }

            final ViewParent p = v.getParent();
            v = (p instanceof View) ? (View) p : null;
        }

        return vp.toString();
    }

    /**
     *
     * @param min_interval time filter, default: MIN_CLICK_INTERVAL(600)
     */
    public OnSingleClickListener(int min_interval) {
        this.min_interval = min_interval;
    }

    /**
     * Listeners created with the same key share their last click time
     *
     * @param key   lock key
     * @param min_interval time filter, default: MIN_CLICK_INTERVAL(600)
     */
    public OnSingleClickListener(String key, int min_interval){
        // An existing entry is kept, so a new listener with the same key inherits the group's last
        // click time.
        if(!mSingleClickByName.containsKey(key)){
            mSingleClickByName.put(key, 0L);
        }
        this.mlockKey = key;
        this.min_interval = min_interval;
    }


    @Override
    public final void onClick(View view) {
        // Reports the click before the handler runs and never updates any click time.
        if(min_interval == 0){
            MobclickAgent.onAction(NewMotion.GLOBAL_CLICK, getViewPath(view));
            onSingleClick(view);
            return;
        }

        // time of press current
        long ct = SystemClock.uptimeMillis();

        // time between current and last press
        long diffTime = ct - mLastClickTime;

        // if view with mlockKey is used, use diff between ct and last click under that key
        if(null != mlockKey){
            // The group time replaces this listener's own time only when it is newer.
            Long lastClickByName = mSingleClickByName.get(mlockKey);

            // both lastClick valid
            if(lastClickByName != null && lastClickByName > mLastClickTime) {
                // replace the diffTime
                diffTime = ct - lastClickByName;
            }
        }

        // time between current press and last press on any listener
        long gdiffTime = ct - gLastClickTime;

        // With min_interval 600 and a last click at 1000, a click at 1500 gives 500 and is
        // skipped, while a click at 1700 gives 700 and goes on to the global check.
        if (diffTime <= min_interval) {
            L.d(TAG, diffTime + " skip:" + view.toString());
        }
        else {
            if(gdiffTime <= GLOBAL_MIN_CLICK_INTERVAL){ // is GLOBAL_MIN_CLICK_INTERVAL restricted
                L.d(TAG, gdiffTime + " Global skip:" + view.toString());
            }
            else {
                onSingleClick(view);

                // Re-read after the handler, so the interval counts from when the handler
                // finished.
                ct = SystemClock.uptimeMillis();
                mLastClickTime  = ct;
                gLastClickTime  = ct;

                if(null != mlockKey){
                    mSingleClickByName.put(mlockKey, ct);
                }

                MobclickAgent.onAction(NewMotion.GLOBAL_CLICK, getViewPath(view));
            }
        }
    }

    public abstract void onSingleClick(View v);

    /**
     * Leaves the key group's time in the map, so keyed listeners can still be filtered by it.
     */
    public void resetClickTime() {
        mLastClickTime = 0;
        gLastClickTime = 0;
    }
}
