package net.sytaren.baidumap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;

/**
 * The state of route planning on the route page: planning, failed (with a retry), or done.
 */
public class RoutePlanStateView extends FrameLayout {
    private final ProgressBar progress;
    private final TextView tvState;
    private final TextView tvRetry;

    public RoutePlanStateView(Context context) {
        this(context, null);
    }

    public RoutePlanStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_route_plan_state, this);
        progress = findViewById(R.id.pb_route_plan);
        tvState = findViewById(R.id.tv_route_plan_state);
        tvRetry = findViewById(R.id.tv_route_plan_retry);
    }

    public void loadRoutePlanLoading() {
        progress.setVisibility(VISIBLE);
        tvState.setText(R.string.map_route_planning);
        tvRetry.setVisibility(GONE);
        tvRetry.setOnClickListener(null);
    }

    public void loadRoutePlanFailed(String message, View.OnClickListener retry) {
        progress.setVisibility(GONE);
        tvState.setText(message);
        tvRetry.setVisibility(retry == null ? GONE : VISIBLE);
        tvRetry.setOnClickListener(retry);
    }

    public void loadRoutePlanSuccess() {
        progress.setVisibility(GONE);
        tvState.setText("");
        tvRetry.setVisibility(GONE);
        tvRetry.setOnClickListener(null);
    }

    public void onThemeChanged(Theme theme) {
        tvState.setTextColor(theme.color(R.color.b_c_t1));
        tvRetry.setTextColor(theme.color(R.color.b_c_t3));
    }
}
