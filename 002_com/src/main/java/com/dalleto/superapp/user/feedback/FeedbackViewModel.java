/*
 * Sends a feedback form to the server after first uploading its optional pictures and log archive.
 * setFeedbackRequest must be called first, because the upload callbacks write the returned URLs
 * into that request and doCommit sends it. taskCount tracks uploads still in flight. Each upload
 * raises it before its request, lowers it in either callback and then calls doCommit, which sends
 * the feedback only when no upload is left. The outcome is posted to commitResult.
 */
package com.dalleto.superapp.user.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.SendFileResponse;
import com.dalleto.superapp.commom.network.model.newly.SendPictureRequest;
import com.dalleto.superapp.commom.network.model.newly.SendPictureResponse;
import com.dalleto.superapp.commom.network.model.newly.mine.FeedbackRequest;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedbackViewModel extends BaseViewModel {
    /**
     * Counts uploads that are still awaiting a callback. It is volatile so that doCommit reads the
     * latest value, and its changes are made under the object lock.
     */
    private volatile int taskCount = 0;

    private FeedbackRequest feedbackRequest;
    public MutableLiveData<Boolean> commitResult = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public void setFeedbackRequest(String type, String content) {
        feedbackRequest = new FeedbackRequest();
        feedbackRequest.setType(type);
        feedbackRequest.setFeedbackMsg(content);
    }

    public void commitPictures(List<LocalMedia> localMedias) {
        if(CollectionUtils.isEmpty(localMedias)){
            return;
        }
        SendPictureRequest request = new SendPictureRequest();
        request.files = new ArrayList<>(localMedias.size());
        for (LocalMedia localMedia : localMedias) {
            // requireNonNull throws if a picture has no extractable path, and it does so before
            // the count is raised.
            request.files.add(new File(Objects.requireNonNull(PictureSelectorUtil.extractPath(localMedia))));
        }
        // Raised before the request starts, so that a doCommit from the other upload cannot send
        // the feedback while this one is pending.
        plusCount();
        ApiRepository.sendPictures(request, new HttpCallBack<SendPictureResponse>() {
            @Override
            public void onSuccess(SendPictureResponse result) {
                minusCount();
                // Code 0 marks picture success, and only then are the returned URLs attached, in
                // response order. A failed upload still ends in doCommit, so the feedback goes out
                // without images.
                if(result.getCode() == 0 && !CollectionUtils.isEmpty(result.getData())){
                    LogUtil.d(TAG, "sendPictures#onSuccess");
                    List<SendPictureResponse.FileInfo> data = result.getData();
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        imgList.add(data.get(i).getUrl());
                    }
                    if(feedbackRequest != null){
                        feedbackRequest.setImgList(imgList);
                    }
                }
                doCommit();
            }

            @Override
            public void onFailure(Throwable throwable) {
                minusCount();
                ToastUtil.showShort("图片上传失败!");
                LogUtil.et(TAG, "sendPictures#onFailure", throwable);
                doCommit();
            }
        });
    }
    public void commitLogFiles(File zipfile){
        // A missing archive skips the log upload and goes straight to doCommit, which still waits
        // if another upload is pending.
        if(!zipfile.exists()){
            ToastUtil.showLong("日志压缩失败!");
            LogUtil.e(TAG, "compressLogFiles#onFailure");
            doCommit();
            return;
        }
        plusCount();
        ApiRepository.sendLogFile(zipfile, new HttpCallBack<SendFileResponse>() {
            @Override
            public void onSuccess(SendFileResponse result) {
                minusCount();
                // Success here is 200 rather than 0, and only then is the file URL attached.
                if(result.getCode() == 200){//注意这里的code码不要跟上面的图片接口搞混了
                    if(result.getData() != null){
                        LogUtil.d(TAG, "sendLogFiles#onSuccess");
                        SendFileResponse.FileInfo fileInfo = result.getData();
                        if(feedbackRequest != null){
                            feedbackRequest.setFileUrl(fileInfo.getUrl());
                        }
                    }
                }
                doCommit();
            }

            @Override
            public void onFailure(Throwable throwable) {
                minusCount();
                ToastUtil.showShort("日志上传失败!");
                LogUtil.et(TAG, "sendLogFiles#onFailure", throwable);
                doCommit();
            }
        });
    }

    synchronized private void plusCount(){
        taskCount++;
    }

    synchronized private void minusCount(){
        taskCount--;
    }

    public void doCommit() {
        // For example, with pictures and logs both uploading the count is 2. The first callback
        // drops it to 1 and returns here, and the second drops it to 0 and sends the feedback.
        if(taskCount > 0){
            return;
        }
        ApiRepository.commitFeedback(feedbackRequest, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse result) {
                // A server code other than 0 posts false, the same as a network failure does,
                // which leaves the screen open.
                if(result.getCode() == 0){
                    ToastUtil.showShort("反馈已提交！");
                    LogUtil.d(TAG, "commitFeedback#onSuccess");
                    commitResult.setValue(true);
                }else{
                    ToastUtil.showShort("反馈提交失败,请稍后再试!");
                    LogUtil.d(TAG, "commitFeedback#onSuccess#Result exception");
                    commitResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ToastUtil.showShort("反馈提交失败,请稍后再试!");
                LogUtil.et(TAG, "commitFeedback#onFailure", t);
                commitResult.setValue(false);
            }
        });
    }
}
