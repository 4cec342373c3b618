/*
 * Loads the user's personal info through the view model, fills a form with it, and writes the
 * edited values back into the same info object before handing it to the view model to commit. The
 * picker rows are non-focusable EditTexts tagged 1 to 5, and onClick uses the tag to choose which
 * picker to open. Birthday, education and job pickers are built on first use, while the
 * province/city picker exists only once the view model reports provinces loaded. A chosen avatar
 * arrives through onActivityResult and is previewed in place of the current head.
 */
package com.dalleto.superapp.user.account.edit;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityEditPersonalInfoBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;

import java.util.List;

/**
 * @description 编辑个人信息的相关信息
 */
@Route(path = "/user/EditPersonalInfoActivity")
public class EditPersonalInfoActivity extends BaseActivity<UserActivityEditPersonalInfoBinding, EditPersonalInfoViewModel>
        implements View.OnClickListener {

    /**
     * Separator that joins province and city into one field in setViewDefaultValue and the address
     * picker, and that commitUserPersonalInfo splits on to get them back.
     */
    private final String SPACE = " ";
    /**
     * Built only in initAddressAndHometownPicker, after loadProvinceResult emits true, and shared
     * by the address and hometown rows; until then clicks on those rows do nothing.
     */
    private OptionsPickerView mAddressPicker;
    /**
     * 地址选择结果要填入的输入框
     */
    private EditText mTargetEditView;
    /**
     * Created on the first birthday click and reused after that, so a later show keeps the last
     * wheel position.
     */
    private TimePickerView mBirthdayPicker;
    /**
     * Built lazily on the first education click from the user_education_degrees array.
     */
    private OptionsPickerView mEducationPicker;
    /**
     * Built lazily on the first job click from the user_jobs array.
     */
    private OptionsPickerView mJobPicker;

    @Override
    protected void initViewModel() {
        // Scoping the provider to this activity means the view model, including its stored
        // localMedia and LiveData, survives configuration changes.
        mModel = new ViewModelProvider(this).get(EditPersonalInfoViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // 标题栏
        initTitleBar(R.id.in_title_bar, "个人信息");

        // Opens the single-select picture selector with CHOOSE_REQUEST, the only request code
        // onActivityResult acts on.
        mBinding.flCamera.setOnClickListener(v -> {
            PictureSelectorUtil.create(this, PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Clears the preview image and swaps back to the current-head layout, which reverses the
        // visibility change made in showSelectedPicture.
        mBinding.ivDelete.setOnClickListener(v -> {
            Glide.with(this).clear(mBinding.ivSelectedPic);
            mBinding.rlNowHead.setVisibility(View.VISIBLE);
            mBinding.rlNewHead.setVisibility(View.INVISIBLE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Must run before any data arrives, because setViewDefaultValue only overwrites text in
        // rows already labelled here.
        initUserInfoViews();

        // 保存按钮，进行confirm的初始化
        mBinding.inBtnSave.btn.setText("保存");
        // The save button is untagged, so onClick identifies it by the root view id alone.
        mBinding.inBtnSave.getRoot().setOnClickListener(this);
    }

    /**
     * 初始化整个布局的内容信息
     */
    private void initUserInfoViews() {
        // 昵称
        mBinding.inNickName.tvName.setText("昵称");
        mBinding.inNickName.etValue.setHint("请输入昵称");
        // Plain text rows hide the selection arrow; picker rows keep it visible.
        mBinding.inNickName.ivToSelect.setVisibility(View.INVISIBLE);
        // 性别
        mBinding.inSexy.rg.check(R.id.rb_male);
        // 个性签名
        mBinding.inSign.tvName.setText("签名");
        mBinding.inSign.etValue.setHint("请填写签名");
        mBinding.inSign.ivToSelect.setVisibility(View.INVISIBLE);
        // 生日（带点击选择功能的）
        mBinding.inBirthday.tvName.setText("生日");
        mBinding.inBirthday.etValue.setHint("请选择生日");
        // The tag lets onClick recognise a click on the EditText itself. Clicks on the row root
        // are matched by id instead.
        mBinding.inBirthday.etValue.setTag(1);
        // Non-focusable, so a tap produces a click instead of opening the keyboard, and the text
        // can only be set by the picker.
        mBinding.inBirthday.etValue.setFocusable(false);
        mBinding.inBirthday.etValue.setOnClickListener(this);
        mBinding.inBirthday.getRoot().setOnClickListener(this);
        // 车型
        mBinding.inCarType.tvName.setText("车型");
        mBinding.inCarType.etValue.setHint("请输入车型");
        mBinding.inCarType.ivToSelect.setVisibility(View.INVISIBLE);
        // 地址（带点击选择功能的）
        mBinding.inAddress.tvName.setText("地址");
        mBinding.inAddress.etValue.setHint("请选择省市");
        // Tag 2 sends this row's clicks to the shared address picker with this row as the target.
        mBinding.inAddress.etValue.setTag(2);
        mBinding.inAddress.etValue.setFocusable(false);
        mBinding.inAddress.etValue.setOnClickListener(this);
        mBinding.inAddress.getRoot().setOnClickListener(this);
        // 详细地址
        mBinding.inDetailAddress.tvName.setText("详细地址");
        mBinding.inDetailAddress.etValue.setHint("请填写地址");
        mBinding.inDetailAddress.ivToSelect.setVisibility(View.INVISIBLE);
        // 家乡（带点击选择功能的）
        mBinding.inHometown.tvName.setText("家乡");
        mBinding.inHometown.etValue.setHint("请选择家乡，遇见老乡");
        // Tag 3 uses the same address picker as tag 2 but points the result at the hometown row.
        mBinding.inHometown.etValue.setTag(3);
        mBinding.inHometown.etValue.setFocusable(false);
        mBinding.inHometown.etValue.setOnClickListener(this);
        mBinding.inHometown.getRoot().setOnClickListener(this);
        // 学历（带点击选择功能的）
        mBinding.inEducation.tvName.setText("学历");
        mBinding.inEducation.etValue.setHint("请选择学历");
        // Tag 4 opens the education picker.
        mBinding.inEducation.etValue.setTag(4);
        mBinding.inEducation.etValue.setFocusable(false);
        mBinding.inEducation.etValue.setOnClickListener(this);
        mBinding.inEducation.getRoot().setOnClickListener(this);
        // 职业（带点击选择功能的）
        mBinding.inJob.tvName.setText("职业");
        mBinding.inJob.etValue.setHint("请选择职业");
        // Tag 5 opens the job picker.
        mBinding.inJob.etValue.setTag(5);
        mBinding.inJob.etValue.setFocusable(false);
        mBinding.inJob.etValue.setOnClickListener(this);
        mBinding.inJob.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 若设置了 tag 值则以此 tag 值为准，以做区分同一界面多个相同模块的身份标识
        Object tag = v.getTag();
        // Stays 0 for views without an Integer tag, so those fall through to the id comparisons.
        // For example, the save button's root matches no tag and reaches the last branch by id.
        int className = 0;
        if (tag != null && tag instanceof Integer) {
            className = (int) tag;
        }
        if (className == 1 || id == mBinding.inBirthday.getRoot().getId()) {
            if (mBirthdayPicker == null) {
                mBirthdayPicker = new TimePickerBuilder(this,
                        (date, v1) -> mBinding.inBirthday.etValue.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get())))
                        .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                        .build();
            }
            mBirthdayPicker.show();
        } else if (className == 2 || id == mBinding.inAddress.getRoot().getId()) {
            if (mAddressPicker != null) {
                // The target must be set before show, because the picker's callback writes into
                // whatever mTargetEditView holds and then clears it.
                mTargetEditView = mBinding.inAddress.etValue;
                mAddressPicker.show();
            }
        } else if (className == 3 || id == mBinding.inHometown.getRoot().getId()) {
            if (mAddressPicker != null) {
                mTargetEditView = mBinding.inHometown.etValue;
                mAddressPicker.show();
            }
        } else if (className == 4 || id == mBinding.inEducation.getRoot().getId()) {
            if (mEducationPicker == null) {
                // The array is captured by the callback, so options1 indexes the same list the
                // picker was given.
                String[] educationDegrees = ResUtils.getStringArray(this, R.array.user_education_degrees);
                mEducationPicker = new OptionsPickerBuilder(this, (v1, options1, option2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    mBinding.inEducation.etValue.setText(educationDegrees[options1]);
                    //返回结果
                    return false;
                }).build();
                mEducationPicker.setPicker(educationDegrees);
            }
            mEducationPicker.show();
        } else if (className == 5 || id == mBinding.inJob.getRoot().getId()) {
            if (mJobPicker == null) {
                String[] jobs = ResUtils.getStringArray(this, R.array.user_jobs);
                mJobPicker = new OptionsPickerBuilder(this, (v1, options1, option2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    mBinding.inJob.etValue.setText(jobs[options1]);
                    //返回结果
                    return false;
                }).build();
                mJobPicker.setPicker(jobs);
            }
            mJobPicker.show();
        } else if (id == mBinding.inBtnSave.getRoot().getId()) {
            // 保存按钮是否被点击，点击则提交修改内容
            commitUserPersonalInfo();
        }
        // Runs for every click that reaches this method, whichever branch handled it.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交用户新编辑内容
     */
    private void commitUserPersonalInfo() {
        // The LiveData's current object is edited in place and then passed to the model, so fields
        // not touched here keep their loaded values.
        UserPersonalInfo personalInfo = mModel.curPersonalInfo.getValue();
        if (personalInfo == null) {
            // Saving before the info has loaded only logs the problem and sends nothing.
            LogUtil.e(TAG, "尚未获取原有个信息，无法提交修改");
            return;
        }
        personalInfo.setUserName(String.valueOf(mBinding.inNickName.etValue.getText()));
        personalInfo.setPersonalSignature(String.valueOf(mBinding.inSign.etValue.getText()));
        // Any state other than the male button being checked is saved as 0.
        personalInfo.setSex(mBinding.inSexy.rg.getCheckedRadioButtonId() == R.id.rb_male ? 1 : 0);
        personalInfo.setUserBirthday(String.valueOf(mBinding.inBirthday.etValue.getText()));
        personalInfo.setUserCar(String.valueOf(mBinding.inCarType.etValue.getText()));
        try {
            // String.valueOf turns the Editable into plain text. An empty field clears both
            // province and city.
            String address = String.valueOf(mBinding.inAddress.etValue.getText());
            if (TextUtils.isEmpty(address)) {
                personalInfo.setUserProvince("");
                personalInfo.setCarCity("");
            } else {
                // 省市以空格分隔
                String[] addresses = address.split(SPACE);
                personalInfo.setUserProvince(addresses.length > 0 ? addresses[0] : "");
                personalInfo.setCarCity(addresses.length > 1 ? addresses[1] : "");
            }
        } catch (IllegalArgumentException e) {
            // On failure the error is only logged and the address fields keep whatever they held
            // before.
            LogUtil.et(TAG, "地址输入处理失败：" + e.getMessage(), e);
        }
        personalInfo.setUserAdd(String.valueOf(mBinding.inDetailAddress.etValue.getText()));
        try {
            String hometown = String.valueOf(mBinding.inHometown.etValue.getText());
            if (TextUtils.isEmpty(hometown)) {
                personalInfo.setUserHomeProvince("");
                personalInfo.setUserHomeCity("");
            } else {
                // 省市以空格分隔
                String[] hometowns = hometown.split(SPACE);
                personalInfo.setUserHomeProvince(hometowns.length > 0 ? hometowns[0] : "");
                personalInfo.setUserHomeCity(hometowns.length > 1 ? hometowns[1] : "");
            }
        } catch (IllegalArgumentException e) {
            LogUtil.et(TAG, "家乡输入处理失败：" + e.getMessage(), e);
        }
        personalInfo.setUserEdu(String.valueOf(mBinding.inEducation.etValue.getText()));
        personalInfo.setUserOcc(String.valueOf(mBinding.inJob.etValue.getText()));
        // The model decides the outcome, and commitResult reports it back to observeLiveData.
        mModel.commitUserPersonalInfo(personalInfo);
    }

    /**
     * 显示选择的图片
     */
    private void showSelectedPicture(LocalMedia localMedia) {
        // The path and MIME type come from the selected media. The type string is dereferenced
        // directly, so it has to be present.
        String path = PictureSelectorUtil.extractPath(localMedia);
        String pictureType = localMedia.getMimeType();
        // 仅支持非 gif 的图片
        if (pictureType.startsWith("image/") && !pictureType.contains("gif")) {
            // Center-crop fills the preview box, and DiskCacheStrategy.ALL caches both the source
            // and the transformed result.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            //图片
            Glide.with(this)
                    .load(path)
                    .apply(options)
                    .into(mBinding.ivSelectedPic);
            // Hides the current head and shows the new-head preview, where the delete button can
            // revert it.
            mBinding.rlNowHead.setVisibility(View.INVISIBLE);
            mBinding.rlNewHead.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShort("不支持此格式");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频、音频选择结果回调
        List<LocalMedia> result;
        // Only a successful CHOOSE_REQUEST is handled; cancelled or other requests fall through
        // and do nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // The selector was opened in SINGLE mode, so only the first item is used.
                        // An empty or null list returns without changing anything.
                        result = PictureSelector.obtainMultipleResult(data);
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Kept in the view model so the chosen media outlives this activity
                        // instance.
                        mModel.localMedia = result.get(0);
                        showSelectedPicture(mModel.localMedia);
                        break;
                    default:
                }
            default:
        }
    }

    @Override
    protected void requestInitialData() {
        // The result arrives asynchronously through curPersonalInfo, which is observed in
        // observeLiveData.
        mModel.getUserPersonalInfo();
    }

    @Override
    protected void observeLiveData() {
        // The address picker is built only after a true result, which is why the address and
        // hometown clicks check it for null.
        mModel.loadProvinceResult.observe(this, result -> {
            if (result) {
                initAddressAndHometownPicker();
            }
        });

        mModel.curPersonalInfo.observe(this, info -> {
            if (info == null) {
                // A null info shows a hint dialog whose confirm action closes the screen, so the
                // form is never edited without data to commit.
                DialogUtil.showHint(this, "提示", "获取当前个人信息异常，暂无法编辑", () -> finish());
            } else {
                setViewDefaultValue(info);
            }
        });

        // A false result keeps the screen open so the user can try again.
        mModel.commitResult.observe(this, result -> {
            if (result) {
                finish();
            }
        });
    }

    private void setViewDefaultValue(UserPersonalInfo userPersonalInfo) {
        LogUtil.d(TAG, "setViewDefaultValue start");
        ((RequestBuilder<?>) Glide.with(this)
                .load(userPersonalInfo.getHeadUrl())
                .error(mBinding.ivHead.getDrawable()))
                .into(mBinding.ivHead);

        mBinding.inNickName.etValue.setText(userPersonalInfo.getUserName());
        mBinding.inSign.etValue.setText(userPersonalInfo.getPersonalSignature());
        // Only 1 selects male and every other value selects female, which matches the encoding
        // used by commitUserPersonalInfo.
        mBinding.inSexy.rg.check(userPersonalInfo.getSex() == 1 ? R.id.rb_male : R.id.rb_female);
        mBinding.inBirthday.etValue.setText(userPersonalInfo.getUserBirthday());
        mBinding.inCarType.etValue.setText(userPersonalInfo.getUserCar());
        // Joined with SPACE so commitUserPersonalInfo can split the text back into province and
        // city.
        mBinding.inAddress.etValue.setText(
                userPersonalInfo.getUserProvince() + SPACE + userPersonalInfo.getCarCity());
        mBinding.inDetailAddress.etValue.setText(userPersonalInfo.getUserAdd());
        mBinding.inHometown.etValue.setText(
                userPersonalInfo.getUserHomeProvince() + SPACE + userPersonalInfo.getUserHomeCity());
        mBinding.inEducation.etValue.setText(userPersonalInfo.getUserEdu());
        mBinding.inJob.etValue.setText(userPersonalInfo.getUserOcc());
    }

    /**
     * 初始化地址与家乡选择项
     */
    private void initAddressAndHometownPicker() {
        // options1 indexes provinceList, and cityList[options1][option2] gives the city. Both
        // lists must line up by province index.
        mAddressPicker = new OptionsPickerBuilder(
                this, (v, options1, option2, options3) -> {
            //返回的分别是选项的下标位置
            String textProvince = mModel.provinceList.get(options1).getPickerViewText();
            String textCity = mModel.cityList.get(options1).get(option2);
            String address = textProvince + SPACE + textCity;
            // The target is cleared after use, so a later selection made without a row click
            // changes no field.
            if (mTargetEditView != null) {
                mTargetEditView.setText(address);
                mTargetEditView = null;
            }
            return false;
        })
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(false)
                .build();

        // The two-level picker takes the province list and its parallel per-province city lists.
        mAddressPicker.setPicker(mModel.provinceList, mModel.cityList);
        // 设置初始地址为：安徽省，合肥市
        mModel.setDefaultAddressOfPicker("安徽省", "合肥市");
    }

}
