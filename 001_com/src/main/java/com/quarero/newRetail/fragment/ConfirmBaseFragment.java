package com.quarero.newRetail.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.ConfirmActivity;

/**
 * First page of the ConfirmActivity flow: the owner's name and ID number, written into
 * mConfirmInfo by save (the host's "save" asks this page to save before it writes the cache).
 */
public class ConfirmBaseFragment extends BaseFragment implements View.OnClickListener {
    private ConfirmActivity mActivity;
    private EditText mEt_name;
    private EditText mEt_id;

    @Override
    protected int getLayout() {
        return R.layout.fragment_confirm_base;
    }

    @Override
    protected void init() {
        mActivity = (ConfirmActivity) getActivity();
        mEt_name = mLayout.findViewById(R.id.et_name);
        mEt_id = mLayout.findViewById(R.id.et_id);
        mLayout.findViewById(R.id.tv_next).setOnClickListener(this);
        if (mConfirmInfo != null) {
            mEt_name.setText(mConfirmInfo.getName());
            mEt_id.setText(mConfirmInfo.getId_number());
        }
    }

    @Override
    public void save(String content) {
        if (mConfirmInfo == null || mEt_name == null) {
            return;
        }
        String name = mEt_name.getText().toString().trim();
        String id = mEt_id.getText().toString().trim();
        mConfirmInfo.setName(TextUtils.isEmpty(name) ? null : name);
        mConfirmInfo.setId_number(TextUtils.isEmpty(id) ? null : id);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            save(null);
            if (TextUtils.isEmpty(mConfirmInfo.getName()) || TextUtils.isEmpty(mConfirmInfo.getId_number())) {
                showToast("请输入正确内容");
                return;
            }
            mActivity.switchFragment(1);
        }
    }
}
