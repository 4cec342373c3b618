/*
 * Debug row with a check box that shows or hides a value display and two step buttons, and reports
 * each toggle and each stepped value to one OnActionListener. The host calls
 * setEnableChangeGroupOwnerIntent to push in the starting value and checked state. Each step
 * starts from DebugManager's stored group owner intent, not from the displayed text, and every
 * handler ends with a CdpAutoTrackHelper click track.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.system.R;

public class DebugP2PItem extends ConstraintLayout {

    private final MaterialCheckBox vCheckBox;
    private final MaterialTextView vGroupOwnerIntent;
    private final MaterialButton vGroupOwnerIntentAdd;
    private final MaterialButton vGroupOwnerIntentReduce;
    /**
     * Optional; every callback checks it for null, so without one the row still updates its own
     * views and tracks clicks.
     */
    private OnActionListener onActionListener;

    public DebugP2PItem(Context context) {
        this(context, null);
    }

    public DebugP2PItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugP2PItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_p2p_item, this);
        vGroupOwnerIntent = findViewById(R.id.tv_group_owner_intent);
        vGroupOwnerIntentAdd = findViewById(R.id.btn_group_owner_intent_add);
        vGroupOwnerIntentReduce = findViewById(R.id.btn_group_owner_intent_reduce);
        vCheckBox = findViewById(R.id.v_checked);

        initListener();
    }

    private void initListener() {
        // Shows or hides the three value controls to match the box, then tells the listener the
        // new state; this also runs when setEnableChangeGroupOwnerIntent changes the checked
        // state, because the listener stays attached.
        vCheckBox.setOnCheckedChangeListener((v, checked) -> {
            if (checked) {
                vGroupOwnerIntent.setVisibility(VISIBLE);
                vGroupOwnerIntentAdd.setVisibility(VISIBLE);
                vGroupOwnerIntentReduce.setVisibility(VISIBLE);
            } else {
                vGroupOwnerIntent.setVisibility(GONE);
                vGroupOwnerIntentAdd.setVisibility(GONE);
                vGroupOwnerIntentReduce.setVisibility(GONE);
            }
            if (null != onActionListener){
                onActionListener.enableChangeGroupOwnerIntent(checked);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        vGroupOwnerIntentAdd.setOnClickListener(v -> {
            int intent = DebugManager.get().getGroupOwnerIntent();
            // Upper bound: a stored value of 15 or more is left unchanged, so the largest value
            // sent is 15; for example 14 becomes 15, and 15 is only tracked.
            if (intent >= 15){
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            intent += 1;
            vGroupOwnerIntent.setText(String.format("%s", intent));
            if (null != onActionListener){
                onActionListener.updateOwnerIntent(intent);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        vGroupOwnerIntentReduce.setOnClickListener(v -> {
            int intent = DebugManager.get().getGroupOwnerIntent();
            // Lower bound: at -1 or below nothing changes, so -1 is the smallest value sent; for
            // example 0 becomes -1.
            if (intent <= -1){
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            intent -= 1;
            vGroupOwnerIntent.setText(String.format("%s", intent));
            if (null != onActionListener){
                onActionListener.updateOwnerIntent(intent);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Sets the text first so the value is in place before the check state shows or hides it;
     * setChecked fires the check listener only when the state actually changes.
     */
    public void setEnableChangeGroupOwnerIntent(boolean v, int groupOwnerIntent){
        vGroupOwnerIntent.setText(String.format("%s", groupOwnerIntent));
        vCheckBox.setChecked(v);
    }

    public interface OnActionListener {
        void enableChangeGroupOwnerIntent(boolean v);
        void updateOwnerIntent(int intent);
    }
}
