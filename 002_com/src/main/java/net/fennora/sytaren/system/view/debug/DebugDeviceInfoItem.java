/*
 * Shows the device id returned by AppUtil.getImei and hides two debug gestures behind repeated
 * taps on it. Each tap counter lives in its own anonymous listener with its own array of recent
 * tap times, so the two gestures count separately. Long-pressing the title, the id or the card
 * copies the shown id to the clipboard.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.common.debug.AppUtil;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.system.R;

public class DebugDeviceInfoItem extends ConstraintLayout {
    private final View vCard;
    private final TextView vDeviceIdTitle;
    private final TextView vDeviceId;

    public DebugDeviceInfoItem(@NonNull Context context) {
        this(context, null);
    }

    public DebugDeviceInfoItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugDeviceInfoItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_device_info_item, this);
        vCard = findViewById(R.id.v_card);
        vDeviceIdTitle = findViewById(R.id.tv_uuid);
        vDeviceId = findViewById(R.id.tv_device_id);
        initText();
        initListener();
    }

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Read at trigger time, so it may be set after construction.
     */
    private OnActionListener actionListener;

    private void initListener() {
        // Eight taps within three seconds toggle OTA debug mode
        vDeviceIdTitle.setOnClickListener(new OnClickListener() {
            // Rolling window of the ten latest tap times from uptimeMillis, oldest first; each
            // click shifts the array left by one and writes the newest time at the end.
            long[] mHints = new long[10];

            @Override
            public void onClick(View v) {
                System.arraycopy(mHints, 1, mHints, 0, mHints.length - 1);
                mHints[mHints.length - 1] = SystemClock.uptimeMillis();
                // Index 2 is seven taps before the newest, so slots 2 to 9 hold eight taps; with
                // taps 300 ms apart the span is 7 × 300 = 2100 ms, within 3000, so the toggle
                // fires.
                if (SystemClock.uptimeMillis() - mHints[2] <= 3000) {
                    // A fresh array means the next toggle needs a full new series rather than one
                    // more tap.
                    mHints = new long[10];
                    DebugManager.get().setDebugOTA(!DebugManager.get().isDebugOTA());
                    // The id text is read again from AppUtil.getImei after the OTA flag flips.
                    vDeviceId.setText(AppUtil.getImei(getContext()));
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Five taps within three seconds open the extra debug options
        vDeviceId.setOnClickListener(new OnClickListener() {
            long[] mHints = new long[10];

            @Override
            public void onClick(View v) {
                System.arraycopy(mHints, 1, mHints, 0, mHints.length - 1);
                mHints[mHints.length - 1] = SystemClock.uptimeMillis();
                // Index 5 is four taps before the newest, so slots 5 to 9 hold five taps; four
                // taps 500 ms apart span 2000 ms and qualify.
                if (SystemClock.uptimeMillis() - mHints[5] <= 3000) {
                    mHints = new long[10];
                    // With no listener set, a completed series still resets the window but opens
                    // nothing.
                    if (actionListener != null) {
                        actionListener.onOpenMoreClick();
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Copies whatever vDeviceId currently shows under the clip label DEVICE_ID, then shows a
        // long toast; returning true consumes the long press, so the tap counters are not also fed
        // a click.
        OnLongClickListener listener = v -> {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("DEVICE_ID", vDeviceId.getText()));
            Toast.makeText(getContext(), "已复制imei", Toast.LENGTH_LONG).show();
            return true;
        };

        vDeviceIdTitle.setOnLongClickListener(listener);
        vDeviceId.setOnLongClickListener(listener);
        vCard.setOnLongClickListener(listener);
    }

    private void initText() {
        vDeviceId.setText(AppUtil.getImei(getContext()));
    }

    public interface OnActionListener {
        void onOpenMoreClick();
    }
}
