/*
 * Runs the find-car screen: a radar animation loaded by Glide plus a car light image that blinks
 * by toggling its visibility every 1500 ms. The blink is a self-repeating Handler message 0
 * started in onInit and cancelled, with all other pending messages, in onDetach. findCarFailure
 * posts message 1, which hides the radar animation while the light keeps blinking.
 */
package com.quarero.newRetail.blue.digital_key.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quarero.app.common.base.BaseRxFragment;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.digital_key.BluetoothDigitalKeyPresent;
import com.quarero.newRetail.blue.digital_key.BluetoothDigitalKeyView;

@Route(path = "/new_retail/BluetoothFindCarFragment")
public class BluetoothFindCarFragment extends BaseRxFragment<BluetoothDigitalKeyPresent> implements BluetoothDigitalKeyView {
    @BindView(R.id.iv_blue_radar_gif)
    ImageView ivBlueRadarGif;
    @BindView(R.id.iv_blue_num_key_car_light)
    ImageView ivBlueNumKeyCarLight;
    @BindView(R.id.iv_blue_num_key_car)
    ImageView ivBlueNumKeyCar;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blue_find_car;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The light starts visible, so the first toggle 1500 ms later hides it, giving 1.5 s on
        // and 1.5 s off.
        ivBlueNumKeyCarLight.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.blue_radar_gif).into(ivBlueRadarGif);
        handler.sendEmptyMessageDelayed(0, 1500);
    }

    @Override
    protected BluetoothDigitalKeyPresent bindPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void onDetach() {
        // Removing every pending message stops message 0 from rescheduling itself after the
        // fragment leaves its activity.
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (ivBlueNumKeyCarLight.getVisibility() == View.GONE) {
                        ivBlueNumKeyCarLight.setVisibility(View.VISIBLE);
                    } else {
                        ivBlueNumKeyCarLight.setVisibility(View.GONE);
                    }
                    // Each toggle schedules the next one, so blinking continues until the pending
                    // messages are removed.
                    handler.sendEmptyMessageDelayed(0, 1500);

                    break;
                case 1:
                    // Only hides the radar; if it is already gone, the message has no effect.
                    if (ivBlueRadarGif != null) {
                        if (ivBlueRadarGif.getVisibility() == View.VISIBLE) {
                            ivBlueRadarGif.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // not called.
            return true;
        }
    });

    @Override
    public void show(String tip) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCarData(String str) {

    }

    @Override
    public void buildSecureSessionSuccess() {

    }

    @Override
    public void openBluetooth() {

    }

    @Override
    public void requestPermission() {

    }

    @Override
    public void connectBleSuccess() {

    }

    @Override
    public void connecting() {

    }

    @Override
    public void connectBleFailure() {

    }

    @Override
    public void findCarFailure() {
        // Posted instead of applied directly so the view change runs on the handler's looper.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showPromptDialog(String tip) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void onReceiveData2Api(Object data, boolean isSave) {

    }

    @Override
    public void showCarStatus(Object data) {

    }

    @Override
    public void setErrorCode(int code) {

    }

}
