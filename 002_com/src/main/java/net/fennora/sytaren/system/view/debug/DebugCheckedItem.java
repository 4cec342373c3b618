/*
 * Shows a debug row with a title, a description and a checkbox, and reports card taps and checkbox
 * changes to an OnActionListener. Text is set through either setItemDescription overload, and
 * setChecked changes the box from code without notifying the listener.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.system.R;

public class DebugCheckedItem extends ConstraintLayout {

    private final View vCard;
    private final TextView vTitle;
    private final TextView vDescription;
    private final MaterialCheckBox vCheckBox;

    public DebugCheckedItem(@NonNull Context context) {
        this(context, null);
    }

    public DebugCheckedItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugCheckedItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_checked_item, this);
        vCard = findViewById(R.id.v_card);
        vTitle = findViewById(R.id.tv_title);
        vDescription = findViewById(R.id.tv_description);
        vCheckBox = findViewById(R.id.v_checked);
        // Card taps go to the listener's onClick, which does nothing by default, and are tracked
        // even when no listener is set.
        vCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionListener != null) {
                    mActionListener.onClick();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        vCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
    }


    /**
     * Resolves both string resources and delegates to the String overload; an unknown id makes
     * getString throw.
     */
    public void setItemDescription(@StringRes int title, @StringRes int description) {
        setItemDescription(getResources().getString(title), getResources().getString(description));
    }

    public void setItemDescription(String title, String description) {
        vTitle.setText(title);
        vDescription.setText(description);
    }

    /**
     * Removing the listener first means only user toggles reach onChecked; otherwise restoring
     * saved state would echo back to the host.
     */
    public void setChecked(boolean checked) {
        vCheckBox.setOnCheckedChangeListener(null);
        vCheckBox.setChecked(checked);
        vCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
    }

    private OnActionListener mActionListener;

    public void setOnActionListener(OnActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    /**
     * Held in a field so setChecked can detach and reattach the same instance.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mActionListener != null) {
                mActionListener.onChecked(isChecked);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        }
    };

    public interface OnActionListener {
        /**
         * The empty default lets hosts that only care about the checkbox implement onChecked
         * alone.
         */
        default void onClick() {

        }

        void onChecked(boolean checked);
    }
}
