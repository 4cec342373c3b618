/*
 * Hosts a four-step certification form whose fragments share one ConfirmInfo model, exposed
 * through getConfirmInfo. The model is restored from a cache entry keyed by the stored UUID plus
 * ".confirm", or created fresh with the stored user id. switchFragment moves between steps by
 * showing or adding the target fragment and hiding the current one. The Save button in the title
 * bar copies the first fragment's input into the model and stores it on a background thread.
 */
package com.quarero.newRetail.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.quarero.newRetail.R;
import com.quarero.newRetail.fragment.BaseFragment;
import com.quarero.newRetail.fragment.ConfirmBaseFragment;
import com.quarero.newRetail.fragment.ConfirmCarIDFragment;
import com.quarero.newRetail.fragment.ConfirmFragment;
import com.quarero.newRetail.fragment.ConfirmIDFragment;
import com.quarero.newRetail.mananger.CacheMananger;
import com.quarero.newRetail.model.ConfirmInfo;
import com.quarero.newRetail.utils.FileUtil;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.view.ConfirmHeadView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmActivity extends BaseActivity implements View.OnClickListener {

    private List<BaseFragment> mFragments = new ArrayList<>();
    private ConfirmHeadView mHead_view;
    private BaseFragment currentFragment;
    private ConfirmInfo mConfirmInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("认证填写");
        mTv_right.setText("保存");
        mTv_right.setVisibility(View.VISIBLE);
        mTv_right.setOnClickListener(this);
        mHead_view = findViewById(R.id.head_view);
        initData();
        initFragment();
    }

    /**
     * If the cached JSON fails to parse, the exception is caught and the model stays null, so a
     * fresh one is made; mConfirmInfo is therefore never null after this. For example, UUID "u1"
     * reads key "u1.confirm".
     */
    private void initData() {
        String cacheData = CacheMananger.getData(SPUtil.getString("UUID", "") + ".confirm");
        if (!TextUtils.isEmpty(cacheData)) {
            try {
                mConfirmInfo = GsonUtil.gsonToBean(cacheData, ConfirmInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mConfirmInfo == null) {
            mConfirmInfo = new ConfirmInfo();
            mConfirmInfo.setUser_id(SPUtil.getString("APP_USER_ID", ""));
        }
    }

    /**
     * The order of this list fixes the step positions 0 to 3 used by switchFragment. Only step 0
     * is attached at start; the others are added the first time they are switched to.
     */
    private void initFragment() {
        mFragments.add(new ConfirmBaseFragment());
        mFragments.add(new ConfirmIDFragment());
        mFragments.add(new ConfirmCarIDFragment());
        mFragments.add(new ConfirmFragment());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        currentFragment = mFragments.get(0);
        ft.add(R.id.framelayout, currentFragment).commit();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_confirm;
    }

    @Override
    public void onClick(View v) {
        // Saving runs off the main thread, and the 400 ms sleep keeps the progress dialog up
        // briefly before the success toast. If every field of the model is still null, nothing is
        // written and the user is asked to fill in data first. Any exception during saving ends
        // with the retry toast.
        if (v.getId() == R.id.tv_right) {
            showProgressDialog();
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    //保存第一个Fragment信息
                    mFragments.get(0).save(null);
                    try {
                        if (!FileUtil.isAllFieldNull(mConfirmInfo)) {
                            CacheMananger.saveData(mConfirmInfo, SPUtil.getString("UUID", "") + ".confirm");
                            SystemClock.sleep(400);
                            ConfirmActivity.this.dismissProgressDialog();
                            ConfirmActivity.this.showToast("保存成功");
                        } else {
                            ConfirmActivity.this.dismissProgressDialog();
                            showToast("请先填写信息后再保存");
                        }
                    } catch (Exception e) {
                        showToast("保存本地失败,请重试!");
                        ConfirmActivity.this.dismissProgressDialog();
                    }
                }
            });
        }
    }

    public ConfirmInfo getConfirmInfo() {
        return mConfirmInfo;
    }

    /**
     * Position indexes both mFragments (0 to 3) and the header item. A fragment already added is
     * only shown, otherwise it is added; either way the previous current fragment is hidden, so
     * each step keeps its state across switches.
     */
    public void switchFragment(int position) {
        mHead_view.switchItem(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFragments.get(position).isAdded()) {
            transaction.show(mFragments.get(position)).hide(currentFragment);
        } else {
            transaction.add(R.id.framelayout, mFragments.get(position)).hide(currentFragment);
        }
        currentFragment = mFragments.get(position);
        transaction.commit();
    }

    /**
     * Left empty, so calls to this method show no dialog.
     */
    @Override
    public void showProgressDialogNoCharacter() {
    }
}
