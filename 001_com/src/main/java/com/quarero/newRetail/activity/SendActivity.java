/*
 * Lets a user write a text post, attach up to nine picked images, and publish it in two network
 * steps. Picking images fills mDatas, either from the image selector or from the photo viewer's
 * result, and showThumb rebuilds the thumbnail grid from that list each time. Tapping publish
 * checks the content and the login state, then runs pushPicture on a background thread.
 * pushPicture encodes each image as Base64 and uploads them all as one JSON list, stores the
 * returned file URLs in mURls, and calls pushSend to post them together with the text. When no
 * images are picked, pushPicture skips the upload and calls pushSend directly.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonParseException;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.FileInfo;
import com.quarero.newRetail.model.ImageListInfo;
import com.quarero.newRetail.model.SendInfo;
import com.quarero.newRetail.utils.DensityUtil;
import com.quarero.newRetail.utils.FileUtil;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.utils.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SendActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Local paths of the picked images, in selection order; thumbnails, upload and the photo
     * viewer all read this one list.
     */
    private ArrayList<String> mDatas = new ArrayList<>();//图片
    /**
     * Remote URLs from the upload response; cleared before each upload attempt so a retry never
     * repeats old URLs.
     */
    private ArrayList<String> mURls = new ArrayList<>();//图片路径
    /**
     * Rebuilt from mDatas on every publish, one entry per image, and serialized as the upload
     * body.
     */
    private ArrayList<FileInfo> mFileInfos = new ArrayList<>();

    private GridLayout mGridLayout;
    private RelativeLayout rl_add;
    private View ll_iv;
    private EditText mEditText;
    private final int REQUEST_CODE_IMAGE = 123;//图片选择请求码
    private final int PICK_MAX_IMAGE = 9;//最多选择照片数量
    private final String PUSH_FAILE_NOTICE = "上传失败,请重试!";
    /**
     * Horizontal gap between thumbnails, chosen so that three add-button widths plus two gaps fill
     * ll_iv.
     */
    private int marginWidth;
    public static final String TAG = "SendActivity";
    private String mContent;
    private String mUid;
    /**
     * Default post kind and title; the "type" extra can override it, and pushSend uses it to
     * choose the endpoint.
     */
    private String mType = "社区";
    private String mUuid;
    private String mLid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

        Intent intent = getIntent();
        if (null != intent) {
            String intentType = intent.getStringExtra("type");
            // A missing or empty extra keeps the default value.
            mType = TextUtils.isEmpty(intentType) ? mType : intentType;

            mUuid = intent.getStringExtra("uuid");
            mLid = intent.getStringExtra("lid");

        }

        tv_title.setText(mType);

        // Read once at creation; an empty value sends the user to login when they tap publish.
        mUid = SPUtil.getString("APP_NO", "");

        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_iv = findViewById(R.id.ll_iv);
        rl_add = (RelativeLayout) findViewById(R.id.rl_add);
        mGridLayout = (GridLayout) findViewById(R.id.gl);
        mEditText = (EditText) findViewById(R.id.et);

        rl_add.setOnClickListener(this);
        mTv_right.setVisibility(View.VISIBLE);
        mTv_right.setText("发布");
        mTv_right.setOnClickListener(this);

        // Deferred until after the layout pass, because widths read before it are 0. Example:
        // ll_iv at 330 px and rl_add at 100 px give (330 - 300) / 2 = 15 px.
        mGridLayout.post(new Runnable() {
            @Override
            public void run() {
                marginWidth = (ll_iv.getWidth() - rl_add.getWidth() * 3) / 2;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_send;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar).
                keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).statusBarDarkFont(true, 0.2f).
                init();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_right:

                // Kept in a field because pushSend reads it later, after any upload finishes.
                mContent = mEditText.getText().toString().trim();
                // A post needs text or at least one image; whitespace-only text counts as empty
                // because of trim.
                if (TextUtils.isEmpty(mContent) && mDatas.isEmpty()) {
                    showToast("请输入内容!");
                    return;
                }
                // Publishing requires both a stored uid and a true login flag.
                boolean appLogin = (boolean) SPUtil.getObject("APP_LOGIN", false);
                if (TextUtils.isEmpty(mUid) || !appLogin) {
                    navtoLogin();
                    return;
                }
                showProgressDialog();

                // Reading and encoding the image files happens off the main thread; the progress
                // dialog shown above covers the wait.
                ThreadUtil.runOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                        pushPicture();
                    }
                });
                break;

            case R.id.rl_add:

                // origin(mDatas) opens the picker with the current selection already checked, and
                // its result replaces the list rather than adding to it.
                MultiImageSelector.create().count(PICK_MAX_IMAGE).showCamera(true).origin(mDatas).start(this, REQUEST_CODE_IMAGE);
                break;

        }
    }

    /**
     * Builds one FileInfo per path in mDatas order, then sends them all in one request; URL order
     * follows the order of the response data.
     */
    private void pushPicture() {

        //构造实体类
        mFileInfos.clear();
        mURls.clear();

        if (mDatas.isEmpty()) {
            pushSend();
            return;
        }

        for (String path : mDatas) {

            //1.压缩文件为base64流,500KB以内
            String encodeBase64Image = FileUtil.encodeBase64Image(path, 500 * 1024);

            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileOldName(new File(path).getName());
            fileInfo.setFilePjectName(this.getPackageName());
            fileInfo.setfilePjectPath("picture");
            fileInfo.setBase64(encodeBase64Image);

            mFileInfos.add(fileInfo);

        }

        //2.上传base64流
        String json = GsonUtil.toJson(mFileInfos);

        HashMap<String, String> headerMap = new HashMap<>();
        // Both requests send the token in the "timaToken" header.
        headerMap.put("timaToken", Config.getToken());
        OkhttpMananger.getInstance().postJson(ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-filestore-svr/filestore/v1/pictureList", json, headerMap, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure403(String error) {

            }

            @Override
            public void onFailure(String error) {
                // On a transport failure no URLs are kept, so the next attempt starts from an
                // empty list.
                mURls.clear();
                showToast(PUSH_FAILE_NOTICE);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                mURls.clear();

                // An empty body is treated as a failed upload.
                if (TextUtils.isEmpty(result)) {
                    showToast(PUSH_FAILE_NOTICE);
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply with a "code" field is an error. Code 403 posts a sticky LoginEvent,
                    // so subscribers that register later still receive it, and then opens login;
                    // any other code fails the upload.
                    if (jsonObject.has("code")) {
                        int code = jsonObject.getInt("code");
                        if (code == 403) {
                            EventBus.getDefault().postSticky(new LoginEvent(false));
                            navtoLogin();
                            return;
                        } else {
                            showToast(PUSH_FAILE_NOTICE);
                            return;
                        }
                    }
                    // Otherwise the body is parsed as an ImageListInfo, and only status 1 counts
                    // as success.
                    ImageListInfo bean = GsonUtil.gsonToBean(result, ImageListInfo.class);
                    if (bean.getStatus() == 1) {

                        //fileUrl+fileNewName
                        List<ImageListInfo.DataBean> data = bean.getData();
                        for (ImageListInfo.DataBean dataBean : data) {
                            // The full URL is fileUrl and fileNewName joined with no separator.
                            String fileNewName = dataBean.getFileUrl() + dataBean.getFileNewName();
                            mURls.add(fileNewName);
                        }

                        //3.发布
                        pushSend();
                    } else {
                        showToast(PUSH_FAILE_NOTICE);
                    }
                } catch (JsonParseException e) {
                    // Gson parse errors and org.json errors both end in the same failure toast.
                    showToast(PUSH_FAILE_NOTICE);
                } catch (JSONException e) {
                    showToast(PUSH_FAILE_NOTICE);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Joins mURls with commas, for example ["a","b","c"] gives "a,b,c". An empty list gives "", so
     * a text-only post sends an empty imgUrls.
     */
    private void pushSend() {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mURls.size(); i++) {
            if (i == mURls.size() - 1) {
                //最后一个item不加分割符
                sb.append(mURls.get(i));
            } else {
                sb.append(mURls.get(i) + ",");
            }

        }

        //实体类转json串
        SendInfo sendinfo = new SendInfo();
        sendinfo.setImgUrls(sb.toString());
        sendinfo.setUid(mUid);
        sendinfo.setUuid(mUuid);
        sendinfo.setLid(mLid);
        sendinfo.setMessage(mContent);
        String json = GsonUtil.toJson(sendinfo);
        Timber.tag("SendActivity").w(json);


        // Only a type exactly equal to "晒图" goes to the showPicture endpoint; every other type,
        // including the default, goes to the moment endpoint.
        String httpType = "晒图".equals(mType) ?
                "/api/dk-dm-portal-api/showPicture/add" :
                "/api/dk-dm-portal-api/moment/add";

        //post rest
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("timaToken", Config.getToken());
        OkhttpMananger.getInstance().postJson(ConstantHttp.getHttpHostCurrentGlobal() + httpType, json, headerMap, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure403(String error) {

            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }

            @Override
            public void onSuccess(String result) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // A "status" field takes priority over "code". Status 1 closes the screen with
                    // a result, 413 reports the file as too large, and any other status shows the
                    // server's errorMsg, or the generic notice when errorMsg is empty. A missing
                    // errorMsg makes getString throw, and the catch below turns that into the
                    // generic notice.
                    if (jsonObject.has("status")) {
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            showToast("发布成功");
                            Intent intent = new Intent();
                            // Result code 4 with an empty intent tells the caller the post was
                            // published.
                            setResult(4, intent);//返回
                            finish();
                        } else if (status == 413) {
                            showToast("文件过大,上传失败");
                        } else {
                            String errMsg = jsonObject.getString("errorMsg");
                            String errorMsg = TextUtils.isEmpty(errMsg) ? PUSH_FAILE_NOTICE : errMsg;
                            showToast(errorMsg);
                        }
                        return;
                    }
                    // Without a status, code 403 logs the user out the same way as the upload
                    // step; any other reply shows the failure notice.
                    if (jsonObject.has("code")) {
                        int code = jsonObject.getInt("code");
                        if (code == 403) {
                            dismissProgressDialog();
                            EventBus.getDefault().postSticky(new LoginEvent(false));
                            navtoLogin();
                            return;
                        }
                    }
                    showToast(PUSH_FAILE_NOTICE);
                } catch (JSONException e) {

                    showToast(PUSH_FAILE_NOTICE);
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {

        // When the returned intent is null, the selection stays unchanged.
        if (null != data) {
            //点击√
            if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
                mDatas.clear();
                List<String> result = data.getStringArrayListExtra("select_result");
                // At nine or more images PICK_MAX_IMAGE is reached, so the add button is hidden.
                if (result.size() >= 9) {
                    rl_add.setVisibility(View.GONE);
                } else {
                    rl_add.setVisibility(View.VISIBLE);
                }
                mDatas.addAll(result);
                showThumb();
            } else if (requestCode == 20) {
                //点击删除
                mDatas.clear();
                // Request code 20 is the photo viewer opened from a thumbnail. It returns the list
                // left after deletions, and that list replaces mDatas. With exactly nine images
                // left, the add button keeps its previous visibility.
                ArrayList<String> photoViewList = data.getStringArrayListExtra("PHOTO_VIEW");
                if (photoViewList != null && photoViewList.size() > 0) {
                    if (photoViewList.size() < 9) {
                        rl_add.setVisibility(View.VISIBLE);
                    }
                    mDatas.addAll(photoViewList);
                } else {
                    rl_add.setVisibility(View.VISIBLE);
                }
                showThumb();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the grid from scratch: it removes every view, adds the add button back, and inserts
     * each thumbnail before it, so the add button always stays last.
     */
    private void showThumb() {
        //清除所有view
        mGridLayout.removeAllViews();
        mGridLayout.addView(rl_add);
        if (null != mDatas && mDatas.size() != 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                View item = View.inflate(this, R.layout.item_send, null);

                //图片位置
                final int position = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到ViewPagerActivity
                        Intent intent = new Intent(SendActivity.this, ViewPagerActivity.class);
                        // The viewer gets the whole list plus the tapped index, and its result is
                        // handled under request code 20 above.
                        intent.putStringArrayListExtra("PHOTO_VIEW", mDatas);
                        intent.putExtra("PHOTO_VIEW_ITEM", position);
                        startActivityForResult(intent, 20);
                    }
                });

                ImageView iv = (ImageView) item.findViewById(R.id.iv);

                // Each thumbnail is a square as wide as the add button.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl_add.getWidth(), rl_add.getWidth());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Every third item (i = 2, 5, 8) ends a row and gets no right margin; the others
                // get marginWidth, and every item gets a 10 dp bottom gap.
                if ((i + 1) % 3 != 0) {
                    layoutParams.setMargins(0, 0, marginWidth, DensityUtil.dip2px(10));
                } else {
                    layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(10));
                }
                iv.setLayoutParams(layoutParams);
                FileUtil.showThum(iv, mDatas.get(i));
                //向Gridlayout添加item
                //插入到添加按钮之前
                mGridLayout.addView(item, mGridLayout.getChildCount() - 1);
            }
        }
    }

}
