/*
 * Lets the debug panel step an intent value, read from DebugManager.getGroupOwnerIntent, by 50
 * within 500 to 1500, and lets it open a settings page. A checkbox shows or hides the value label
 * and the two step buttons and reports its state. The step buttons compute the new value, show it
 * and pass it to OnActionListener. setEnableChangeMvwWord loads the initial label and checkbox
 * state from the host.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.system.R;

public class DebugMVWWordItem extends ConstraintLayout {

    private final MaterialTextView vMvwWordIntent;
    private final MaterialButton vMvwWordIntentAdd;
    private final MaterialButton vMvwWordIntentReduce;
    private final MaterialButton btnMvmWordPage;
    private final MaterialCheckBox vCheckBox;

    public DebugMVWWordItem(@NonNull Context context) {
        this(context, null);
    }

    public DebugMVWWordItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugMVWWordItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_wvw_word_item, this);
        vMvwWordIntent = findViewById(R.id.tv_mvm_word_intent);
        vMvwWordIntentAdd = findViewById(R.id.btn_mvm_word_intent_add);
        vMvwWordIntentReduce = findViewById(R.id.btn_mvm_word_intent_reduce);
        btnMvmWordPage = findViewById(R.id.btn_mvm_word_page);
        vCheckBox = findViewById(R.id.v_checked);
        initListener();
    }

    private void initListener() {
        // Visibility follows the box even with no listener set; the settings button is not in this
        // group and keeps its layout visibility.
        vCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                vMvwWordIntent.setVisibility(VISIBLE);
                vMvwWordIntentAdd.setVisibility(VISIBLE);
                vMvwWordIntentReduce.setVisibility(VISIBLE);
            } else {
                vMvwWordIntent.setVisibility(GONE);
                vMvwWordIntentAdd.setVisibility(GONE);
                vMvwWordIntentReduce.setVisibility(GONE);
            }
            if (onActionListener != null) {
                onActionListener.enableChangeMVWWordIntent(isChecked);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });

        vMvwWordIntentAdd.setOnClickListener(v -> {
            // Each tap starts from the value DebugManager reports now, not from the label text.
            int objectIntent = DebugManager.get().getGroupOwnerIntent();
            // At 1500 or above the tap is only tracked, so 1450 steps to 1500 but 1500 goes no
            // further; a value such as 1480 would still step to 1530.
            if (objectIntent >= 1500) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            objectIntent = objectIntent + 50;
            // The label is set here before the listener runs, whatever the listener then does with
            // the value.
            vMvwWordIntent.setText(String.format("%s", objectIntent));
            if (onActionListener != null) {
                onActionListener.updateMVWWordIntent(objectIntent);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        vMvwWordIntentReduce.setOnClickListener(v -> {
            int objectIntent = DebugManager.get().getGroupOwnerIntent();
            // The lower bound mirrors the upper: 550 steps to 500 and 500 stays, while a value
            // such as 520 would step to 470.
            if (objectIntent <= 500) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            objectIntent = objectIntent - 50;
            vMvwWordIntent.setText(String.format("%s", objectIntent));
            if (onActionListener != null) {
                onActionListener.updateMVWWordIntent(objectIntent);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Only forwards the request; this view does not navigate itself.
        btnMvmWordPage.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.toSettingDetail();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Writes the label directly, then sets the box with its listener attached, so a changed state
     * calls enableChangeMVWWordIntent back and updates visibility, while an unchanged one fires
     * nothing.
     */
    public void setEnableChangeMvwWord(boolean enableChangeMVWWordIntent, int groupOwnerIntent) {
        vMvwWordIntent.setText(String.format("%s", groupOwnerIntent));
        vCheckBox.setChecked(enableChangeMVWWordIntent);
    }

    /**
     * updateMVWWordIntent receives the new absolute value, not a step.
     */
    public interface OnActionListener {
        void enableChangeMVWWordIntent(boolean enable);

        void updateMVWWordIntent(int intent);

        void toSettingDetail();
    }
}
