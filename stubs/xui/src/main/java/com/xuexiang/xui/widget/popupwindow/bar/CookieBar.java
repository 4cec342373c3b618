// Stand-in for XUI: a bar with title and message shown at the top of an activity for a while.
package com.xuexiang.xui.widget.popupwindow.bar;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class CookieBar {

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private long duration = 2000;
        private int backgroundColorRes;
        private int titleColorRes;
        private int messageColorRes;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setMessage(String message) { this.message = message; return this; }
        public Builder setDuration(long millis) { this.duration = millis; return this; }
        public Builder setBackgroundColor(int colorRes) { this.backgroundColorRes = colorRes; return this; }
        public Builder setTitleColor(int colorRes) { this.titleColorRes = colorRes; return this; }
        public Builder setMessageColor(int colorRes) { this.messageColorRes = colorRes; return this; }

        public void show() {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.VERTICAL);
            bar.setPadding(pad, pad, pad, pad);
            if (backgroundColorRes != 0) {
                bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
            }
            bar.addView(text(title, titleColorRes, 16));
            bar.addView(text(message, messageColorRes, 14));
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            bar.postDelayed(() -> decor.removeView(bar), duration);
        }

        private TextView text(String text, int colorRes, int sizeSp) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextSize(sizeSp);
            if (colorRes != 0) {
                view.setTextColor(ContextCompat.getColor(activity, colorRes));
            }
            return view;
        }
    }
}
