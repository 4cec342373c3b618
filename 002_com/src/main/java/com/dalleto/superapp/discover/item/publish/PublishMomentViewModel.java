/*
 * Uploads the media for a new post and submits the post itself, and reports each step through its
 * own Boolean LiveData flag. Each picture upload builds a SendPictureRequest from Files and calls
 * ApiRepository.sendPictures. On code 0 with a non-empty data list, it joins the returned URLs
 * into fmPicUrl or contentPicUrl. The video upload goes through ApiRepository.sendVideoFile and
 * stores one URL in fmVideoUrl. commitDynamic sends only its own arguments, so the stored URL
 * fields are public for the caller to read once the matching flag turns true.
 */
package com.dalleto.superapp.discover.item.publish;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.SendFileResponse;
import com.dalleto.superapp.commom.network.model.newly.SendPictureRequest;
import com.dalleto.superapp.commom.network.model.newly.SendPictureResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.GetAddDynamicResponse;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *     desc   : 发布Viewmodel
 * </pre>
 */
public class PublishMomentViewModel extends BaseViewModel {

    /**
     * Each flag reports one upload or submit: true only on server success, false on a non-success
     * code, empty data or transport failure. submitFMPicture and submitFMPictureByPath both report
     * here.
     */
    public MutableLiveData<Boolean> submitFMPicResult = new MutableLiveData<>();
    /**
     * Set by submitContentPicture and submitContentPicturesByPath. True means contentPicUrl now
     * holds the joined URLs from that upload.
     */
    public MutableLiveData<Boolean> submitContentPicResult = new MutableLiveData<>();
    /**
     * Set only by commitDynamic. It is true when the server answers code 0; the rest of the reply
     * is not read.
     */
    public MutableLiveData<Boolean> submitDynamicResult = new MutableLiveData<>();
    /**
     * Set only by submitFMVideo, which counts code 200, not 0, as success. Nothing is posted when
     * the file does not exist.
     */
    public MutableLiveData<Boolean> submitFMVidResult = new MutableLiveData<>();
    /**
     * Set by submitFMVideoPic. Its success writes fmPicUrl, the same field the cover-picture
     * uploads use.
     */
    public MutableLiveData<Boolean> submitFMVidPicResult = new MutableLiveData<>();

    /**
     * Holds the uploaded URLs joined by commas. submitFMPicture, submitFMPictureByPath and
     * submitFMVideoPic all write it, so the last to complete wins. It stays null until one of them
     * succeeds.
     */
    public String fmPicUrl;
    /**
     * Comma-joined URLs from the latest successful content-picture upload. It is null until one
     * succeeds, and a failure leaves the previous value in place.
     */
    public String contentPicUrl;
    /**
     * The single URL from the last successful submitFMVideo call. Unlike the picture fields, it is
     * never joined.
     */
    public String fmVideoUrl;

    public PublishMomentViewModel(Application application) {
        super(application);
    }

    /**
     * 提交封面图片
     */
    public void submitFMPicture(List<LocalMedia> medias) {
        // Adds one File per picked item, in the order of medias. An empty list still sends a
        // request, and the server's reply decides the flag.
        SendPictureRequest sendPictureRequest = new SendPictureRequest();
        sendPictureRequest.files = new ArrayList<>();
        for (LocalMedia media : medias) {
            // If a LocalMedia yields no path, requireNonNull throws before any request is made, so
            // no flag is posted.
            sendPictureRequest.files.add(new File(Objects.requireNonNull(PictureSelectorUtil.extractPath(media))));
        }

        // The value returned by this call is not kept. submitFMVideo, by contrast, adds its
        // Disposable to mDisposables.
        ApiRepository.sendPictures(sendPictureRequest, new HttpCallBack<SendPictureResponse>() {
            @Override
            public void onSuccess(SendPictureResponse sendPictureResponse) {
                // Success needs both code 0 and a non-empty data list, so a code 0 reply with no
                // URLs still reports false.
                if (sendPictureResponse.getCode() == 0 && !CollectionUtils.isEmpty(sendPictureResponse.getData())) {
                    LogUtil.d(TAG, "sendPictures#onSuccess");
                    // Joins the URLs with a comma between each pair and none after the last. For
                    // URLs a, b, c the loop appends a, ",", b, ",", c and yields "a,b,c"; a single
                    // URL yields just that URL.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < sendPictureResponse.getData().size(); i++) {
                        sb.append(sendPictureResponse.getData().get(i).getUrl());
                        if (i != sendPictureResponse.getData().size() - 1) {
                            sb.append(",");
                        }
                    }
                    fmPicUrl = sb.toString();
                    // LiveData.setValue is valid only on the main thread, so HttpCallBack has to
                    // deliver these callbacks there.
                    submitFMPicResult.setValue(true);
                } else {
                    submitFMPicResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "sendPictures#onFailure", throwable);
                submitFMPicResult.setValue(false);
            }
        });
    }

    /***
     * 按文件路径上传单张封面图片
     */
    public void submitFMPictureByPath(String path) {

        // Uploads exactly one file. The path is not checked for existence here, so a missing file
        // shows up only through the server reply or onFailure.
        SendPictureRequest sendPictureRequest = new SendPictureRequest();
        sendPictureRequest.files = new ArrayList<>();
        sendPictureRequest.files.add(new File(path));

        ApiRepository.sendPictures(sendPictureRequest, new HttpCallBack<SendPictureResponse>() {
            @Override
            public void onSuccess(SendPictureResponse sendPictureResponse) {
                if (sendPictureResponse.getCode() == 0 && !CollectionUtils.isEmpty(sendPictureResponse.getData())) {
                    LogUtil.d(TAG, "sendPictures#onSuccess");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < sendPictureResponse.getData().size(); i++) {
                        sb.append(sendPictureResponse.getData().get(i).getUrl());
                        if (i != sendPictureResponse.getData().size() - 1) {
                            sb.append(",");
                        }
                    }
                    // Overwrites any cover URL set earlier by submitFMPicture or submitFMVideoPic.
                    fmPicUrl = sb.toString();
                    submitFMPicResult.setValue(true);
                } else {
                    submitFMPicResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "sendPictures#onFailure", throwable);
                submitFMPicResult.setValue(false);
            }
        });
    }

    /**
     * 视频封面上传
     */
    public void submitFMVideoPic(File file) {
        // Takes the File as given, without the exists check that submitFMVideo does.
        SendPictureRequest sendPictureRequest = new SendPictureRequest();
        sendPictureRequest.files = new ArrayList<>();
        sendPictureRequest.files.add(file);

        ApiRepository.sendPictures(sendPictureRequest, new HttpCallBack<SendPictureResponse>() {
            @Override
            public void onSuccess(SendPictureResponse sendPictureResponse) {
                if (sendPictureResponse.getCode() == 0 && !CollectionUtils.isEmpty(sendPictureResponse.getData())) {
                    LogUtil.d(TAG, "sendPictures#onSuccess");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < sendPictureResponse.getData().size(); i++) {
                        sb.append(sendPictureResponse.getData().get(i).getUrl());
                        if (i != sendPictureResponse.getData().size() - 1) {
                            sb.append(",");
                        }
                    }
                    fmPicUrl = sb.toString();
                    // Reports on submitFMVidPicResult, so observers of submitFMPicResult are not
                    // notified by this upload, even though it writes fmPicUrl.
                    submitFMVidPicResult.setValue(true);
                } else {
                    submitFMVidPicResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "sendPictures#onFailure", throwable);
                submitFMVidPicResult.setValue(false);
            }
        });
    }

    /**
     * 提交封面视频
     */
    public void submitFMVideo(File file) {
        // Returns without posting to submitFMVidResult, so an observer waiting on that flag gets
        // no callback for a missing file.
        if (!file.exists()) {
            return;
        }
        // Adds the Disposable to mDisposables, so the ViewModel holds this upload's subscription,
        // unlike the picture uploads.
        mDisposables.add(ApiRepository.sendVideoFile(file, new HttpCallBack<SendFileResponse>() {
            @Override
            public void onSuccess(SendFileResponse sendFileResponse) {
                // Here success means code 200 with non-null data, unlike the picture endpoint,
                // which uses 0.
                if (sendFileResponse.getCode() == 200 && sendFileResponse.getData() != null) {
                    LogUtil.d(TAG, "sendLogFiles#onSuccess");
                    SendFileResponse.FileInfo fileInfo = sendFileResponse.getData();
                    // The reply carries one FileInfo, so there is nothing to join.
                    fmVideoUrl = fileInfo.getUrl();
                    submitFMVidResult.setValue(true);
                } else {
                    submitFMVidResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The flag is set before logging. If getMessage returns null, string concatenation
                // simply logs the text "null".
                submitFMVidResult.setValue(false);
                LogUtil.e(TAG, " 视频上传失败：" + throwable.getMessage());
            }
        }));
    }

    /**
     * 提交内容图片
     */
    public void submitContentPicture(List<LocalMedia> medias) {
        SendPictureRequest sendPictureRequest = new SendPictureRequest();
        sendPictureRequest.files = new ArrayList<>();
        for (LocalMedia media : medias) {
            sendPictureRequest.files.add(new File(Objects.requireNonNull(PictureSelectorUtil.extractPath(media))));
        }

        ApiRepository.sendPictures(sendPictureRequest, new HttpCallBack<SendPictureResponse>() {
            @Override
            public void onSuccess(SendPictureResponse sendPictureResponse) {
                if (sendPictureResponse.getCode() == 0 && !CollectionUtils.isEmpty(sendPictureResponse.getData())) {
                    LogUtil.d(TAG, "sendPictures#onSuccess");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < sendPictureResponse.getData().size(); i++) {
                        sb.append(sendPictureResponse.getData().get(i).getUrl());
                        if (i != sendPictureResponse.getData().size() - 1) {
                            sb.append(",");
                        }
                    }
                    // Written only on success, so after a failure contentPicUrl still holds the
                    // result of any earlier successful upload.
                    contentPicUrl = sb.toString();
                    submitContentPicResult.setValue(true);
                } else {
                    submitContentPicResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "sendPictures#onFailure", throwable);
                submitContentPicResult.setValue(false);
            }
        });
    }


    /**
     * 按文件路径提交多张内容图片
     */
    public void submitContentPicturesByPath(ArrayList<String> paths) {
        // Same request and reply handling as submitContentPicture, but it builds Files from raw
        // paths, with no path extraction and no null check.
        SendPictureRequest sendPictureRequest = new SendPictureRequest();
        sendPictureRequest.files = new ArrayList<>();
        for (String path : paths) {
            sendPictureRequest.files.add(new File(path));
        }

        ApiRepository.sendPictures(sendPictureRequest, new HttpCallBack<SendPictureResponse>() {
            @Override
            public void onSuccess(SendPictureResponse sendPictureResponse) {
                if (sendPictureResponse.getCode() == 0 && !CollectionUtils.isEmpty(sendPictureResponse.getData())) {
                    LogUtil.d(TAG, "sendPictures#onSuccess");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < sendPictureResponse.getData().size(); i++) {
                        sb.append(sendPictureResponse.getData().get(i).getUrl());
                        if (i != sendPictureResponse.getData().size() - 1) {
                            sb.append(",");
                        }
                    }
                    contentPicUrl = sb.toString();
                    submitContentPicResult.setValue(true);
                } else {
                    submitContentPicResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LogUtil.et(TAG, "sendPictures#onFailure", throwable);
                submitContentPicResult.setValue(false);
            }
        });
    }

    public void commitDynamic(String title,String content ,String address,String cityName, int type, String fmTime) {
        // Sends only these arguments; none of this ViewModel's URL fields is passed. Only the
        // reply's code decides the result.
        ApiRepository.addDynamic(title,content,address,cityName, type, fmTime, new HttpCallBack<GetAddDynamicResponse>() {
            @Override
            public void onSuccess(GetAddDynamicResponse addDynamicResponse) {
                if (addDynamicResponse.getCode() == 0) {
                    LogUtil.d(TAG, "sendPictures#onSuccess");
                    submitDynamicResult.setValue(true);
                } else {
                    submitDynamicResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                submitDynamicResult.setValue(false);
                LogUtil.et(TAG, "sendPictures#onFailure", throwable);
            }
        });
    }
}
