/*
 * Builds and submits a question post in steps. setQuestionRequest starts a request with a title
 * and an empty JSON array. commitVideoFile uploads a video and keeps its URL in a JSON object.
 * commitPictures uploads images, adds each returned URL to the array as an "img" entry, then calls
 * doCommit. doCommit adds the video entry, if there is one, writes the array into the request
 * content and posts it. setQuestionRequest must run first, and the video upload must succeed
 * before doCommit runs, or its URL is not included.
 */
package com.dalleto.superapp.discover.item.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;
import com.dalleto.superapp.commom.network.model.newly.SendFileResponse;
import com.dalleto.superapp.commom.network.model.newly.SendPictureRequest;
import com.dalleto.superapp.commom.network.model.newly.SendPictureResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.PublishQuestionRequest;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @desc 发布问答 viewModel
 */
public class PublishQuestionViewModel extends BaseViewModel {

    /**
     * Posts true only when the question submit returns code 0. It posts false when the picture
     * upload fails or the submit fails.
     */
    public MutableLiveData<Boolean> commitResult = new MutableLiveData<>();
    /**
     * Posts true once a video URL has been stored in videoJsonObject, and false on any failed
     * video upload.
     */
    public MutableLiveData<Boolean> videoUploadLiveData = new MutableLiveData<>();

    //Volatile保证线程变量可见
    private volatile JsonArray jsonArray;

    /**
     * Holds {"video": url} from the last successful upload. While it is null, doCommit adds no
     * video entry.
     */
    private JsonObject videoJsonObject;

    /**
     * Stays null until setQuestionRequest runs. doCommit returns without sending anything while it
     * is null.
     */
    private PublishQuestionRequest questionRequest;


    public PublishQuestionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces both the request and the content array, so image entries from earlier uploads are
     * dropped. videoJsonObject is left as it is.
     */
    public void setQuestionRequest(String questionTitle) {
        questionRequest = new PublishQuestionRequest();
        questionRequest.setTitle(questionTitle);
        jsonArray = new JsonArray();
    }

    /**
     * Only stops later doCommit calls from adding the video. An entry that an earlier doCommit
     * already put into jsonArray stays there.
     */
    public void deleteVideoJsonObject() {
        videoJsonObject = null;
    }

    /**
     * 上传图片
     */
    public void commitPictures(List<LocalMedia> selectedPictures) {
        // A null or empty list returns without uploading, without calling doCommit and without
        // posting to commitResult. The caller must then start the commit another way.
        if (CollectionUtils.isEmpty(selectedPictures)) {
            return;
        }
        SendPictureRequest postUploadBody = new SendPictureRequest();
        postUploadBody.files = new ArrayList<>();
        for (LocalMedia item : selectedPictures) {
            // requireNonNull throws if the path can't be extracted from any item. The whole method
            // then stops before a request is built.
            File file = new File(Objects.requireNonNull(PictureSelectorUtil.extractPath(item)));
            postUploadBody.files.add(file);
        }
        mDisposables.add(ApiRepository.sendPictures(postUploadBody, new HttpCallBack<SendPictureResponse>() {
            @Override
            public void onSuccess(SendPictureResponse response) {
                // Picture success needs code 0 and a non-empty data list. The video upload below
                // checks for 200 instead.
                if (response.getCode() == 0 && !CollectionUtils.isEmpty(response.getData())) {
                    LogUtil.d(TAG, "sendPictures#onSuccess");
                    List<SendPictureResponse.FileInfo> responseList = response.getData();
                    // Stops at once if jsonArray is null, meaning setQuestionRequest was never
                    // called; doCommit would then return anyway. For example, URLs u1 and u2 give
                    // [{"img":"u1"},{"img":"u2"}].
                    for (int i = 0; i < responseList.size() && jsonArray != null; i++) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("img", responseList.get(i).getUrl());
                        jsonArray.add(jsonObject);
                    }
                    // Runs only after every returned URL is added, so image entries always come
                    // before the video entry in the content.
                    doCommit();
                } else {
                    ToastUtil.showShort("图片上传失败，请确认图片是否被删除!");
                    commitResult.postValue(false);
                    LogUtil.e(TAG, " 图片上传失败：错误码，" + response.getErrorMsg());
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showShort("图片上传失败，请确认图片是否被删除!");
                commitResult.postValue(false);
                LogUtil.e(TAG, " 图片上传失败：" + throwable.getMessage());
            }
        }));
    }


    /**
     * 上传视频
     */
    public void commitVideoFile(File logFile) {
        // A missing file returns silently. Nothing is posted to videoUploadLiveData, so an
        // observer waiting for the upload result gets no value.
        if (!logFile.exists()) {
            return;
        }
        mDisposables.add(ApiRepository.sendVideoFile(logFile, new HttpCallBack<SendFileResponse>() {
            @Override
            public void onSuccess(SendFileResponse response) {
                if (response.getCode() == 200 && response.getData() != null) {
                    LogUtil.d(TAG, "sendLogFiles#onSuccess");
                    SendFileResponse.FileInfo logResponse = response.getData();
                    // Each successful upload replaces the previous video object, so only the
                    // latest URL is sent.
                    videoJsonObject = new JsonObject();
                    videoJsonObject.addProperty("video", logResponse.getUrl());
                    videoUploadLiveData.postValue(true);
                } else {
                    ToastUtil.showShort("视频上传失败，原因：" + response.getErrorMsg());
                    LogUtil.e(TAG, " 视频上传失败：" + response.getErrorMsg());
                    videoUploadLiveData.postValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showShort("视频上传失败，原因：" + throwable.getMessage());
                LogUtil.e(TAG, " 视频上传失败：" + throwable.getMessage());
                videoUploadLiveData.postValue(false);
            }
        }));
    }

    /**
     * Sends the question with whatever images and video have been collected so far. The result is
     * posted to commitResult.
     */
    public void doCommit() {
        if (questionRequest == null) {
            return;
        }
        // Adds the video after any images, to the same array each time. For example, one image
        // plus a video gives content [{"img":"u1"},{"video":"v"}]. A second call adds the video
        // object again, because the array is only replaced by setQuestionRequest.
        if (jsonArray != null && videoJsonObject != null) jsonArray.add(videoJsonObject);
        // When jsonArray is null, the content is left unset and the request goes out with only its
        // title.
        if (jsonArray != null) questionRequest.setContent(jsonArray.toString());
        mDisposables.add(ApiRepository.commitQuestion(questionRequest, new HttpCallBack<UserTypeOneResponse>() {
            @Override
            public void onSuccess(UserTypeOneResponse response) {
                // Only code 0 counts as success. Any other code shows the server's error message
                // and posts false.
                if (response.getCode() == 0) {
                    ToastUtil.showLong("问答提交成功！");
                    LogUtil.d(TAG, "commitFeedback#onSuccess");
                    commitResult.postValue(true);
                } else {
                    ToastUtil.showLong("问答提交失败,原因：" + response.getErrorMsg());
                    LogUtil.d(TAG, " 问答提交失败，原因:" + response.getErrorMsg());
                    commitResult.postValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.showLong("问答提交失败,原因：" + throwable.getMessage());
                LogUtil.e(TAG, " 问答提交失败，原因:" + throwable.getMessage());
                commitResult.postValue(false);
            }
        }));
    }
}
