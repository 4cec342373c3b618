/*
 * A collapsible panel in which a checkbox shows or hides an expandable content area. Four fixed
 * child views forward their taps to one optional ClickCallBack. The callback may be set at any
 * time; while it is null, toggles and taps still update the view and are tracked but notify
 * nobody.
 */
package net.sytaren.baidumap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.baidumap.R;

public class ExpendTransView extends ConstraintLayout implements View.OnClickListener {
    private CheckBox cbExpend;
    private View vExpendContent;
    private ClickCallBack callBack;


    public ExpendTransView(Context context) {
        this(context, null);
    }

    public ExpendTransView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpendTransView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.v_expend_trans, this);
        cbExpend = findViewById(R.id.cb_expend);
        vExpendContent = findViewById(R.id.v_expend_content);
        findViewById(R.id.v_1).setOnClickListener(this);
        findViewById(R.id.v_2).setOnClickListener(this);
        findViewById(R.id.v_3).setOnClickListener(this);
        findViewById(R.id.v_all_look).setOnClickListener(this);

        // Visibility follows the checked state, so a programmatic setChecked also shows or hides
        // the content and notifies the callback if one is set.
        cbExpend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                vExpendContent.setVisibility(isChecked ? VISIBLE : GONE);
                if (callBack != null) {
                    callBack.onExpendClick(isChecked);
                }
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Starts collapsed. Because the listener is already attached, this runs it only if the
        // layout had the box checked, since CompoundButton does not fire for an unchanged value;
        // callBack is still null here, so only visibility changes.
        cbExpend.setChecked(false);
    }


    /**
     * Dispatches by view id. Any other id falls through to tracking alone.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.v_1) {
            if (callBack != null) {
                callBack.onItem1Click();
            }
        } else if (v.getId() == R.id.v_2) {
            if (callBack != null) {
                callBack.onItem2Click();
            }
        } else if (v.getId() == R.id.v_3) {
            if (callBack != null) {
                callBack.onItem3Click();
            }
        } else if (v.getId() == R.id.v_all_look) {
            if (callBack != null) {
                callBack.onAllLookClick();
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCallBack(ClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the host to receive the expand state and the taps on the three items and on
     * v_all_look.
     */
    public interface ClickCallBack {
        void onExpendClick(boolean isExpend);

        void onItem1Click();

        void onItem2Click();

        void onItem3Click();

        void onAllLookClick();
    }
}
