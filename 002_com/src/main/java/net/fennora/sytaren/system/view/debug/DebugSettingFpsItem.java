/*
 * Debug row that shows and edits two frame-rate settings: a three-level EcFps value kept through
 * SpUtil and a max-60 flag kept in DebugManager. The constructor calls initShow before
 * initListener, so loading the saved state into the controls does not fire the listeners and write
 * the same values back.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.system.R;
import net.fennora.sytaren.utils.EcFps;
import net.fennora.sytaren.utils.SpUtil;

public class DebugSettingFpsItem extends ConstraintLayout {
    /**
     * Holds the three fps radio buttons; the group's change listener, not the buttons, maps the
     * checked id to an EcFps value.
     */
    private final RadioGroup rgSettingFps;

    private final MaterialRadioButton mrbFpsHigh;
    private final MaterialRadioButton mrbFpsMiddle;
    private final MaterialRadioButton mrbFpsLow;
    private final MaterialCheckBox vMax60CheckBox;

    public DebugSettingFpsItem(Context context) {
        this(context, null);
    }

    public DebugSettingFpsItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugSettingFpsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_setting_fps_item, this);
        rgSettingFps = findViewById(R.id.rg_setting_fps);

        mrbFpsHigh = findViewById(R.id.mrb_fps_high);
        mrbFpsMiddle = findViewById(R.id.mrb_fps_middle);
        mrbFpsLow = findViewById(R.id.mrb_fps_low);
        vMax60CheckBox = findViewById(R.id.v_max_60_checked);

        initShow();
        initListener();
    }

    private void initShow() {
        vMax60CheckBox.setChecked(DebugManager.get().isSupportMax60Fps());
        EcFps ecFps = SpUtil.getEcFps();
        // Only HIGH, MIDDLE and LOW are handled; any other EcFps value leaves every radio button
        // unchecked.
        switch (ecFps) {
            case HIGH:
                mrbFpsHigh.setChecked(true);
                break;
            case MIDDLE:
                mrbFpsMiddle.setChecked(true);
                break;
            case LOW:
                mrbFpsLow.setChecked(true);
                break;
        }
    }

    private void initListener() {
        // The group reports the id of the checked button; an id other than the three buttons
        // stores nothing but is still tracked.
        rgSettingFps.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.mrb_fps_high) {
                SpUtil.setEcFps(EcFps.HIGH);
            } else if (id == R.id.mrb_fps_middle) {
                SpUtil.setEcFps(EcFps.MIDDLE);
            } else if (id == R.id.mrb_fps_low) {
                SpUtil.setEcFps(EcFps.LOW);
            }
            CdpAutoTrackHelper.trackRadioGroup(radioGroup, id);
        });
        vMax60CheckBox.setOnCheckedChangeListener((v, checked) -> {
            // Each toggle is saved to DebugManager immediately and then tracked as a click.
            DebugManager.get().setSupportMax60Fps(checked);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
