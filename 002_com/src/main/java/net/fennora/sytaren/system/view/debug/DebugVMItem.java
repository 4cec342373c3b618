/*
 * Debug row with a check box and two buttons whose events all go to one OnActionListener, plus a
 * text view the host fills through setLocalRomInfo. The check box listener is kept in a field so
 * that setChecked can detach it, set the state and reattach it. This lets the host sync the box
 * without triggering onChecked or a tracking event.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.system.R;

public class DebugVMItem extends ConstraintLayout {

    private final MaterialCheckBox vCheckBox;
    private final MaterialButton btnDebugVm;
    private final MaterialButton btnLocalRom;
    private final MaterialTextView tLocalRomInfo;
    /**
     * Reads mActionListener each time it runs, so a listener set after construction is still used;
     * with none set, only the click is tracked.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton v, boolean checked) {
            if (mActionListener != null){
                mActionListener.onChecked(checked);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        }
    };
    private OnActionListener mActionListener;

    public DebugVMItem(Context context) {
        this(context, null);
    }

    public DebugVMItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugVMItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_vm_item, this);
        vCheckBox = findViewById(R.id.v_checked);
        btnDebugVm = findViewById(R.id.btn_debug_vm);
        btnLocalRom = findViewById(R.id.btn_local_rom);
        tLocalRomInfo = findViewById(R.id.tv_local_rom);

        initListener();
    }

    private void initListener() {
        vCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
        // Both buttons only pass the tap to the host, which does the opening, and the tap is
        // tracked even when no listener is set.
        btnDebugVm.setOnClickListener(v -> {
            if (mActionListener != null){
                mActionListener.OnActionOpenVM();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        btnLocalRom.setOnClickListener(v -> {
            if (mActionListener != null){
                mActionListener.OnActionOpenQR();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setChecked(boolean checked) {
        // Detaching first keeps a state change made in code from reaching
        // mActionListener.onChecked; reattaching the same instance restores handling of user
        // toggles.
        vCheckBox.setOnCheckedChangeListener(null);
        vCheckBox.setChecked(checked);
        vCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
    }

    public void setLocalRomInfo(String info) {
        tLocalRomInfo.setText(info);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.mActionListener = listener;
    }

    public interface OnActionListener {
        void onChecked(boolean checked);
        void OnActionOpenVM();
        void OnActionOpenQR();
    }
}
