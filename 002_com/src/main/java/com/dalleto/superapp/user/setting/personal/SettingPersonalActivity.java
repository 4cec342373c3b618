/*
 * Lets a signed-in user view, edit and export their personal profile: avatar, nickname,
 * introduction, sex and car city. Each edit takes the current profile from the shared LiveDataBus
 * value, calls clone() on it, changes one field, sets a modifyType code and commits it through the
 * view model while a loading indicator is shown. The userPersonalInfo observer then refreshes only
 * the view matching that code and resets the code to 0. Avatar changes run as a chain: camera or
 * gallery, then a system crop activity, then a base64 upload whose result comes back through
 * uploadPicResult before the head URL is committed. The city picker is built asynchronously from
 * locally loaded province data.
 */
package com.dalleto.superapp.user.setting.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.picker.ProvinceInfo;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.CacheUtils;
import com.dalleto.superapp.commom.utils.FileUtils;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.PhotoBitmapUtils;
import com.dalleto.superapp.commom.utils.ShareUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivitySettingPersonalBinding;
import com.dalleto.superapp.user.databinding.UserDialogPersonalInfoModifyBinding;
import com.dalleto.superapp.user.databinding.UserDialogPersonalSexSelectBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 个人信息修改类
 */
@Route(path = "/user/SettingPersonalActivity")
public class SettingPersonalActivity extends BaseActivity<UserActivitySettingPersonalBinding, SettingPersonalViewModel> implements PersonInfoModifyInterface {

    /**
     * Fixed name, so each capture overwrites the previous one and onActivityResult can rebuild the
     * same path without storing it.
     */
    private static final String PHOTO_FILE_NAME = "header_img.jpg";
    /**
     * Edit-type keys passed to showEditDialog; they choose the title, length limit, prefill and
     * which field is committed.
     */
    private static final String NICK_NAME_MODIFY = "NICK_NAME_MODIFY";
    private static final String INTRODUCTION_MODIFY = "INTRODUCTION_MODIFY";
    /**
     * Distinct request codes that let onActivityResult tell the three steps of the avatar chain
     * apart.
     */
    private static final int PHOTO_REQUEST_CAMERA = 0x1001;
    private static final int PHOTO_REQUEST_GALLERY = 0x1002;
    private static final int PHOTO_REQUEST_CUT = 0x1003;
    /**
     * Launcher for the runtime camera permission request; its callback re-checks the permission
     * through permissionRefOperate.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    /**
     * Tip shown under the title bar while the system permission prompt is open; dismissed and
     * cleared on the next permissionRefOperate call.
     */
    private PopupWindow popupWindow;

    /**
     * Last non-null profile delivered by the observer; null until then, which blocks export and
     * leaves the edit dialogs empty.
     */
    private UserPersonalInfo personalInfo;
    /**
     * Crop output location and file name, set in crop() and read when the PHOTO_REQUEST_CUT result
     * arrives.
     */
    private Uri mCropUri;
    private String clipImageName;

    /**
     * Stays null until the async province load calls initAddressAndHometownPicker, so city clicks
     * before then open nothing.
     */
    private OptionsPickerView mAddressPicker;
    /**
     * Holds [province index, city index] for the picker; it is only applied when it has at least
     * two entries.
     */
    private List<Integer> defaultSelectCity;    //被选中的地址


    @Override
    protected void initViewModel() {
        // Registering this activity as the modify interface routes uploadPicResult and
        // modifyInfoError back here.
        mModel = new ViewModelProvider(this).get(SettingPersonalViewModel.class);
        mModel.setInfoModifyInterface(this);
    }

    @Override
    protected void applyViewBinding() {
        // Registration must happen before the activity reaches STARTED, which is why the launcher
        // is created here rather than on click.
        initNativeTitleBar(R.id.in_title_bar,"");

        //请注意调用顺序
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Passing false means a still-missing permission goes straight to the
                        // settings dialog instead of prompting again; if it was granted, the
                        // camera opens.
                        permissionRefOperate(false);    //此时使用false
                    }
                });

        // Both choices start a result chain that ends in crop(); gallery picks skip the permission
        // check because ACTION_PICK returns a URI chosen by the user.
        mBinding.cameraCoverIv.setOnClickListener(v -> {
            new BottomSheet.BottomListSheetBuilder(this)
                    .addItem("拍摄照片")
                    .addItem("从相册选择照片")
                    .setIsCenter(true)
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        dialog.dismiss();
                        if (position == 0) {
                            permissionRefOperate(true);
                        } else if (position == 1) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                        }
                    }).build().show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.nickNameLayout.setOnClickListener(v -> {
            showEditDialog(NICK_NAME_MODIFY);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.introductionLayout.setOnClickListener(v -> {
            showEditDialog(INTRODUCTION_MODIFY);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.sexLayout.setOnClickListener(v -> {
            getSexSelectDialog().show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.cityLayout.setOnClickListener(v -> {
            // The picker indices are applied after show(), and only when both a province and a
            // city index are known.
            if (null != mAddressPicker) {
                mAddressPicker.show();
                if (null != defaultSelectCity && defaultSelectCity.size() >= 2) {
                    mAddressPicker.setSelectOptions(defaultSelectCity.get(0), defaultSelectCity.get(1));
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.exportInfoTv.setOnClickListener(view -> {
          // Export needs a delivered profile; without it there is nothing to write.
          if (personalInfo == null){
              ToastUtil.showShort("尚未获取到您的个人信息！");
              CdpAutoTrackHelper.trackViewOnClick(view);
              return;
          }

          String userName = "昵称：" + (TextUtils.isEmpty(personalInfo.getUserName()) ? "未设置" : personalInfo.getUserName()) + "\n";
          String signature = "简介：" + (TextUtils.isEmpty(personalInfo.getPersonalSignature()) ? "未设置" : personalInfo.getPersonalSignature()) + "\n";
          String sex = "性别：" + mModel.getPersonSex(personalInfo.getSex()) + "\n";
          String city = "用车城市：" + (TextUtils.isEmpty(personalInfo.getCarCity()) ? "未设置" : personalInfo.getCarCity()) + "\n";
          // The phone number comes from Config rather than the profile, so it can be present even
          // when profile fields are unset.
          String phone = "手机号:" + (TextUtils.isEmpty(Config.getMobile()) ? "未设置" : Config.getMobile()) +"\n";
          String avatar = "头像：" + (!TextUtils.isEmpty(personalInfo.getHeadUrl()) ? personalInfo.getHeadUrl(): "未设置");

          String content = "个人信息\n";
          content += userName + signature + sex + city + phone + avatar;

          // The share file is written only if it already exists; otherwise a failure toast is
          // shown and nothing is shared.
          File file = CacheUtils.getUserInfoFile("userinfo.txt");
          if(!file.exists()){
              ToastUtil.showShort("对不起，创建分享文件失败，请您稍后重试！");
              CdpAutoTrackHelper.trackViewOnClick(view);
              return;
          }
          // Passing false overwrites any earlier export instead of appending to it, so the shared
          // file holds exactly this content.
          if(FileUtils.writeFileFromString(file, content, false)){
              ShareUtil shareUtil = new ShareUtil();
              shareUtil.shareFile(this, file.getAbsolutePath());
          }else{
              ToastUtil.showShort("对不起，个人信息写入文件失败，请您稍后重试！");
          }
          CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.inTitleBar.ivBack.setVisibility(View.VISIBLE);
        mBinding.inTitleBar.ivBack.setOnClickListener(v -> {
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Whenever cityTv changes, for example after a city commit or the full refresh, the
        // picker's default indices are recomputed from the shown city name.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mBinding.cityTv.getText()) && !"未设置".equals(mBinding.cityTv.getText())) {
                    defaultSelectCity = AMapManager.getInstance().getDefaultAddressOfPicker(mBinding.cityTv.getText().toString());
                }
            }
        };
        mBinding.cityTv.addTextChangedListener(textWatcher);
    }

    /**
     * With fromClick true and no permission, the system prompt is launched unless
     * shouldShowRequestPermissionRationale is true. That method returns false both before the
     * first request and after a permanent denial, so in both cases the prompt is tried. If the
     * user was already refused once with a rationale, the settings dialog appears instead. When
     * the permission is granted, the code goes straight to openCamera.
     */
    private void permissionRefOperate( boolean fromClick){
        // Clears the tip from a previous request, so the launcher callback removes the popup that
        // was shown before the system prompt.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }

        if (!PermissionsUtils.getInstance().chekPermissions2(this, PermissionsUtils.CAMERAPERMISSIONS)) {
            if(fromClick){
                if(!shouldShowRequestPermissionRationale(PermissionsUtils.CAMERAPERMISSIONS[0])){
                    requestPermissionLauncher.launch(PermissionsUtils.CAMERAPERMISSIONS);
                    // The tip is shown and the window dimmed to 0.3 alpha while the prompt is
                    // open; the return skips the settings dialog until the callback runs.
                    popupWindow = PermissionsUtils.getInstance().getRequestPermissionTip(this, getString(com.dalleto.superapp.common.R.string.float_camera_permission_tip));
                    popupWindow.showAsDropDown(findViewById(R.id.in_title_bar));
                    PermissionsUtils.getInstance().setAlpha(this, 0.3f);
                    return;
                }
            }

            PermissionsUtils.getInstance().showSystemPermissionsSettingDialog(this,
                    "尊敬的客户，我们需要您授予相机权限，该权限用于拍摄头像、车机扫码登录!");
            return;
        }

        openCamera();
    }

    private void openCamera() {
        // The capture goes to a fixed cache file, which PHOTO_REQUEST_CAMERA handling in
        // onActivityResult reads back by the same name.
        File outputImage = new File(CacheUtils.getImageCache(), PHOTO_FILE_NAME);
        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getNewUri(Uri.fromFile(outputImage)));
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    @Override
    protected void observeLiveData() {
        // Every delivery cancels loading, even a null one, so the spinner from any commit ends
        // when the bus emits.
        LiveDataBus.userPersonalInfo.observe(this,  info -> {
            LogUtil.d(TAG, "userPersonalInfo observer#info="+info);
            cancelLoading();
            if (null != info) {
                personalInfo = info;
                // modifyType says which single field the commit changed; 0 or any other value
                // falls through to the full refresh of every view.
                if (info.getModifyType() == 1) {     //head_pic
                    Glide.with(this).load(info.getHeadUrl())
                            .placeholder(com.dalleto.superapp.common.R.mipmap.default_head_img)
                            .into(mBinding.headPortraitIv);
                    // Each field branch also mirrors the new value into SharedPreferences under a
                    // fixed key for use elsewhere in the app.
                    SPUtil.putString("APP_HEAD_URL", info.getHeadUrl());
                } else if (info.getModifyType() == 2) {     //nick_name
                    mBinding.nickNameTv.setText(info.getUserName());
                    Config.userName = info.getUserName();
                    SPUtil.putString("APP_USER_NAME", info.getUserName());
                } else if (info.getModifyType() == 3) {     //personal_signature
                    mBinding.introductionTv.setText(!TextUtils.isEmpty(info.getPersonalSignature()) ?
                            info.getPersonalSignature() : "未设置");
                    SPUtil.putString("APP_PERSONAL_SIGNATURE", info.getPersonalSignature());
                } else if (info.getModifyType() == 4) {     //sex
                    mBinding.sexTv.setText(mModel.getPersonSex(info.getSex()));
                    SPUtil.putInt("APP_SEX", info.getSex());
                } else if (info.getModifyType() == 5) {     //carCity
                    mBinding.cityTv.setText(!TextUtils.isEmpty(info.getCarCity()) ? info.getCarCity() : "未设置");
                    SPUtil.putString("APP_USER_CITY", info.getCarCity());
                } else {
                    Glide.with(this).load(info.getHeadUrl())
                            .placeholder(com.dalleto.superapp.common.R.mipmap.default_head_img)
                            .into(mBinding.headPortraitIv);
                    mBinding.nickNameTv.setText(info.getUserName());
                    mBinding.introductionTv.setText(!TextUtils.isEmpty(info.getPersonalSignature()) ?
                            info.getPersonalSignature() : "未设置");
                    mBinding.sexTv.setText(mModel.getPersonSex(info.getSex()));
                    mBinding.cityTv.setText(!TextUtils.isEmpty(info.getCarCity()) ? info.getCarCity() : "未设置");
                }
                // Resetting to 0 makes any later delivery of this same object, such as to a new
                // observer, take the full-refresh branch instead of a single-field one.
                info.setModifyType(0);
            }
        });
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // The picker is built in the load callback, so mAddressPicker only exists once the
        // province data is ready.
        AMapManager.getInstance().asyncLoadLocalProvinceData(this::initAddressAndHometownPicker);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result carries a content URI in data; a null intent is ignored and no crop
        // starts.
        if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {// 如果是直接从相册获取
            if (data != null) {
                Uri uri = data.getData();
                crop(uri);
            }
        } else if (requestCode == PHOTO_REQUEST_CAMERA && resultCode == RESULT_OK) {// 如果是调用相机拍照时
            // The camera writes to EXTRA_OUTPUT and returns no data, so the capture is found again
            // by its fixed file name.
            File tempFile = new File(CacheUtils.getImageCache(), PHOTO_FILE_NAME);
            crop(Uri.fromFile(tempFile));
        } else if (requestCode == PHOTO_REQUEST_CUT && resultCode == RESULT_OK) {// 取得裁剪后的图片
            try {
                // 拿到剪切数据
                ContentResolver resolver = getContentResolver();
                Bitmap bitmap;
                // Reads the crop activity's output through the FileProvider URI saved in mCropUri;
                // try-with-resources closes the stream even if decoding fails.
                try (InputStream is = resolver.openInputStream(mCropUri)) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
                if (bitmap != null) {
                    // Loading is shown only after the upload call, so a decode failure or
                    // exception never leaves a spinner running; uploadPicResult or modifyInfoError
                    // cancels it later.
                    mModel.uploadPicture(PhotoBitmapUtils.bitmapToBase64(bitmap), clipImageName);
                    showLoading();

                } else {
                    LogUtil.e(TAG, "bitmap is null.");
                    ToastUtil.showShort("返回照片数据出错，请稍后再试！");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //将uri的file转换为content类型的uri
    private Uri getNewUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            String authority = "com.dalleto.superapp.rfswc.fileprovider";
            File mFile = new File(uri.getPath());
            return FileProvider.getUriForFile(this, authority, mFile);
        } else {
            return uri;
        }
    }

    private void crop(Uri uri) {
        // Sets up the system crop action for a square 1:1 frame scaled to 250x250 JPEG. Because
        // return-data is false, the result is written to EXTRA_OUTPUT instead of being returned
        // inside the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getNewUri(uri), "image/*");// 设置要裁剪的图片
        intent.putExtra("crop", "true");// crop=true 有这句才能出来最后的裁剪页面.
        intent.putExtra("aspectX", 1);// 这两项为裁剪框的比例.
        intent.putExtra("aspectY", 1);// x:y=1:1
        intent.putExtra("outputX", 250);// 输出图片大小
        intent.putExtra("outputY", 250);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);

        // mCropUri是路径，也即裁剪路径+裁剪图片名称
        clipImageName = String.format(Locale.getDefault(), "avatar_%d.jpg", System.currentTimeMillis());
        Uri uri2 = FileProvider.getUriForFile(this, "com.dalleto.superapp.rfswc.fileprovider",
                new File(CacheUtils.getImageCache(), clipImageName));
        // The read grant lets the crop app open the source URI set by setDataAndType.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri2);
        mCropUri = uri2;

        List<ResolveInfo> resList = getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        // The output URI needs write access, which the intent flags do not give. Every activity
        // that can handle the crop intent is therefore granted read and write on mCropUri
        // explicitly before launch.
        for (ResolveInfo resolveInfo : resList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, mCropUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * 显示编辑框
     */
    private void showEditDialog(@NonNull String editType) {
        // A new dialog and binding are built on every call, so no state carries over between
        // edits.
        UserDialogPersonalInfoModifyBinding dialogBinding =
                UserDialogPersonalInfoModifyBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm button is enabled only while the field has text, dark when enabled
                // and grey when not.
                boolean isNotInput = !TextUtils.isEmpty(dialogBinding.inputEt.getText());
                dialogBinding.modifyConfirmButton.setEnabled(isNotInput);
                dialogBinding.modifyConfirmButton.setBackground(isNotInput ? new ColorDrawable(0xFF353D55) : new ColorDrawable(0xFF999BA7));
            }
        };
        // The watcher is added before the prefill below, so setText fires it and the button state
        // matches the prefilled value.
        dialogBinding.inputEt.addTextChangedListener(textWatcher);

        dialogBinding.closeIv.setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        if (NICK_NAME_MODIFY.equals(editType)) {
            dialogBinding.modifyTitle.setText("昵  称");
            // Nickname input is capped at 20 characters by the filter, matching the hint text; the
            // introduction uses 50.
            InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(20)};
            dialogBinding.inputEt.setFilters(inputFilters);
            dialogBinding.maxLengthTv.setText("最多输入20字");
            if (null != personalInfo) {
                dialogBinding.inputEt.setText(personalInfo.getUserName());
            }
        } else if (INTRODUCTION_MODIFY.equals(editType)) {
            dialogBinding.modifyTitle.setText("简  介");
            InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(50)};
            dialogBinding.inputEt.setFilters(inputFilters);
            dialogBinding.maxLengthTv.setText("最多输入50字");
            if (null != personalInfo) {
                dialogBinding.inputEt.setText(personalInfo.getPersonalSignature());
            }
        }

        dialogBinding.modifyConfirmButton.setOnClickListener(v -> {
            dialog.dismiss();
            // The button only checks for empty text, so a whitespace-only entry is caught here
            // after trimming and nothing is committed.
            if (TextUtils.isEmpty(dialogBinding.inputEt.getText().toString().trim())) {
                ToastUtil.showShort("对不起，您不能只输入空格！");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Commits start from the bus value, not the personalInfo field; if the bus is still
            // empty the dialog just closes with no commit and no loading.
            UserPersonalInfo userPersonalInfo = LiveDataBus.userPersonalInfo.getValue();
            if (NICK_NAME_MODIFY.equals(editType)) {
                if (userPersonalInfo != null) {
                    UserPersonalInfo posInfo = userPersonalInfo.clone();
                    posInfo.setUserName(dialogBinding.inputEt.getText().toString().trim());
                    // Code 2 makes the observer refresh only the nickname view and its stored
                    // copies.
                    posInfo.setModifyType(2);  //NICK_NAME
                    mModel.commitUserPersonalInfo(posInfo);
                    showLoading();
                }
            } else if (INTRODUCTION_MODIFY.equals(editType)) {
                if (userPersonalInfo != null) {
                    UserPersonalInfo posInfo = userPersonalInfo.clone();
                    posInfo.setPersonalSignature(dialogBinding.inputEt.getText().toString().trim());
                    posInfo.setModifyType(3);//INTRODUCTION
                    mModel.commitUserPersonalInfo(posInfo);
                    showLoading();
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // The window is styled before show() so the dialog first appears as a full-width bottom
        // sheet.
        processDialogWindow(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialogBinding.inputEt.setFocusable(true);
        dialogBinding.inputEt.setFocusableInTouchMode(true);
        dialogBinding.inputEt.requestFocus();
        //延迟调用，调太早，弹不出来
        dialogBinding.inputEt.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(dialogBinding.inputEt, InputMethodManager.SHOW_IMPLICIT);
        }, 150);
    }

    /**
     * 性别选择框
     */
    private Dialog getSexSelectDialog() {
        // Unlike showEditDialog, the dialog is returned unshown and the caller calls show().
        UserDialogPersonalSexSelectBinding dialogBinding =
                UserDialogPersonalSexSelectBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.maleTv.setOnClickListener(v -> {
            dialog.dismiss();
            UserPersonalInfo userPersonalInfo = LiveDataBus.userPersonalInfo.getValue();
            if(userPersonalInfo != null) {
                UserPersonalInfo posInfo = userPersonalInfo.clone();
                // Male is sent as 1 and female as 2; modifyType 4 makes the observer refresh only
                // the sex text through getPersonSex.
                posInfo.setSex(1);
                posInfo.setModifyType(4);   //SEX
                mModel.commitUserPersonalInfo(posInfo);
                showLoading();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        dialogBinding.femaleTv.setOnClickListener(v -> {
            dialog.dismiss();

            UserPersonalInfo userPersonalInfo = LiveDataBus.userPersonalInfo.getValue();
            if(userPersonalInfo != null) {
                UserPersonalInfo posInfo = userPersonalInfo.clone();
                posInfo.setSex(2);
                posInfo.setModifyType(4);   //SEX
                mModel.commitUserPersonalInfo(posInfo);
                showLoading();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        dialogBinding.cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 修改dialog的高度和大小
     */
    private void processDialogWindow(Dialog dialog) {
        // Without a window there is nothing to style and the dialog keeps its default look.
        if (null == dialog.getWindow()) {
            return;
        }
        Window window = dialog.getWindow();
        // Removing the decor background and padding, then setting full screen width with bottom
        // gravity, lets the layout's own background run edge to edge along the bottom of the
        // screen.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Builds a two-level picker: addressList for provinces, and cityList where entry i lists the
     * cities of province i.
     */
    private void initAddressAndHometownPicker(List<ProvinceInfo> addressList, List<List<String>> cityList) {
        mAddressPicker = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
            String selectAddress = cityList.get(options1).get(option2);
            UserPersonalInfo userPersonalInfo = LiveDataBus.userPersonalInfo.getValue();
            if (null != userPersonalInfo) {
                UserPersonalInfo posInfo = userPersonalInfo.clone();
                posInfo.setCarCity(selectAddress);
                posInfo.setModifyType(5);   //CAR_ADDRESS
                mModel.commitUserPersonalInfo(posInfo);
                showLoading();
            }
            return false;
        }).setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(false)
                .build();
        mAddressPicker.setPicker(addressList, cityList);
        // Covers a city that was shown before the picker existed; later changes are handled by the
        // cityTv TextWatcher.
        if (!TextUtils.isEmpty(mBinding.cityTv.getText()) && !"未设置".contentEquals(mBinding.cityTv.getText())) {
            defaultSelectCity = AMapManager.getInstance().getDefaultAddressOfPicker(mBinding.cityTv.getText().toString());
        }
    }

    @Override
    public void uploadPicResult(String result) {
        cancelLoading();
        if (TextUtils.isEmpty(result)) {
            return;
        }

        UserPersonalInfo userPersonalInfo = LiveDataBus.userPersonalInfo.getValue();
        if (null != userPersonalInfo) {
            UserPersonalInfo posInfo = userPersonalInfo.clone();
            posInfo.setHeadUrl(result);
            // Code 1 makes the observer reload only the avatar with Glide and store the new URL.
            posInfo.setModifyType(1);   //HEAD_PIC
            mModel.commitUserPersonalInfo(posInfo);
            showLoading();
        }
    }

    @Override
    public void modifyInfoError() {
        cancelLoading();
    }

    @Override
    protected void onDestroy() {
        // Unregistering drops the callback reference to this activity before the base class
        // finishes teardown.
        requestPermissionLauncher.unregister();
        requestPermissionLauncher = null;
        super.onDestroy();
    }
}
