/*
 * Collects a feedback form and hands it to FeedbackViewModel for upload: a problem category, a
 * description, up to nine pictures and, optionally, the app's log files. The picture grid uses
 * FeedbackAdapter, whose trailing placeholder item opens the system picker. selectPhotos removes
 * that placeholder, and onActivityResult adds the chosen pictures and restores it. On submit, the
 * request is stored in the view model first, and then any log archive and pictures are uploaded.
 * The view model sends the feedback once those uploads finish, and observeLiveData closes the
 * screen only on success.
 */
package com.dalleto.superapp.user.feedback;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CacheUtils;
import com.dalleto.superapp.commom.utils.FileUtils;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityFeedbackBinding;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/FeedbackActivity")
public class FeedbackActivity extends BaseActivity<UserActivityFeedbackBinding, FeedbackViewModel> {
    /**
     * Caps the adapter's item count. The placeholder is shown only while fewer items than this are
     * present, so a full grid holds nine pictures and no placeholder.
     */
    private static final int MAX_PICTURES_COUNT = 9;

    private FeedbackAdapter mPictureAdapter;
    private Disposable disposable;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, "意见反馈");
        //反馈记录
        TextView tvAction = mBinding.getRoot().findViewById(R.id.in_title_bar).findViewById(com.dalleto.superapp.common.R.id.tv_action);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("反馈记录");
        tvAction.setOnClickListener(view -> {
            RouteUtil.navigate("/user/FeedbackRecordActivity");
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.rvPictures.setItemAnimator(new DefaultItemAnimator());
        int space = SizeUtils.dp2px(5);
        mBinding.rvPictures.addItemDecoration(new SpacesItemDecoration(space, 0, space, 2 * space));
        // Integer division gives 9 / 2 = 4 columns, so nine items fill two full rows and one more
        // cell.
        mBinding.rvPictures.setLayoutManager(new GridLayoutManager(this, MAX_PICTURES_COUNT / 2));

        mPictureAdapter = new FeedbackAdapter();
        mPictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a tap on the last cell, while that cell is the placeholder, opens the picker.
            // Taps on real pictures do nothing here.
            if(position == mPictureAdapter.getItemCount() - 1 && mPictureAdapter.hasPlusImg()){
                this.selectPhotos();
            }
        });
        mPictureAdapter.addOnItemChildClickListener(com.dalleto.superapp.common.R.id.iv_delete, (adapter, view, position) -> DialogUtil.showConfirm(this, "提示", "您确定要删除此项吗？",
                () ->{
                    mPictureAdapter.removeAt(position);
                    // A full grid has no placeholder, so freeing a cell brings it back. Otherwise
                    // the placeholder is already last and is left alone.
                    if(!mPictureAdapter.hasPlusImg()){
                        mPictureAdapter.showPlusImg();
                    }
                }
        ));
        mBinding.rvPictures.setAdapter(mPictureAdapter);

        //提交
        mBinding.btnCommit.setOnClickListener(view -> {
            int checkedId = mBinding.rgProblemType.getCheckedRadioButtonId();
            if(checkedId == -1){
                ToastUtil.showShort("请选择问题类别");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String content = mBinding.etContent.getEditText().getText().toString();
            if(TextUtils.isEmpty(content)){
                ToastUtil.showShort("请输入问题描述");
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String type;
            // Each radio button maps to a category code sent to the server. Any other checked id
            // falls through to "14".
            if(checkedId == R.id.rb_function){
                type = "11";
            }else if(checkedId == R.id.rb_product){
                type = "12";
            }else if(checkedId == R.id.rb_experience){
                type = "13";
            }else{
                type = "14";
            }
            mModel.setFeedbackRequest(type, content);
            // 是否已发起日志上传，未发起时需由下方直接提交
            boolean logUploading = false;
            // Logs are attempted only when the box is checked and the device runs API 26 or later.
            // On older devices the box is ignored.
            if (mBinding.uploadLogTv.isChecked() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //日志文件压缩目录
                File logFileCompressDir = CacheUtils.getLogFileCompressDir("logfile");
                //先删除文件夹下所有的文件
                if (logFileCompressDir.exists() && logFileCompressDir.isDirectory()) {
                    // Clearing the directory first keeps copies from earlier submissions out of
                    // the archive built below.
                    FileUtils.deleteFilesInDir(logFileCompressDir);
                }
                //确保保存的文件不同名
                File appFile = new File(logFileCompressDir, FileUtils.getCurrentTimeStamp() + "_APP.txt");
                File sdkFile = new File(logFileCompressDir, FileUtils.getCurrentTimeStamp() + "_BLE_SDK.txt");

                LogUtil.i(TAG, "current log file " + new File(LogUtils.getCurrentLogFilePath()).exists() + "SDK log file " + new File(LogUtil.getDKSDKLogFilePath()).exists());
                // The archive is built if either log exists. If neither exists, the user is told,
                // and the feedback continues without a log file.
                if (new File(LogUtils.getCurrentLogFilePath()).exists() || new File(LogUtil.getDKSDKLogFilePath()).exists()) {
                    FileUtils.copyFile(new File(LogUtils.getCurrentLogFilePath()), appFile);
                    FileUtils.copyFile(new File(LogUtil.getDKSDKLogFilePath()), sdkFile);
                    File uploadLogPath = CacheUtils.getLogFileCompressDir("logfileupload");
                    // Packs the whole copy directory into a gzip archive inside a separate upload
                    // directory and returns the archive's path.
                    String filePath = FileUtils.tarGZip(logFileCompressDir, uploadLogPath.getPath());
                    File zipfile = new File(filePath);
                    LogUtil.i(TAG, "uploadFile " + zipfile.exists());
                    // commitLogFiles either registers a pending upload or, if no archive was
                    // created, calls doCommit at once. Setting logUploading keeps the direct
                    // commit below from also running.
                    mModel.commitLogFiles(zipfile);
                    logUploading = true;
                } else {
                    ToastUtil.showShort("您还未产生日志文件！");
                }
            }
            // More than one item means at least one real picture. The trailing placeholder is cut
            // off so that only real pictures are uploaded.
            if(mPictureAdapter.getItemCount() > 1){
                mModel.commitPictures(mPictureAdapter.hasPlusImg() ? mPictureAdapter.getItems().subList(0, mPictureAdapter.getItemCount() - 1) : mPictureAdapter.getItems());
            }

            // With no log upload and only the placeholder left, no upload callback will call
            // doCommit, so the feedback is sent from here.
            if(!logUploading && mPictureAdapter.getItemCount() == 1){
                mModel.doCommit();
            }
            showLoading();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * The placeholder is removed before the picker opens. onActivityResult puts it back on every
     * path, including cancel. Request code CHOOSE_REQUEST must match the check there.
     */
    private void selectPhotos() {
        //删除占位图
        mPictureAdapter.removeAt(mPictureAdapter.getItemCount() - 1);

        //启动文件选择器
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void observeLiveData() {
        // Any result closes the loading dialog. On false the screen stays open with its input, so
        // the user can submit again.
        mModel.commitResult.observe(this, t -> {
            cancelLoading();
            if(t){
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, goes to the else branch, which only restores the
        // placeholder.
        if(resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = new ArrayList<>();
            // Above API 33, the picked list comes from PictureSelectorUtil and is trimmed on the
            // main thread. At API 33 or below, each URI is first copied into a cache file on an io
            // thread.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                if (data != null) {
                    selectList = getPhotoMedias(data);
                }
                if (!selectList.isEmpty()) {
                    mPictureAdapter.addAll(selectList);
                }
                // The adapter's addAll already appends the placeholder when the grid ends below
                // nine items. So this only adds it when addAll was skipped, for example when
                // nothing usable was picked.
                if(mPictureAdapter.getItemCount() < MAX_PICTURES_COUNT && !mPictureAdapter.hasPlusImg()){
                    mPictureAdapter.showPlusImg();
                }

            } else {
                List<LocalMedia> finalSelectList = selectList;
                //耗时操作放在子线程执行
                disposable = Observable
                        .fromCallable(() -> {
                            // Several picks arrive in ClipData and a single pick arrives in
                            // getData. Each picked image is copied to a temp file so that the
                            // media has a file path.
                            if (data != null && data.getClipData() != null) {
                                int count = data.getClipData().getItemCount();
                                for (int i = 0; i < count; i++) {
                                    try {
                                        finalSelectList.add(PictureSelectorUtil.uriToLocalMedia(this, Uri.fromFile(createTempFileFromUri(data.getClipData().getItemAt(i).getUri()))));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (data != null && data.getData() != null) {
                                try {
                                    finalSelectList.add(PictureSelectorUtil.uriToLocalMedia(this, Uri.fromFile(createTempFileFromUri(data.getData()))));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return finalSelectList;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            if (!list.isEmpty()) {
                                LogUtil.i(TAG, "count:" + mPictureAdapter.getItemCount() + ",selecount:" + list.size());
                                // The placeholder was removed before the picker opened, so the
                                // count here is real pictures only. For example, 6 held and 5
                                // picked gives 11 > 9, so only the first 9 - 6 = 3 are added.
                                if (list.size() + mPictureAdapter.getItemCount() > MAX_PICTURES_COUNT) {
                                    Toast.makeText(this, "最多只能选择" + MAX_PICTURES_COUNT + "张图片！", Toast.LENGTH_SHORT).show();
                                    mPictureAdapter.addAll(list.subList(0, MAX_PICTURES_COUNT - mPictureAdapter.getItemCount()));
                                } else {
                                    mPictureAdapter.addAll(list);
                                }
                            }
                            if(mPictureAdapter.getItemCount() < MAX_PICTURES_COUNT && !mPictureAdapter.hasPlusImg()){
                                mPictureAdapter.showPlusImg();
                            }
                        });
            }
        }else{
            // Reached on cancel as well. selectPhotos removed the placeholder, so it is put back
            // unless the grid is full.
            if(mPictureAdapter.getItemCount() < MAX_PICTURES_COUNT && !mPictureAdapter.hasPlusImg()){
                mPictureAdapter.showPlusImg();
            }
        }
    }

    /**
     * Copies the content behind the URI into a new cache-directory file in 4 KB blocks and returns
     * that file. Both streams close even if the copy throws. Every file gets a .jpg suffix
     * whatever the image type is.
     */
    private File createTempFileFromUri(Uri uri) throws Exception {
        // 在缓存目录创建临时文件
        File tempFile = File.createTempFile("upload_", ".jpg", getCacheDir());

        // 使用 try-with-resources 自动关闭流
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(tempFile)) {

            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        }
        return tempFile;
    }

    private List<LocalMedia> getPhotoMedias(Intent data) {
        List<LocalMedia> selectList = PictureSelectorUtil.getPhotoMediaList(this, data);
        int size = selectList.size();
        if(size == 0){
            return selectList;
        }
        // The placeholder is not a picture, so it is left out of the count.
        int curSize = mPictureAdapter.hasPlusImg() ? mPictureAdapter.getItemCount() - 1 : mPictureAdapter.getItemCount();
        if(size > MAX_PICTURES_COUNT - curSize){
            ToastUtil.showShort("最多只能选择"+ MAX_PICTURES_COUNT +"张图片！");
            // Trims the list in place to the free slots. For example, 7 held and 4 picked leaves 9
            // - 7 = 2 slots, so subList(2, 4).clear() drops the last two.
            selectList.subList(MAX_PICTURES_COUNT - curSize, size).clear();
        }
        return selectList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending copy from delivering its list to the adapter after the screen
        // is gone.
        if(disposable !=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }
}
