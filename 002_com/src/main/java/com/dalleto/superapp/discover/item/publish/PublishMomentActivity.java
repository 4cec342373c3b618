/*
 * Lets the user build and publish a moment from a cover, a title, rich-text content with inline
 * uploaded images, and an optional location. The cover is either an uploaded image or a video plus
 * a frame taken from it. Each picker is started with startActivityForResult; onActivityResult
 * checks or copies the chosen files and hands them to PublishMomentViewModel for upload. The
 * LiveData results observed in observeLiveData then update the cover views or insert the content
 * images. A video cover is a chain: copy to cache, size check, frame grab and JPEG save, frame
 * upload, then video upload once the frame succeeds. selectImages, fmFilePath and the model's
 * fmPicUrl and fmVideoUrl carry state between these steps and into commitData.
 */
package com.dalleto.superapp.discover.item.publish;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.antui.dialog.AUCardMenu;
import com.alipay.mobile.antui.iconfont.model.IconInfo;
import com.alipay.mobile.antui.iconfont.model.MessagePopItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.FloatBtnUtil;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.utils.ReportUtils;
import com.dalleto.superapp.commom.view.xrichtext.RichTextEditor;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverActivityPublishMomentBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * mBinding and mModel used throughout come from BaseActivity through these two type arguments;
 * mModel is assigned in initViewModel.
 */
@Route(path = "/discover/PublishMomentActivity")
public class PublishMomentActivity extends BaseActivity<DiscoverActivityPublishMomentBinding, PublishMomentViewModel> {
    /**
     * Reused as the analytics event payload; commitData clears it before filling it, so no keys
     * carry over between reports.
     */
    private final Map<String, Object> map = new HashMap<>();
    // 内容图片
    private final ArrayList<String> selectImages = new ArrayList<>();
    //临时存放当前选择的内容图片
    private ArrayList<String> selectImagesTemp;
    /**
     * 定位权限请求码
     */
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 0x13;
    /**
     * hasLocationPermission needs every entry here granted, so coarse and fine location must both
     * be held.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * selectImage checks only element 0 when deciding whether to show the settings dialog.
     */
    private static final String[] STORAGE_PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Written into Config.showPageType after a successful publish, just before the activity
     * finishes.
     */
    public static final String SHOW_INFORMATION_FRAGMENT = "SHOW_INFORMATION_FRAGMENT";  // 是否跳转到动态消息页

    /**
     * Permission request code for storage; onRequestPermissionsResult opens the content image
     * picker when it comes back granted.
     */
    private static final int REQUEST_PERMISSION_CONTENT_IMAGE = 0x02;
    /**
     * Activity result codes that onActivityResult uses to tell the pickers and the location screen
     * apart. They must stay distinct from each other and from PERMISSION_LOCATION_REQUEST_CODE,
     * which onActivityResult also tests.
     */
    private static final int FM_IMAGE_RESULT = 0x11;
    private static final int FM_VIDEO_RESULT = 0x12;
    private static final int CONTENT_IMAGE_RESULT = 0x14;
    private static final int POSITION_MESSAGE = 0x68;
    /**
     * Holds the latest content-image insertion subscription so onStop can dispose it; each
     * insertImagesSync call replaces it.
     */
    private Disposable subsInsert;
    /**
     * Explanation popup shown beside a permission request; cleared once a permission result
     * arrives.
     */
    private PopupWindow popupWindow;
    /**
     * Cache copy of the picked video; the IO task writes it, and the frame-upload observer later
     * passes it to submitFMVideo.
     */
    private File tempVideoFile;
    private String fmFilePath;//存储当前tb封面的真实路径，用于判断封面图是否重复
    /**
     * Path of the image just picked as cover; it becomes fmFilePath only after the upload
     * succeeds, so a failed upload never changes the duplicate baseline.
     */
    private String fmFilePathTemp;

    /**
     * Uri of the cache copy whose path is passed to the cover image upload.
     */
    private Uri tempFileUri;

    @Override
    protected void initViewModel() {
        // Scoped to this activity through ViewModelProvider, so the model and its upload state
        // outlive configuration changes.
        mModel = new ViewModelProvider(this).get(PublishMomentViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvTitle.setText("发动态");
        mBinding.tvAction.setText("发布");

        FloatBtnUtil util = new FloatBtnUtil(this);
        // While the title has focus the floating view is removed; when focus leaves, the keyboard
        // is hidden and the view is added back.
        util.setFloatView(mBinding.dtLay, mBinding.xztpLay);

        mBinding.content.dtTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                util.clearFloatView();
            } else {
                hideInput();
                util.addFloatView();
            }
        });
        // Both pickers' click listeners are wired once here, during binding setup.
        selectFM();
        selectImage();
        //图片删除
        mBinding.content.etNewContent.setOnRtImageDeleteListener(position -> {
            // The position comes from the editor and is assumed to match the order of
            // selectImages; the bounds check skips positions that have no entry, so removal never
            // throws.
            if (position < selectImages.size()) {
                selectImages.remove(position);
            }
        });

        mBinding.tvAction.setOnClickListener(view -> {
            //发布动态
            getEditData();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // Hides the location entry and its divider when location is not granted and the system
        // reports that a rationale should be shown.
        if (!hasLocationPermission()
                && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mBinding.getLocation.setVisibility(View.GONE);
            mBinding.getLocationSplitLine.setVisibility(View.GONE);
        }
        //定位
        mBinding.getLocation.setOnClickListener(v->{
            //检测定位开关是否开启
            if(!isLocationServiceEnable(this)){
                // Location services are checked before permission: with both GPS and network
                // providers off, confirming the dialog opens system location settings instead of
                // asking for permission.
                DialogUtil.showConfirm(this,"温馨提示","请打开启位置服务，获取精准定位",()->{
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                });
            }else if(hasLocationPermission()){//地图定位
                ReportUtils.reportLocation("发动态");
                toLocationActivity();
            }else {//请求定位权限
                // The grant comes back in onRequestPermissionsResult, which dismisses the popup
                // shown on the next line and opens the location screen.
                requestPermissions(LOCATION_PERMISSIONS, PERMISSION_LOCATION_REQUEST_CODE);
                explainForPermission(getString(R.string.float_location_permission_tip));
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // After a cover image uploads, fmFilePath takes the new path so later duplicate checks
        // compare against the accepted cover. fmVideoUrl is cleared so commitData treats the cover
        // as an image and appends content images to it.
        mModel.submitFMPicResult.observe(this, isSuccess -> {
            cancelLoading();
            if (isSuccess) {
                ToastUtil.showShort("上传成功");
                Glide.with(this).load(mModel.fmPicUrl).into(mBinding.content.fmPic);
                mBinding.content.stFm.setVisibility(View.GONE);
                mBinding.content.fmPicLay.setVisibility(View.VISIBLE);
                mBinding.content.fmPic.setVisibility(View.VISIBLE);
                mBinding.content.fmVd.setVisibility(View.GONE);
                mModel.fmVideoUrl = null;
                fmFilePath = fmFilePathTemp;

            } else {
                ToastUtil.showShort("上传失败，请稍候重试");
            }
        });
        //视频封面上传
        mModel.submitFMVidPicResult.observe(this, it -> {
            // A successful frame upload starts the video upload, and the loading dialog stays up
            // until submitFMVidResult reports. A failure closes it here, because no video upload
            // follows.
            if (it) {
                mModel.submitFMVideo(tempVideoFile);
            } else {
                cancelLoading();
                ToastUtil.showShort("上传失败，请稍候重试");
            }
        });
        // 选择视频结果
        mModel.submitFMVidResult.observe(this, isSuccess -> {
            // Final step of the video cover chain; the loading dialog opened in onActivityResult
            // closes here whatever the outcome.
            cancelLoading();
            if (isSuccess) {
                ToastUtil.showShort("上传成功");
                // With a video cover there is no image path to compare against, so content picks
                // are no longer checked for a repeated cover.
                fmFilePath = null;
                //封面显示到视频组件
                com.bumptech.glide.Glide.with(this).load(mModel.fmPicUrl).centerCrop().into(mBinding.content.fmVd.thumbImageView);
                mBinding.content.fmVd.setUp(mModel.fmVideoUrl, 1);
                mBinding.content.stFm.setVisibility(View.GONE);
                mBinding.content.fmPicLay.setVisibility(View.VISIBLE);
                mBinding.content.fmPic.setVisibility(View.GONE);
                mBinding.content.fmVd.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShort("上传失败，请稍候重试");
            }
        });

        // On success the comma-separated URLs go into the editor, and the pending local paths join
        // selectImages. That marks them preselected in the next picker run and lets later picks
        // drop them.
        mModel.submitContentPicResult.observe(this, isSuccess -> {
            if (isSuccess) {
                insertImagesSync(mModel.contentPicUrl);
                selectImages.addAll(selectImagesTemp);
            } else {
                ToastUtil.showShort("上传失败，请稍候重试");
            }
        });

        // Config.showPageType is set before finish() so the value is in place once this screen is
        // gone.
        mModel.submitDynamicResult.observe(this, success -> {
            //跳转到消息页
            cancelLoading();
            if (success) {
                ToastUtil.showShort("动态提交成功");
                Config.showPageType = SHOW_INFORMATION_FRAGMENT;
                finish();
            } else {
                ToastUtil.showShort("动态提交失败，请稍候重试");
            }
        });
    }

    @Override
    protected void initOther(Bundle intent) {
        super.initOther(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed on the UI thread whatever the outcome, and the field
        // is cleared so a later request creates a fresh one.
        runOnUiThread(() -> {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // Only grantResults[0] is read, so for location the first requested permission decides
        // whether the location screen opens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
                ReportUtils.reportLocation("发动态");
                toLocationActivity();
            } else if (requestCode == REQUEST_PERMISSION_CONTENT_IMAGE) {
                openPhoto();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return without any change, and no loading dialog has been shown for
        // them.
        if (resultCode == Activity.RESULT_OK) {
            // 选择封面图片结果
            if (requestCode == FM_IMAGE_RESULT) {
                if (data != null) {
                    // The resolved path is used only for the duplicate checks; the upload itself
                    // reads a cache copy made from the content Uri.
                    fmFilePathTemp = PictureSelectorUtil.getFilePath(this, data);
                    // A duplicate returns before loading is shown, and fmFilePathTemp keeps the
                    // rejected path until the next pick.
                    if (checkFMPicRepeat()){  // 判断封面图和内容图是否重复
                        return;
                    }
                    showLoading("正在上传封面");
                    try {
                        // The picked content is copied to a cache .jpg and its path uploaded; any
                        // exception during the copy or the submit call is printed, closes the
                        // loading dialog and shows a failure toast.
                        tempFileUri = Uri.fromFile(createTempFileFromUri(data.getData()));
                        mModel.submitFMPictureByPath(tempFileUri.getPath());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        cancelLoading();
                        ToastUtil.showShort("上传失败，请稍候重试");
                    }
                }
            } else if (requestCode == FM_VIDEO_RESULT) {// 选择视频结果
                // Loading is shown before data is checked, so the else branch near the end closes
                // it when no Uri came back.
                showLoading("正在上传封面");
                if (data != null && data.getData() != null) {
                    Uri videoUri = data.getData();
                    String fileName = getFileName(this, data.getData());
                    if (fileName != null) {
                        // Only the last path segment is kept: a display name such as a/b/clip.mp4
                        // becomes clip.mp4 and the copy is written directly inside the cache
                        // directory.
                        fileName = new File(fileName).getName();
                    }
                    // A missing, empty, "." or ".." name falls back to temp_video_ plus the
                    // current milliseconds plus .mp4.
                    if (fileName == null || fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)){
                        fileName = "temp_video_" + System.currentTimeMillis() + ".mp4";
                    }
                    // 拷贝到临时文件
                    tempVideoFile = new File(getCacheDir(), fileName);

                    // The copy runs on an IO thread, and the result or failure comes back through
                    // onSuccess or onFail below.
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                        @Override
                        public File doInBackground() throws Throwable {
                            copyUriToFile(PublishMomentActivity.this, videoUri, tempVideoFile);
                            return tempVideoFile;
                        }

                        @Override
                        public void onSuccess(File result) {
                            if (tempVideoFile.exists()) {  // 文件存在
                                // The limit is 20 * 1024 * 1024 = 20,971,520 bytes; a file of
                                // exactly that size passes.
                                if (tempVideoFile.length() <= 20 * 1024 * 1024) {  // 判断文件大小<=20M
                                    // The frame is read from the original Uri, not the cache copy.
                                    // saveFile compresses and uploads it; a missing frame and an
                                    // IOException from that step are reported here.
                                    Bitmap videoBitmap = getVideoBitmap(videoUri);
                                    if (videoBitmap == null) {
                                        cancelLoading();
                                        ToastUtil.showShort("上传失败，请稍候重试");  // 截取视频封面失败
                                        return;
                                    }
                                    try {
                                        saveFile(videoBitmap);
                                    } catch (IOException e) {
                                        cancelLoading();
                                        ToastUtil.showShort("上传失败，请稍候重试");  // 截取视频封面失败
                                    }
                                } else {
                                    cancelLoading();
                                    ToastUtil.showShort("该视频大小超过了20M"); // 提示视频太大
                                }
                            } else {
                                cancelLoading();
                                ToastUtil.showShort("该视频不存在，请稍后重试！");  // 文件不存在
                            }
                        }

                        @Override
                        public void onFail(Throwable t) {
                            cancelLoading();
                            ToastUtil.showShort("视频处理异常，请稍后重试！");  // IO操作异常
                        }
                    });
                } else {
                    cancelLoading();
                }
            } else if (requestCode == CONTENT_IMAGE_RESULT) {//内容添加图片
                if (data != null) {
                    // The returned paths are copied, and a pick matching the current cover is
                    // dropped. removeAll then drops paths already in the editor, since openPhoto
                    // preselects them. For example, picks [a, b, c] with a already inserted upload
                    // only [b, c].
                    ArrayList<String> selectResults = checkContentPicRepeat(new ArrayList<>(data.getStringArrayListExtra("select_result")));
                    Objects.requireNonNull(selectResults).removeAll(selectImages);
                    if (!CollectionUtils.isEmpty(selectResults)){
                        mModel.submitContentPicturesByPath(selectResults);
                        // Kept until the content upload result arrives; the observer then appends
                        // it to selectImages.
                        selectImagesTemp = selectResults;
                    }else {
                        ToastUtil.showShort("您未选图片或选择了重复图片，请重新选择！");
                    }
                }
            } else if (requestCode == PERMISSION_LOCATION_REQUEST_CODE) {
                // This request code normally belongs to a permission request; if it arrives as an
                // activity result, the location screen opens.
                toLocationActivity();
            } else if (requestCode == POSITION_MESSAGE) {//定位
                // The place name comes back in the "position" extra; an empty or missing value
                // leaves the current text unchanged.
                String addressName = data !=null?data.getStringExtra("position"):null;
                if(!TextUtils.isEmpty(addressName)){
                    mBinding.position.setText(addressName);
                }
            }
        }
    }
    /**
     * Queries only DISPLAY_NAME. It returns null for a null Uri, a null cursor or an empty cursor,
     * and try-with-resources closes the cursor.
     */
    @Nullable
    // 根据Uri获取文件名称
    private String getFileName(Context context, Uri uri) {
        if (uri == null) return null;
        String result = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                result = cursor.getString(idx);
            }
        }
        return result;
    }

    // uri -> file
    private void copyUriToFile(Context context, Uri uri, File file) throws IOException {
        // Copies in 4096-byte chunks until read returns -1, overwriting any file of the same name.
        // Both streams close on exit, and an IOException goes to the caller, which for the video
        // copy is the task's onFail.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }
    /**
     * createTempFile gives a unique upload_*.jpg name in the cache directory whatever the real
     * image format is.
     */
    private File createTempFileFromUri(Uri uri) throws Exception {
        File tempFile = File.createTempFile("upload_", ".jpg", getCacheDir());

        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        }

        return tempFile;
    }
    /**
     * The popup is kept in popupWindow so the permission result can dismiss it; the window is
     * dimmed to alpha 0.3 while it shows.
     */
    private void explainForPermission(String text){
        runOnUiThread(()->{
            popupWindow = PermissionsUtils.getInstance().getRequestPermissionTip(this,text);
            popupWindow.showAtLocation(mBinding.top, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
            PermissionsUtils.getInstance().setAlpha(this, 0.3f);
        });
    }
    // 动态封面选择
    private void selectFM() {
        // Item order matters: selectPhotoOrVideo treats index 0 as image and any other index as
        // video.
        ArrayList<MessagePopItem> dateList = new ArrayList<>();
        MessagePopItem messagePopItem = new MessagePopItem();
        IconInfo iconInfo = new IconInfo();
        iconInfo.type = 3;
        iconInfo.drawable = ResourcesCompat.getDrawable(getResources(),com.dalleto.superapp.discover.R.drawable.tp, null);
        messagePopItem.icon = iconInfo;
        messagePopItem.title = "图片";

        MessagePopItem messagePopItem2 = new MessagePopItem();
        IconInfo iconInfo2 = new IconInfo();
        iconInfo2.type = 3;
        iconInfo2.drawable = ResourcesCompat.getDrawable(getResources(),com.dalleto.superapp.discover.R.drawable.sp, null);
        messagePopItem2.icon = iconInfo2;
        messagePopItem2.title = "视频";

        dateList.add(messagePopItem);
        dateList.add(messagePopItem2);

        AUCardMenu auCardMenu = getAuCardMenu();

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // 弹出菜单的横向偏移量
        int width = defaultDisplay.getWidth()-SizeUtils.dp2px(145f);

        // The empty cover slot and the upload button open the same menu, both anchored at
        // stFmPlus.
        mBinding.content.stFm.setOnClickListener(it -> {
            auCardMenu.showDrop(mBinding.content.stFmPlus, dateList, SizeUtils.dp2px(120f), width);
            CdpAutoTrackHelper.trackViewOnClick(it);
        });
        mBinding.content.udFm.setOnClickListener(it -> {
            auCardMenu.showDrop(mBinding.content.stFmPlus, dateList, SizeUtils.dp2px(120f), width);
            CdpAutoTrackHelper.trackViewOnClick(it);
        });
    }


    /**
     * An item click hides the menu before routing the index; option clicks do nothing.
     */
    private AUCardMenu getAuCardMenu() {
        AUCardMenu popMenu = new AUCardMenu(this);
        popMenu.setOnClickListener(new AUCardMenu.OnMessageItemClickListener() {
            @Override
            public void onItemClick(int index) {
                popMenu.hideDrop();
                selectPhotoOrVideo(index);
            }

            @Override
            public void onItemOptionsClick(int index, int optionsIndex) {

            }

        });
        return popMenu;
    }
    //区分封面图片和封面视频选择
    private void selectPhotoOrVideo(int index) {
        if (index == 0) {
            selectFMPhoto();
        } else {
            choiceVideo();
        }
    }

    private void selectFMPhoto() {
        // Single image from any content provider; the result returns as FM_IMAGE_RESULT.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(intent, FM_IMAGE_RESULT);
    }

    private void openPhoto() {
        // Multi-select of up to 9 images without camera, preselecting images already inserted; the
        // result returns as CONTENT_IMAGE_RESULT.
        MultiImageSelector.create().showCamera(false).count(9).multi().origin(selectImages).start(this, CONTENT_IMAGE_RESULT);
    }

    //检查封面图和内容图片是否相同（对比封面图与内容图）
    private boolean checkFMPicRepeat() {
        // The pick is first compared with the accepted cover, then with each content image. Files
        // count as equal when both exist and have the same byte length, so two different
        // 204,800-byte JPEGs are treated as duplicates.
        if (checkFMPicSame()) {
            return true;
        }
        if (!CollectionUtils.isEmpty(selectImages) && fmFilePathTemp != null) {
            for (int i = 0; i < selectImages.size(); i++) {
                File file1 = new File(selectImages.get(i));
                File tempFile = new File(fmFilePathTemp);
                if (file1.exists() && tempFile.exists() && file1.length() == tempFile.length()) {
                    ToastUtil.showShort("您选择的封面图片与内容图片重复，请重新选择！");
                    return true;
                }
            }
        }
        return false;
    }

    // 检查封面图重复
    private boolean checkFMPicSame() {
        // Both paths must be non-empty, so before any cover image is accepted this always returns
        // false.
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(fmFilePathTemp)
                && !com.alibaba.android.arouter.utils.TextUtils.isEmpty(fmFilePath)) {
            File file = new File(fmFilePathTemp);
            File file1 = new File(fmFilePath);
            if (file.exists() && file1.exists() && file.length() == file1.length()) {
                ToastUtil.showShort("您选择了相同的封面！");
                return true;
            }
        }
        return false;
    }


    //检查内容图片是否重复(对比封面图)
    private ArrayList<String> checkContentPicRepeat(ArrayList<String> selectResults) {
        // index ends at the last position whose length equals the cover's, and one entry is
        // removed at that position.
        int index = -1;
        if (!CollectionUtils.isEmpty(selectResults) && fmFilePath != null) {
            for (int i = 0; i < selectResults.size(); i++) {
                File file1 = new File(selectResults.get(i));
                File file2 = new File(fmFilePath);
                if (file1.length() == file2.length()){
                    ToastUtil.showShort("已忽略与封面相重的图片");
                    index = i;
                }
            }
            if (index > -1){
                selectResults.remove(index);
            }
        }
        return selectResults;
    }

    private void choiceVideo() {
        // Delegates to openVideo, which starts the system content picker for videos.
        openVideo();
    }

    private void openVideo() {
        // Any video type from any content provider; the result returns as FM_VIDEO_RESULT.
        Intent intent = new Intent();
        intent.setType("video/*"); //选择视频
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, FM_VIDEO_RESULT);
    }

    /**
     * Returns a frame picked by the retriever, or null when the data source is rejected. The
     * retriever is released in finally on every path.
     */
    private Bitmap getVideoBitmap(Uri uri) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(this, uri);
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, " 获取视频图片：参数错误，原因" + e.getMessage());
        } finally {
            try {
                media.release();
            } catch (IOException e) {
                LogUtil.e(TAG, " 获取视频图片：资源释放错误，原因" + e.getMessage());
            }
        }
        return bitmap;
    }

    // 内容选择图片
    private void selectImage() {
        // Granted opens the picker. A prior denial, where the system reports a rationale, shows a
        // settings dialog. Otherwise permission is requested with
        // REQUEST_PERMISSION_CONTENT_IMAGE, and the picker opens once it is granted.
        mBinding.xztp.setOnClickListener(v -> {
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){//有权限
                openPhoto();
            }else if(shouldShowRequestPermissionRationale(STORAGE_PERMISSION[0])){//用户拒绝后再次请求时才走这个方法，在第一次请求时，此项默认是false
                //提示开启存储权限
                PermissionsUtils.getInstance().showSystemPermissionsSettingDialog(this,"尊敬的客户，选择发此刻所用的相册照片，需要您授予打开存储权限!");
            }else {
                //去请求存储权限
                ActivityCompat.requestPermissions(this,STORAGE_PERMISSION,REQUEST_PERMISSION_CONTENT_IMAGE);
                explainForPermission(getString(R.string.float_read_permission_tip));
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Splits the comma-separated URL string and emits each part on an IO thread; the editor
     * inserts them in order on the main thread. For example, "u1,u2" causes two insertImage calls.
     * Errors are ignored.
     */
    private void insertImagesSync(String strPath) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            try {
                mBinding.content.etNewContent.measure(0, 0);
                String[] ss = strPath.split(",");
                for (String s : ss) {
                    e.onNext(s);
                }
                e.onComplete();
            } catch (Exception e1) {
                e.onError(e1);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onStop can stop insertions that have not yet been delivered.
                        subsInsert = d;
                    }

                    @Override
                    public void onNext(String imagePath) {
                        mBinding.content.etNewContent.insertImage(imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns false at the first permission that is not granted, so a single denial is enough.
     */
    public boolean hasLocationPermission() {
        for (String permission : LOCATION_PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the GPS or network location provider is enabled
     */
    public static boolean isLocationServiceEnable(Context context) {
        // True when either the GPS or the network provider is enabled.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Disposing here drops any queued insertions once the activity leaves the foreground.
            if (subsInsert != null && !subsInsert.isDisposed()) {
                subsInsert.dispose();
            }
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
    }

    /**
     * Each editor item becomes {"txt": ...} or {"img": ...}; text wins when both are set, and
     * items with neither are skipped. An exception is logged, and whatever was collected is still
     * committed.
     */
    private void getEditData() {
        JSONArray arr = new JSONArray();
        try {
            List<RichTextEditor.EditData> editList = mBinding.content.etNewContent.buildEditData();
            for (RichTextEditor.EditData itemData : editList) {
                if (itemData.inputStr != null) {
                    JSONObject obj = new JSONObject();
                    obj.put("txt", itemData.inputStr);
                    arr.add(obj);
                } else if (itemData.imagePath != null) {
                    JSONObject obj = new JSONObject();
                    obj.put("img", itemData.imagePath);
                    arr.add(obj);
                }
            }
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
        commitData(arr);
    }

    /**
     * Checks run in order, cover, then title, then content; the first failure shows a toast and
     * returns without publishing.
     */
    private void commitData(JSONArray arr) {
        String data = arr.toString();
        String videoUrl = mModel.fmVideoUrl;
        String history = mBinding.position.getText().toString();
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(mModel.fmPicUrl)) {
            ToastUtils.showShort("请选择封面");
            return;
        }
        StringBuilder coverPicUrl = new StringBuilder(mModel.fmPicUrl);
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(mBinding.content.dtTitle.getText().toString())) {
            ToastUtils.showShort("请输入动态标题");
            return;
        }
        String title = mBinding.content.dtTitle.getText().toString();
        // Only a one-item array without text is rejected; for example, a single empty text box
        // gives [{"txt":""}] and stops here.
        if (arr.size() == 1 && com.alibaba.android.arouter.utils.TextUtils.isEmpty(arr.getJSONObject(0).getString("txt"))) {
            ToastUtils.showShort("请输入动态内容");
            return;
        }
        // With an image cover, content image URLs follow it comma-separated, e.g. "cover,u1,u2".
        // With a video cover only fmPicUrl is sent.
        if (videoUrl == null) {
            for (int i = 0; i < arr.size(); i++) {
                if (arr.getJSONObject(i).containsKey("img")) {
                    coverPicUrl.append(",").append(arr.getJSONObject(i).getString("img"));
                }
            }
        }
        // All values are captured before the dialog. On confirm, the analytics event is reported,
        // then the loading dialog shows until submitDynamicResult closes it.
        DialogUtil.showConfirm(this, "温馨提示", "是否确定发布此动态", () -> {
            map.clear();
            map.put(CdpConstant.EVENT_ID, CdpConstant.RELEASE_POST_ID);
            map.put(CdpConstant.EVENT_NAME, CdpConstant.RELEASE_POST_NAME);
            map.put(CdpConstant.POST_NAME, title);
            CDPDottingUtil.reportCustomizedEvent(CdpConstant.APP_CLICK,map);
            showLoading("正在提交");
            mModel.commitDynamic(title,coverPicUrl.toString(),data,videoUrl,1, history);
        });
    }

    private void toLocationActivity() {
        // The chosen place comes back through onActivityResult with POSITION_MESSAGE.
        Intent intent = new Intent(this, LocationActivity.class);
        startActivityForResult(intent,POSITION_MESSAGE);
    }
    /**
     * The frame is written as a JPEG at quality 80 to a file named from the cache path plus the
     * current milliseconds, then uploaded. The upload result arrives at submitFMVidPicResult,
     * which starts the video upload.
     */
    public void saveFile(Bitmap bm) throws IOException {
        String message = "" + new Date().getTime();
        String path = getExternalCacheDir() + "/cads";
        File dirFile = new File(path);
        if(!dirFile.exists()){
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path + message);
        BufferedOutputStream bos = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bos = new BufferedOutputStream(Files.newOutputStream(myCaptureFile.toPath()));
            } else {
                bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            }
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            if (bos != null) {
                bos.close();
            }
        }
        //上传至后台服务器
        mModel.submitFMVideoPic(myCaptureFile);
    }

    /**
     * Uses the decor view's window token; when peekDecorView returns null the call does nothing.
     */
    protected void hideInput(){
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if(null != v){
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
