/*
 * Screen for posting a question: the user enters a description and attaches photos, up to nine, or
 * a single video. Photos are held in selectPhotosAdapter, whose list may end with a plus
 * placeholder that opens the gallery. Every add or delete keeps that placeholder after fewer than
 * nine photos and drops it at nine or when no photos remain. A picked video is copied from its
 * content Uri into the cache directory, size-checked and uploaded at once through the ViewModel,
 * and videoUploadLiveData then shows one frame of it. Submitting either uploads the photos or
 * commits directly, and commitResult true closes the screen.
 */
package com.dalleto.superapp.discover.item.publish;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverActivityPublishQuestionBinding;
import com.dalleto.superapp.discover.item.adapter.QuestionSelectPhotosAdapter;
import com.dalleto.superapp.discover.item.adapter.QuestionSelectVideoAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path.
 */
@Route(path = "/discover/PublishQuestionActivity")
public class PublishQuestionActivity extends BaseActivity<DiscoverActivityPublishQuestionBinding, PublishQuestionViewModel> {

    /**
     * Written to Config.showPageType on a successful commit, just before finish.
     */
    public static final String SHOW_QUESTION_FRAGMENT = "SHOW_QUESTION_FRAGMENT";
    /**
     * Cap on real photos; the plus placeholder does not count toward it.
     */
    private static final int MAX_PICTURES_COUNT = 9;

    private QuestionSelectPhotosAdapter selectPhotosAdapter;
    private QuestionSelectVideoAdapter selectVideoAdapter;
    /**
     * Cache copy of the chosen video, kept so the upload observer can take a frame from it.
     */
    private File videoFile;
    /**
     * Photo picks use PictureConfig.CHOOSE_REQUEST (188), so this code must stay different from it.
     */
    private static final int SELECT_VIDEO_REQUEST_CODE = 1000;


    @Override
    protected void initViewModel() {
        // Scoped to this activity, so the same ViewModel instance survives configuration changes.
        mModel = new ViewModelProvider(this).get(PublishQuestionViewModel.class);
    }

    @Override
    protected void applyViewBinding() {

        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // An empty or whitespace-only description stops here with a toast, and nothing reaches the
        // ViewModel.
        mBinding.tvAction.setOnClickListener(v -> {
            String content = mBinding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort("请输入问题描述");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mModel.setQuestionRequest(content);

            // More than one item means at least one real photo, because a single photo is always
            // followed by the placeholder. subList cuts the placeholder off before committing.
            if (selectPhotosAdapter.getItemCount() > 1) {
                List<LocalMedia> items = selectPhotosAdapter.hasPlusImg()
                        ? selectPhotosAdapter.getItems().subList(0, selectPhotosAdapter.getItemCount() - 1)
                        : selectPhotosAdapter.getItems();
                mModel.commitPictures(items);
            } else {
                // Only when there are no photos is the analytics click event reported, with the
                // description as its QUESTIONSANSWERS_ID value, and the question committed
                // directly.
                Map<String, Object> param = new HashMap<>();
                param.put(CdpConstant.EVENT_ID, CdpConstant.CLICK_QUESTIONSANSWERS_ID);
                param.put(CdpConstant.EVENT_NAME, CdpConstant.CLICK_QUESTIONSANSWERS_NAME);
                param.put(CdpConstant.QUESTIONSANSWERS_ID, content);
                CDPDottingUtil.reportCustomizedEvent(CdpConstant.APP_CLICK, param);
                mModel.doCommit();
            }
            // Loading shows on both paths, and the commitResult observer cancels it.
            showLoading();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        //图片选择初始化
        mBinding.rvPhotos.setItemAnimator(new DefaultItemAnimator());
        int spacing = SizeUtils.dp2px(5);
        mBinding.rvPhotos.addItemDecoration(new SpacesItemDecoration(spacing, 0, spacing, spacing));
        mBinding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        selectPhotosAdapter = new QuestionSelectPhotosAdapter();
        // Deletion asks for confirmation first; the position captured at the tap is used after the
        // user confirms.
        selectPhotosAdapter.addOnItemChildClickListener(R.id.iv_delete, (adapter, view, position) -> {
            DialogUtil.showConfirm(this, "提示", "您确定要删除此项吗？", () -> {
                selectPhotosAdapter.removeAt(position);
                // If only the placeholder is left, it is removed too and the chooser button comes
                // back. If the list was full with no placeholder, one is added back. Example: from
                // 9 photos, deleting one leaves 8, and the placeholder becomes the ninth item.
                if (selectPhotosAdapter.getItemCount() == 1 && selectPhotosAdapter.hasPlusImg()) {
                    mBinding.ivSelectPhotos.setVisibility(View.VISIBLE);
                    selectPhotosAdapter.removeAt(0);
                } else if (!selectPhotosAdapter.hasPlusImg()) {
                    selectPhotosAdapter.showPlusImg();
                }
            });
        });
        selectPhotosAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Only the last cell opens the gallery, and only while it is the placeholder;
                    // taps on photos do nothing.
                    if (position == selectPhotosAdapter.getItemCount() - 1 && selectPhotosAdapter.hasPlusImg()) {
                        selectPhotos();
                    }
                }
        );
        mBinding.rvPhotos.setAdapter(selectPhotosAdapter);

        //视频选择初始化
        mBinding.rvVideos.setItemAnimator(new DefaultItemAnimator());
        int space = SizeUtils.dp2px(5);
        mBinding.rvVideos.addItemDecoration(new SpacesItemDecoration(space, 0, space, space * 2));
        mBinding.rvVideos.setLayoutManager(new GridLayoutManager(this, 4));
        selectVideoAdapter = new QuestionSelectVideoAdapter();
        selectVideoAdapter.addOnItemChildClickListener(R.id.iv_delete, (adapter, view, position) -> {
            // Removing the video also calls deleteVideoJsonObject on the ViewModel and shows the
            // chooser button again.
            DialogUtil.showConfirm(this, "提示", "您确定要删除此项吗？", () -> {
                selectVideoAdapter.removeAt(position);
                mModel.deleteVideoJsonObject();
                mBinding.ivSelectPhotos.setVisibility(View.VISIBLE);
            });
        });
        mBinding.rvVideos.setAdapter(selectVideoAdapter);

        mBinding.ivSelectPhotos.setOnClickListener(v -> {
            new BottomSheet.BottomListSheetBuilder(PublishQuestionActivity.this)
                    .addItem("选择照片")
                    .addItem("选择视频")
                    .setIsCenter(true)
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        dialog.dismiss();
                        // The sheet lists photos at position 0 and video at position 1.
                        if (position == 0) {
                            selectPhotos();
                        } else if (position == 1) {
                            selectVideo();
                        }
                    })
                    .build()
                    .show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST matches the request code used in selectPhotos.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> medias = new ArrayList<>();
            if (data != null) {
                medias = getPhotoMedias(data);
            }
            // An empty pick changes nothing, including the chooser button's visibility.
            if (!medias.isEmpty()) {
                // 先删除加号再添加
                if (selectPhotosAdapter.hasPlusImg()) {
                    // The placeholder is dropped first so new photos land before it, then re-added
                    // only below the cap. Example: 3 photos plus the placeholder is 4 items;
                    // picking 2 gives 3, then 5, then 6 with the placeholder again.
                    selectPhotosAdapter.removeAt(selectPhotosAdapter.getItemCount() - 1);
                }
                selectPhotosAdapter.addAll(medias);
                if (selectPhotosAdapter.getItemCount() < MAX_PICTURES_COUNT && !selectPhotosAdapter.hasPlusImg()) {
                    selectPhotosAdapter.showPlusImg();
                }
                //选择图片后不允许选择视频
                mBinding.ivSelectPhotos.setVisibility(View.GONE);
            }

        } else if (resultCode == Activity.RESULT_OK
                && requestCode == SELECT_VIDEO_REQUEST_CODE && data != null && data.getData() != null) {
            // 视频上传
            Uri videoUri = data.getData();
            // 通过调用系统提供的获取视频文件操作来获取用户选择的视频文件
            try (InputStream inputStream = getContentResolver().openInputStream(videoUri)) {
                // If openInputStream returns null, nothing happens and no toast appears.
                if (inputStream != null) {
                    // 创建临时文件
                    File tempFile = File.createTempFile("image", ".jpg", getCacheDir());
                    try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        // 将视频文件流写入到临时文件中
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    // 此时 tempFile 就是后续上传的视频文件
                    if (!tempFile.exists()) {
                        ToastUtil.showShort("该视频不存在，请稍后重试！");
                        return;
                    }
                    long fileLength = tempFile.length();
                    // 20 * 1024 * 1024 is 20,971,520 bytes. A larger copy is rejected before any
                    // upload starts.
                    if (fileLength > 20 * 1024 * 1024) { // 20MB 大小限制
                        ToastUtil.showShort("该视频大小超过了20M");
                        return;
                    }

                    showLoading("正在上传视频");
                    mModel.commitVideoFile(tempFile);
                    // videoFile is assigned as the upload starts; the videoUploadLiveData observer
                    // reads it when the result arrives.
                    this.videoFile = tempFile;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort("视频读取失败，请稍后重试！");
            }
        }
    }

    /**
     * Trims the new selection to the free slots. Example: 6 photos plus the placeholder is 7
     * items, so 9 - 6 = 3 slots. Picking 5 shows the cap toast and clears entries 3 and 4, keeping
     * the first 3. With 9 photos and no placeholder there are 0 slots, and the whole pick is
     * cleared.
     */
    private List<LocalMedia> getPhotoMedias(@NonNull final Intent data) {
        List<LocalMedia> medias = PictureSelectorUtil.getPhotoMediaList(this, data);
        int remainingNum;
        int selectedNum;
        if (medias.size() != 0) {
            selectedNum = medias.size();
            remainingNum = MAX_PICTURES_COUNT - (selectPhotosAdapter.hasPlusImg() ? selectPhotosAdapter.getItemCount() - 1 : selectPhotosAdapter.getItemCount());
            if (selectedNum > remainingNum) {
                ToastUtil.showShort("最多只能选择" + MAX_PICTURES_COUNT + "张图片！");
                medias.subList(remainingNum, selectedNum).clear();
            }
        }
        return medias;
    }

    /**
     * 打开图库
     */
    private void selectPhotos() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The multi-item result is turned into LocalMedia by PictureSelectorUtil.getPhotoMediaList
        // in getPhotoMedias.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开图库视频
     */
    private void selectVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        // Single pick; onActivityResult reads the chosen item from data.getData().
        startActivityForResult(intent, SELECT_VIDEO_REQUEST_CODE);
    }

    @Override
    protected void observeLiveData() {
        mModel.videoUploadLiveData.observe(this, result -> {
            // A null value is ignored; false only closes the loading dialog.
            if (result == null) {
                return;
            }
            cancelLoading();
            if (result) {
                // Success replaces the video list with one frame from the cached copy and hides
                // the chooser, leaving no way to add a second video.
                Bitmap bitmapVideo = getVideoBitmap(videoFile.getAbsolutePath());
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                bitmaps.add(bitmapVideo);
                selectVideoAdapter.submitList(bitmaps);
                mBinding.ivSelectPhotos.setVisibility(View.GONE);
            }
        });
        mModel.commitResult.observe(this, result -> {
            cancelLoading();
            if (result) {
                // Only success records SHOW_QUESTION_FRAGMENT and closes the screen; failure only
                // drops the loading dialog.
                Config.showPageType = SHOW_QUESTION_FRAGMENT;
                finish();
            }
        });
    }

    /**
     * Returns the frame that getFrameAtTime() with no arguments picks, or null when setDataSource
     * rejects the path with IllegalArgumentException.
     */
    private Bitmap getVideoBitmap(String videoPath) {
        Bitmap bitmap = null;
        // 获得一个MediaMetadataRetriever对象
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // 根据视频文件路径设置数据源
            mediaMetadataRetriever.setDataSource(videoPath);
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, " 获取视频图片：参数错误，原因" + e.getMessage());
        } finally {
            try {
                // release runs in every case to free the retriever, and any IOException it throws
                // is only logged.
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                LogUtil.e(TAG, " 获取视频图片：资源释放错误，原因" + e.getMessage());
            }
        }
        return bitmap;
    }
}
