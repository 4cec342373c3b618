/*
 * Lets the user pick three ID photos (front, back and body) with MultiImageSelector, previews
 * them, and stores their local paths in mConfirmInfo. It moves between steps 0 and 2 of
 * ConfirmActivity. init wires the buttons and reloads any paths already stored. Each select button
 * starts the picker with its own request code. onActivityResult uses that code to decide which
 * preview and which mConfirmInfo field get the returned path.
 */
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

public class ConfirmIDFragment extends BaseFragment implements View.OnClickListener {
    private ConfirmActivity mActivity;
    private ImageView mIv_postive;
    private ImageView mIv_negative;
    private ImageView mIv_person;

    @Override
    protected int getLayout() {
        return R.layout.fragment_confirm_id;
    }

    @Override
    protected void init() {
        mActivity = (ConfirmActivity) getActivity();
        mLayout.findViewById(R.id.tv_next).setOnClickListener(this);
        mLayout.findViewById(R.id.tv_last).setOnClickListener(this);
        mLayout.findViewById(R.id.select_postive).setOnClickListener(this);
        mLayout.findViewById(R.id.select_negative).setOnClickListener(this);
        mLayout.findViewById(R.id.select_person).setOnClickListener(this);
        mIv_postive = (ImageView) mLayout.findViewById(R.id.iv_postive);
        mIv_negative = (ImageView) mLayout.findViewById(R.id.iv_negative);
        mIv_person = (ImageView) mLayout.findViewById(R.id.iv_person);

        // Restores the previews from paths already in mConfirmInfo, so coming back to this step
        // shows the earlier picks.
        if (mConfirmInfo != null) {
            loadLocalImage(mConfirmInfo.getId_front(), mIv_postive);
            loadLocalImage(mConfirmInfo.getId_back(), mIv_negative);
            loadLocalImage(mConfirmInfo.getId_body(), mIv_person);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // Next stays on this step and shows a toast while any of the three paths is empty;
                // it switches to step 2 only when all three are set.
                if (TextUtils.isEmpty(mConfirmInfo.getId_back()) || TextUtils.isEmpty(mConfirmInfo.getId_body()) || TextUtils.isEmpty(mConfirmInfo.getId_front())){
                    showToast("请输入正确内容");
                    break;
                }
                mActivity.switchFragment(2);
                break;
            case R.id.tv_last:
                mActivity.switchFragment(0);
                break;
            case R.id.select_postive:
                // Each picker allows one image and is tagged with its own request code, which
                // onActivityResult uses to choose the target slot.
                MultiImageSelector.create().count(1).start(this, 123);
                break;
            case R.id.select_negative:
                MultiImageSelector.create().count(1).start(this, 122);
                break;
            case R.id.select_person:
                MultiImageSelector.create().count(1).start(this, 121);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK with data is ignored. The path is the first entry of the
        // selector's select_result list, which holds one entry because count(1) was requested.
        if (data != null && resultCode == Activity.RESULT_OK) {
            List<String> mPath = data.getStringArrayListExtra("select_result");
            String path = mPath.get(0);
            if (requestCode == 123) {
                loadLocalImage(path, mIv_postive);
                mConfirmInfo.setId_front(path);
            } else if (requestCode == 122) {

                loadLocalImage(path, mIv_negative);
                mConfirmInfo.setId_back(path);
            } else if (requestCode == 121) {

                loadLocalImage(path, mIv_person);
                mConfirmInfo.setId_body(path);
            }

        }
    }
}
