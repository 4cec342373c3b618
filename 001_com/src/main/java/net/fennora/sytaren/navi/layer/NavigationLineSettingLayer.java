package net.fennora.sytaren.navi.layer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.navi.R;
import net.sytaren.baidumap.communication.DataInputManager;

/**
 * The plate page of the navigation settings on the car screen: the plate (starting with the
 * province, KEY_PROVICE, or the last plate, KEY_CAR_NUMBER) and, for a motorbike, its cc
 * (KEY_MOTORCYCLE_CC). Confirming hands both to the map's settings and closes with RESULT_OK.
 */
public class NavigationLineSettingLayer extends BaseLayer {
    public static final String KEY_CAR_TYPE = "KEY_CAR_TYPE";
    public static final String KEY_PROVINCE = "KEY_PROVICE";
    public static final String KEY_CAR_NUMBER = "KEY_CAR_NUMBER";
    public static final String KEY_MOTORCYCLE_CC = "KEY_MOTORCYCLE_CC";

    private EditText carNumberView;
    private EditText ccView;
    private boolean motorcycle;

    @Override
    public String TAG() {
        return "NavigationLineSettingLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_navigation_line_setting;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        carNumberView = root.findViewById(R.id.et_car_number);
        ccView = root.findViewById(R.id.et_motorcycle_cc);
        root.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String last = args.getString(KEY_CAR_NUMBER);
        carNumberView.setText(TextUtils.isEmpty(last) ? args.getString(KEY_PROVINCE, "") : last);
        carNumberView.setSelection(carNumberView.getText().length());
        motorcycle = args.containsKey(KEY_MOTORCYCLE_CC);
        ccView.setVisibility(motorcycle ? View.VISIBLE : View.GONE);
        if (motorcycle) {
            ccView.setText(String.valueOf(args.getInt(KEY_MOTORCYCLE_CC)));
        }
    }

    private void confirm() {
        String carNumber = carNumberView.getText().toString().trim().toUpperCase();
        if (carNumber.length() < 7) {
            MToast.show(getContext(), R.string.map_car_num_invalid);
            return;
        }
        int cc = 0;
        if (motorcycle) {
            try {
                cc = Integer.parseInt(ccView.getText().toString().trim());
            } catch (NumberFormatException e) {
                cc = 0;
            }
        }
        DataInputManager.get().onCarNumCallBack(carNumber, cc);
        Bundle data = new Bundle();
        data.putString(KEY_CAR_NUMBER, carNumber);
        data.putInt(KEY_MOTORCYCLE_CC, cc);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
