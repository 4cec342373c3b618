/*
 * Debug row whose spinner picks a scale ratio from five fixed values, starts on the value
 * DebugManager holds, and writes each pick back to DebugManager. The constructor runs all of the
 * setup through initSpinner.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.system.R;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

/**
 * debug 界面中 RV 比例 item
 */
public class DebugRVScaleRatioItem extends ConstraintLayout {
    private static final String TAG = "DebugRVScaleRatioItem";

    private final Spinner vRvScaleRatioSpinner;

    public DebugRVScaleRatioItem(Context context) {
        this(context, null);
    }

    public DebugRVScaleRatioItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugRVScaleRatioItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_rv_sacle_ratio_item, this);
        vRvScaleRatioSpinner = findViewById(R.id.spinner_rv_scale_ratio);
        initSpinner();
    }

    private void initSpinner() {
        // Fixed choices; the spinner position indexes straight into this list, so the order here
        // is both the order shown and the mapping used when a pick is stored.
        final List<Float> scaleRatio = Arrays.asList(1.0F, 1.5F, 2.0F, 2.5F, 3.0F);

        vRvScaleRatioSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, scaleRatio));
        float ratio = DebugManager.get().getRvScaleRatio();
        try {
            // indexOf compares boxed Float values by equality, so a stored 2.0F gives position 2
            // and a value outside the list gives -1; any exception from setSelection is logged and
            // setup continues.
            int selection = scaleRatio.indexOf(ratio);
            vRvScaleRatioSpinner.setSelection(selection, true);
        } catch (Exception e) {
            L.e(TAG, e);
        }
        View selectedView = vRvScaleRatioSpinner.getSelectedView();
        // getSelectedView can return null, which instanceof rejects; only the view selected at
        // this moment gets the theme text color.
        if (selectedView instanceof TextView) {
            ((TextView) selectedView).setTextColor(ThemeManager.get().getPhoneTheme().color(R.color.c_t1));
        }
        vRvScaleRatioSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection is mapped back through the same list, written to DebugManager,
                // and then tracked.
                float ratio = scaleRatio.get(position);
                DebugManager.get().setRvScaleRatio(ratio);
                CdpAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
