package com.quarero.newRetail.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.ConfirmActivity;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Third page of the ConfirmActivity flow: the two sides of the vehicle licence, picked as
 * pictures into mConfirmInfo, as ConfirmIDFragment does for the ID card.
 */
public class ConfirmCarIDFragment extends BaseFragment implements View.OnClickListener {
    private ConfirmActivity mActivity;
    private ImageView mIv_front;
    private ImageView mIv_back;

    @Override
    protected int getLayout() {
        return R.layout.fragment_confirm_car_id;
    }

    @Override
    protected void init() {
        mActivity = (ConfirmActivity) getActivity();
        mLayout.findViewById(R.id.tv_next).setOnClickListener(this);
        mLayout.findViewById(R.id.tv_last).setOnClickListener(this);
        mLayout.findViewById(R.id.select_car_front).setOnClickListener(this);
        mLayout.findViewById(R.id.select_car_back).setOnClickListener(this);
        mIv_front = mLayout.findViewById(R.id.iv_car_front);
        mIv_back = mLayout.findViewById(R.id.iv_car_back);
        if (mConfirmInfo != null) {
            loadLocalImage(mConfirmInfo.getCar_front(), mIv_front);
            loadLocalImage(mConfirmInfo.getCar_back(), mIv_back);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                if (TextUtils.isEmpty(mConfirmInfo.getCar_front()) || TextUtils.isEmpty(mConfirmInfo.getCar_back())) {
                    showToast("请输入正确内容");
                    break;
                }
                mActivity.switchFragment(3);
                break;
            case R.id.tv_last:
                mActivity.switchFragment(1);
                break;
            case R.id.select_car_front:
                MultiImageSelector.create().count(1).start(this, 131);
                break;
            case R.id.select_car_back:
                MultiImageSelector.create().count(1).start(this, 132);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            String path = paths.get(0);
            if (requestCode == 131) {
                loadLocalImage(path, mIv_front);
                mConfirmInfo.setCar_front(path);
            } else if (requestCode == 132) {
                loadLocalImage(path, mIv_back);
                mConfirmInfo.setCar_back(path);
            }
        }
    }
}
