/*
 * A full-size overlay that inflates one view for error, loading and no-data states and switches
 * between them through setErrorType. The current state lives in mErrorState, and the overridden
 * setVisibility resets it to HIDE_LAYOUT whenever the view goes GONE. A tap on the content area
 * retries: it switches to the loading state and calls the listener from setOnLayoutClickListener.
 * setNoDataContent and setShowLoading only change what the next setErrorType call shows, so call
 * them before it.
 */
package com.dalleto.superapp.commom.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.common.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * loading
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    private final Context mContext;

    /**
     * Set to false in the loading state and back to true in the error and no-data states, so
     * repeated taps can't retry while a load is running.
     */
    private boolean clickEnable = true;// 点击是否可用
    /**
     * When false, the loading state keeps the previous icon and hint on screen and only blocks
     * clicks.
     */
    private boolean isShowLoading = false;//是否可显示加载中loading状态

    /**
     * Starts at 0, which matches no constant, so isLoading and isLoadError are both false until a
     * state is set.
     */
    private int mErrorState;// 界面的状态

    public static final int HIDE_LAYOUT = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int NETWORK_LOADING = 3;
    public static final int NO_DATA = 4;
    public static final int NO_DATA_ENABLE_CLICK = 5;

    private View.OnClickListener listener;

    private RelativeLayout rlErrorLayout;
    private ImageView ivError;
    private TextView tvHint;
    private LinearLayout llContent;
    private ProgressBar pbLoading;
    private String strNoDataContent = "";

    public EmptyLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the root adds the layout as a child, so the lookups below find
        // views inside this overlay.
        View view = View.inflate(mContext, R.layout.common_view_error_layout, this);
        rlErrorLayout = view.findViewById(R.id.rl_error_view);
        ivError = view.findViewById(R.id.iv_error);
        tvHint = view.findViewById(R.id.tv_error);
        llContent = view.findViewById(R.id.ll_content);
        pbLoading = view.findViewById(R.id.pb_loading);
        // Only the inner content area starts a retry, while the overlay as a whole is clickable so
        // that touches don't reach the views behind it.
        llContent.setOnClickListener(this);
        setClickable(true);
    }

    public void dismiss() {
        mErrorState = HIDE_LAYOUT;
        setVisibility(View.GONE);
    }

    public int getErrorState() {
        return mErrorState;
    }

    public void onSkinChanged() {

    }

    public boolean isLoadError() {
        return mErrorState == NETWORK_ERROR;
    }

    public boolean isLoading() {
        return mErrorState == NETWORK_LOADING;
    }

    @Override
    public void setBackgroundResource(int resid) {
        // The background goes on the inner error view rather than this layout, which stays a plain
        // container.
        rlErrorLayout.setBackgroundResource(resid);
    }

    @Override
    public void setBackgroundColor(int color) {
        rlErrorLayout.setBackgroundColor(color);
    }

    @Override
    public void onClick(View v) {
        // Switching to loading before calling the listener sets clickEnable to false, so a second
        // tap is ignored until an error or no-data state turns clicks back on. Without a listener,
        // a tap changes nothing but is still tracked.
        if (clickEnable) {
            if (listener != null) {
                setErrorType(NETWORK_LOADING);
                listener.onClick(v);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onSkinChanged();
    }

    public void setErrorType(int type) {
        // Every call makes the overlay visible, shows the hint and clears the content background
        // first. HIDE_LAYOUT then hides the overlay again and leaves clickEnable unchanged.
        setVisibility(View.VISIBLE);
        tvHint.setVisibility(View.VISIBLE);
        llContent.setBackground(null);
        mErrorState = type;
        switch (type) {
            case NETWORK_ERROR:
                // The same error state gets a different message and icon depending on whether a
                // network connection exists at the moment of the call.
                if (Util.isNetworkConnected()) {
                    tvHint.setText(R.string.error_view_load_error_click_to_refresh);
                    ivError.setBackgroundResource(R.drawable.ic_no_data);
                } else {
                    tvHint.setText(R.string.network_error_please_check_and_try_again);
                    ivError.setBackgroundResource(R.drawable.ic_no_network);
                }
                ivError.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                clickEnable = true;
                break;
            case NETWORK_LOADING:
                if (isShowLoading) {
                    // The hint is hidden here, so the loading text set below is not shown until a
                    // later state makes the hint visible again.
                    tvHint.setVisibility(GONE);
                    llContent.setBackgroundResource(R.drawable.common_shape_loading_bg);
                    pbLoading.setVisibility(View.VISIBLE);
                    ivError.setVisibility(View.GONE);
                    tvHint.setText(R.string.error_view_loading);
                }
                clickEnable = false;
                break;
            case NO_DATA:
            // Both no-data states behave the same here: each shows the no-data icon and text and
            // allows clicks.
            case NO_DATA_ENABLE_CLICK:
                ivError.setBackgroundResource(R.drawable.ic_no_data);
                ivError.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
                setTvNoDataContent();
                clickEnable = true;
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 显示异常信息
     *
     * @param msg 　异常信息
     */
    public void setErrorMessage(String msg) {
        // Changes only the text and icon, not mErrorState or visibility. When offline, the given
        // message is replaced by the network-error text and icon.
        if (Util.isNetworkConnected()) {
            tvHint.setText(msg);
        } else {
            ivError.setBackgroundResource(R.drawable.ic_no_network);
            tvHint.setText(R.string.network_error_please_check_and_try_again);
        }
    }

    /***
     * 自定义错误异常界面
     */
    public void setErrorImage(int resId, String msg) {
        // Any exception from the resource or text call is printed and swallowed, leaving the
        // previous image or text in place.
        try {
            ivError.setBackgroundResource(resId);
            tvHint.setText(msg);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 无数据的时候展示的文字
     *
     * @param noDataContent 无数据的时候展示的文字内容
     */
    public void setNoDataContent(String noDataContent) {
        // An empty or null value makes setTvNoDataContent fall back to the default no-data string.
        strNoDataContent = noDataContent;
    }

    /**
     * 设置内容布局的点击事件
     *
     * @param listener View.OnClickListener
     */
    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setTvNoDataContent() {
        if (TextUtils.isEmpty(strNoDataContent)) {
            tvHint.setText(R.string.error_view_no_data);
        } else {
            tvHint.setText(strNoDataContent);
        }
    }

    /**
     * 是否展示正在加载中的状态
     *
     * @param showLoading true-展示  false-不展示
     */
    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    /**
     * 设置隐藏不可见
     *
     * @param visibility visibility
     */
    @Override
    public void setVisibility(int visibility) {
        // Hiding with GONE, including through dismiss or HIDE_LAYOUT, resets the state to
        // HIDE_LAYOUT. INVISIBLE leaves the state unchanged.
        if (visibility == View.GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }
}
