package net.fennora.sytaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.permission.CheckingPermission;
import net.fennora.sytaren.permission.CheckingPermissionEntityUtils;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.PermissionCheck;

/**
 * The panel of the runtime permissions the car link needs (location, microphone, phone state):
 * the missing ones with a button each to grant them; when none is missing any more the callback
 * is told.
 */
public class DangerousPermissionView extends FrameLayout {

    private static final int[] TYPES = {PermissionCheck.TYPE_LOCATION, PermissionCheck.TYPE_RECORD_AUDIO,
            PermissionCheck.TYPE_PHONE_STATE};
    private static final int[] LABELS = {R.string.danger_permission_location, R.string.danger_permission_record,
            R.string.danger_permission_phone};

    /** Told when every permission of the panel is granted. */
    public interface Callback {
        void onAllGranted();
    }

    private final LinearLayout rows;
    private final TextView titleView;
    private Callback callback;
    private int from;
    private int textColor = 0xFF222222;

    public DangerousPermissionView(Context context) {
        this(context, null);
    }

    public DangerousPermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setText(R.string.danger_permission_title);
        rows.addView(titleView);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Shows or hides the panel; from tells which page opened it. */
    public void setVisibilityAndFrom(int visibility, int from) {
        this.from = from;
        setVisibility(visibility);
        if (visibility == VISIBLE) {
            refresh();
        }
    }

    public int getFrom() {
        return from;
    }

    public void onThemeChanged(Theme theme) {
        textColor = theme.isDark() ? 0xFFEEEEEE : 0xFF222222;
        setBackgroundColor(theme.isDark() ? 0xFF1E1F22 : 0xFFFFFFFF);
        titleView.setTextColor(textColor);
        refresh();
    }

    private void refresh() {
        while (rows.getChildCount() > 1) {
            rows.removeViewAt(1);
        }
        boolean missing = false;
        for (int i = 0; i < TYPES.length; i++) {
            final int type = TYPES[i];
            CheckingPermission permission = CheckingPermissionEntityUtils.getCheckingPermissionFromType(getContext(), type);
            if (permission.checkPermission() == CheckingPermission.PermissionState.STATE_GRANT) {
                continue;
            }
            missing = true;
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(getContext());
            label.setText(LABELS[i]);
            label.setTextColor(textColor);
            row.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            Button grant = new Button(getContext());
            grant.setText(R.string.danger_permission_grant);
            grant.setOnClickListener(v -> PermissionCheck.startCheckPermission(type, granted -> refresh()));
            row.addView(grant);
            rows.addView(row);
        }
        if (!missing && getVisibility() == VISIBLE && callback != null) {
            callback.onAllGranted();
        }
    }
}
