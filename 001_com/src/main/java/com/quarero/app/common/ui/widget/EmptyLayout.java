package com.quarero.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for a page that has nothing to show: loading, no network or no data.
 */
public class EmptyLayout extends LinearLayout {

    public static final int HIDE_LAYOUT = 0;
    public static final int NETWORK_LOADING = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int NODATA = 3;

    private final TextView message;
    private int errorType = HIDE_LAYOUT;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        message = new TextView(context);
        addView(message);
    }

    public void setErrorType(int type) {
        errorType = type;
        switch (type) {
            case NETWORK_LOADING:
                message.setText("加载中...");
                break;
            case NETWORK_ERROR:
                message.setText("网络不可用，请检查网络后重试");
                break;
            case NODATA:
                message.setText("暂无数据");
                break;
            default:
                setVisibility(View.GONE);
                return;
        }
        setVisibility(View.VISIBLE);
    }

    public int getErrorType() {
        return errorType;
    }
}
