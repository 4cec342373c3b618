package net.sytaren.baidumap.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.utils.BdFlowManager;
import net.sytaren.baidumap.view.MapSettingView;
import net.sytaren.baidumap.view.SearchNearbyView;
import net.sytaren.baidumap.view.SearchTipsView;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;

/**
 * The bottom panel of the map while it follows the car: search, go home, go to the company, nearby
 * and settings. It stays at the bottom of the panel stack.
 */
public class FloatFlowView extends BaseFloatChildView {
    private static final String TAG = "FloatFlowView";

    private TextView tvSearch;

    public FloatFlowView(Context context) {
        this(context, null);
    }

    public FloatFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_float_flow;
    }

    @Override
    protected void initView(Context context) {
        tvSearch = findViewById(R.id.tv_flow_search);
        tvSearch.setOnClickListener(v -> presenter.addView(new SearchTipsView(getContext())));
        findViewById(R.id.v_flow_home).setOnClickListener(v -> BdFlowManager.get().checkPlan(getContext(), BdFlowManager.ACTION_HOME));
        findViewById(R.id.v_flow_company).setOnClickListener(v -> BdFlowManager.get().checkPlan(getContext(), BdFlowManager.ACTION_COMPANY));
        findViewById(R.id.v_flow_nearby).setOnClickListener(v -> presenter.addView(new SearchNearbyView(getContext())));
        findViewById(R.id.v_flow_setting).setOnClickListener(v -> presenter.addView(new MapSettingView(getContext())));
    }

    @Override
    public void onResume() {
        super.onResume();
        resetLocation();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        rootView.setBackground(theme.drawable(getContext(), R.drawable.theme_search_card_bg));
        tvSearch.setTextColor(theme.color(R.color.b_c_t2));
    }

    @Override
    public String selfTag() {
        return TAG;
    }
}
