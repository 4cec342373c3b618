package net.fennora.sytaren.common.bluetoothpair;

import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.view.BaseCoverLayout;
import net.fennora.sytaren.common.view.CoverStateView;

/**
 * The cover page asking the driver to pair the phone's Bluetooth with the car; it opens the
 * Bluetooth settings.
 */
public class AutoPairCover extends CoverStateView {

    static final int REQUEST_BLUETOOTH = 10001;

    public AutoPairCover(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public BaseCoverLayout.CoverPageType getPage() {
        return BaseCoverLayout.CoverPageType.PAGE_COVER;
    }

    @Override
    public String tag() {
        return "AutoPairCover";
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(getResources().getColor(R.color.c_bg, null));
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        TextView text = new TextView(getContext());
        text.setText(R.string.auto_pair_content);
        text.setTextColor(getResources().getColor(R.color.c_t1, null));
        column.addView(text);
        Button open = new Button(getContext());
        open.setText(R.string.auto_pair_title);
        open.setOnClickListener(v -> mActivity.startActivityForResult(
                new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), REQUEST_BLUETOOTH));
        column.addView(open);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
