package com.quarero.newRetail.fragment;

import android.view.View;
import android.widget.TextView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.ConfirmActivity;

/**
 * Last page of the ConfirmActivity flow: shows what the form holds, to be checked before the
 * host's "save".
 */
public class ConfirmFragment extends BaseFragment {
    private TextView mTv_info;

    @Override
    protected int getLayout() {
        return R.layout.fragment_confirm;
    }

    @Override
    protected void init() {
        mTv_info = mLayout.findViewById(R.id.tv_info);
        mLayout.findViewById(R.id.tv_last).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmActivity) getActivity()).switchFragment(2);
            }
        });
        showInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showInfo();
        }
    }

    private void showInfo() {
        if (mConfirmInfo == null) {
            return;
        }
        int pictures = 0;
        for (String path : new String[]{mConfirmInfo.getId_front(), mConfirmInfo.getId_back(),
                mConfirmInfo.getId_body(), mConfirmInfo.getCar_front(), mConfirmInfo.getCar_back()}) {
            if (path != null) {
                pictures++;
            }
        }
        mTv_info.setText("姓名：" + mConfirmInfo.getName() + "\n身份证号：" + mConfirmInfo.getId_number()
                + "\n照片：" + pictures + "/5");
    }
}
