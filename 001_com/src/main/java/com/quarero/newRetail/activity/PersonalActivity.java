/*
 * Profile editing screen: it asks MyPresenter for the user's profile, and once getpersonal hands
 * back a non-empty model, the handler's message 1 fills the avatar, nickname, sex, phone, birthday
 * and signature fields. A new avatar comes from the gallery, the camera or a Matisse picker;
 * onActivityResult puts the chosen path into mDatas or the Uri into photoUri and posts message 2
 * or 3, which start a system crop into a fresh MediaStore entry. The crop result is re-encoded to
 * clipImagePath, shown in iv_head and uploaded on a worker thread, and the returned URL is stored
 * in mURls. The submit button then sends the first uploaded URL, or else the profile's existing
 * head URL, together with the form values; getzong closes the screen on success.
 */
package com.quarero.newRetail.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.JsonParseException;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.FileUtils;
import com.quarero.app.common.utils.ImageUtils;
import com.quarero.app.common.utils.TimeUtils;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.bean.MineNumBean;
import com.quarero.newRetail.blue.bean.QianDaoMode;
import com.quarero.newRetail.blue.bean.ZongMode;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.FileInfo;
import com.quarero.newRetail.model.ImageListInfo;
import com.quarero.newRetail.model.InforMode;
import com.quarero.newRetail.model.PersonalModel;
import com.quarero.newRetail.model.ZongModel;
import com.quarero.newRetail.presenter.MyPresenter;
import com.quarero.newRetail.utils.CacheUtils;
import com.quarero.newRetail.utils.FileUtil;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.utils.TimeUtil;
import com.quarero.newRetail.utils.dialog.IOSAlertDialogRed;
import com.quarero.newRetail.view.CircleImageView;
import com.quarero.newRetail.view.SlideDialogNew;
import com.quarero.newRetail.viewfeatures.MyFeature;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the MyFeature callbacks from its own MyPresenter; several of these callbacks have empty
 * bodies, so only getpersonal, getzong and the toast methods affect this screen.
 */
public class PersonalActivity extends BaseRxActivity implements View.OnClickListener, MyFeature {
  /**
   * Request code for the ACTION_PICK gallery intent; the returned content Uri is cropped directly
   * through handler message 3.
   */
  public static final int REQUESTCODE_PICK = 9001;// 选择相册中的图片
  /**
   * Request code for the Matisse picker started by newphoto; only the first selected path is
   * cropped, through message 2.
   */
  private static final int REQUEST_CODE_ALBUM_new = 6; //选图片
  /**
   * Request code for the crop intent; its result is read back from clipImageUri rather than from
   * the returned Intent.
   */
  private static final int REQ_CLIP_IMAGE = 18; //裁剪
  /**
   * Request code for camera capture; the photo is written to the file recorded in
   * mCurrentPhotoPath, so the returned Intent is not needed.
   */
  private static final int REQUEST_CODE_CAMERA = 2;//拍照
  private final String PUSH_FAILE_NOTICE = "上传失败,请重试!";
  /**
   * Results under this code are read from the "select_result" string-list extra and cropped
   * through message 2.
   */
  private final int REQUEST_CODE_IMAGE = 0x7b;//选择图片
  private final int PICK_MAX_IMAGE = 9;
  /**
   * Rebuilt from mDatas on every upload; it is serialised as the JSON array body.
   */
  private ArrayList<FileInfo> mFileInfos = new ArrayList<>();
  /**
   * URLs returned by the last successful upload; index 0 is sent as the avatar on submit, and the
   * list is cleared whenever an upload response or failure arrives.
   */
  private ArrayList<String> mURls = new ArrayList<>();
  private Uri photoUri;//相册返回的图片Uri
  /**
   * Local image paths waiting for crop or upload; every result branch clears it first, so it
   * normally holds a single path.
   */
  private ArrayList<String> mDatas = new ArrayList<>();
  /**
   * Set by cameraType before the camera starts, and read back when REQUEST_CODE_CAMERA returns.
   */
  private String mCurrentPhotoPath;//拍照图片的路径
  private String mLastPhotoPath;//拍照图片的路径
  /**
   * Becomes true once the user taps the in-app prompt's grant button; combined with the rationale
   * check, it decides between asking again in the app and sending the user to settings.
   */
  private boolean cameraAsked = false;
  TimePickerView startPicker;
  /**
   * Last birthday picked in the time picker, stored as text from TimeUtil.formatyyyyMMdd; empty
   * until the first selection.
   */
  String startTime = "";
  private MyPresenter presenter;
  /**
   * Set only by getpersonal when the data list is non-empty; submit relies on it for the avatar
   * URL when nothing new was uploaded.
   */
  private PersonalModel pmodel;
  private ReLoginDialog dialog;
  /**
   * clipImageName, clipImagePath and clipImageUri are assigned together by clipImage and belong to
   * the crop currently in progress.
   */
  private String clipImageName;
  private String clipImagePath;
  private Uri clipImageUri;
  @BindView(R.id.iv_head)
  CircleImageView iv_head;
  @BindView(R.id.tv_birthday)
  TextView tv_birthday;
  @BindView(R.id.tv_sex)
  TextView tv_sex;
  @BindView(R.id.et_name)
  EditText et_name;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.et_personal)
  EditText et_personal;
  @BindView(R.id.tv_out)
  TextView tv_out;
  //返回
  @BindView(R.id.rl_break)
  RelativeLayout rl_break;
  @BindView(R.id.iv_sos)
  ImageView iv_sos;

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_personal;
  }

  @Override
  protected void onInit(Bundle bundle) {
    // Each listed view is routed to onClick below; iv_sos gets its own listener in onCreate.
    rl_break.setOnClickListener(this);
    iv_head.setOnClickListener(this);
    tv_birthday.setOnClickListener(this);
    tv_sex.setOnClickListener(this);
    tv_out.setOnClickListener(this);
  }

  @Override
  protected BaseRxPresenter bindPresenter() {
    // No base presenter is bound; this screen builds its own MyPresenter in onCreate instead.
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new MyPresenter(this);
    // The profile request goes out immediately; its answer arrives through getpersonal.
    presenter.getpersonal();
    // The picker is built once here and reused for every tap on tv_birthday.
    initSelectTime();
    iv_sos.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        gettel(PersonalActivity.this);
      }
    });
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.rl_break) {
      finish();
    } else if (view.getId() == R.id.iv_head) {
      initphoto();

    } else if (view.getId() == R.id.tv_birthday) {
      startPicker.show();

    } else if (view.getId() == R.id.tv_sex) {
      // The current sex is placed first in the option list; any other text, including an empty
      // label, puts 男 first.
      List<String> lists = new ArrayList<>();
      if (tv_sex.getText().toString().equals("女")) {
        lists.add("女");
        lists.add("男");
      } else {
        lists.add("男");
        lists.add("女");
      }
      sex(lists);

    } else if (view.getId() == R.id.tv_out) {
      String imgs;

      // The avatar sent is the freshly uploaded URL if one exists, otherwise the loaded profile's
      // head URL; when neither exists, submit stops with the upload-failed toast.
      if (mURls.size() == 0) {
        if (pmodel == null) {
          showToast(PUSH_FAILE_NOTICE);
          return;
        }
        imgs = pmodel.getData().get(0).getHeadUrl();
      } else {
        imgs = mURls.get(0);
      }

      // 男 maps to 1 and 女 to 2, the reverse of the mapping in handler message 1; any other label
      // leaves 0, although an empty label is rejected further down.
      int sexkey = 0;
      if (tv_sex.getText().toString().equals("男")) {
        sexkey = 1;
      } else if (tv_sex.getText().toString().equals("女")) {
        sexkey = 2;
      }

      // Length is counted in Java chars, so "张三" (2) passes, while a one-character name or an
      // 11-character name shows the 2–10 toast and stops.
      if (et_name.getText().toString().length() >= 2 && et_name.getText().toString().length() <= 10) {
      } else {
        showToast("请将昵称限制在2-10个字符");
        return;
      }

      String name = et_name.getText().toString();

      String personal = et_personal.getText().toString();

      String birthday = tv_birthday.getText().toString();
      // Checks run in the order nickname, birthday, sex, and the first failure shows its toast and
      // returns before anything is sent.
      if (birthday.isEmpty()) {
        showToast("请选择您的生日");
        return;
      }
      if (tv_sex.getText().toString().isEmpty()) {
        showToast("请选择您的性别");
        return;
      }
      // The server's answer comes back through getzong.
      presenter.getmation(imgs, name, personal, birthday, sexkey);

    }
  }

  @Override
  public void showToast(final String content) {
    // The toast is posted to the UI thread so callers on any thread, such as the upload callbacks,
    // can use it; it also dismisses the progress dialog.
    ThreadUtil.runOnUIThread(new Runnable() {
      @Override
      public void run() {
        dismissProgressDialog();
        ToastUtils.showShort(content);
      }
    });
  }

  @Override
  public void showToast403(final String content) {
    dismissProgressDialog();
    // Only the exact text "403" opens the re-login dialog; any other content just dismisses the
    // progress dialog.
    if (content.equals("403")){
      new ReLoginDialog(this).show(new ClickCallback() {
        @Override
        public void clickPositiveBtn() {
          // The sticky LoginEvent(false) is posted before LoginActivity starts; this screen is
          // left open underneath.
          EventBus.getDefault().postSticky(new LoginEvent(false));
          Intent intent = new Intent(PersonalActivity.this, LoginActivity.class);
          startActivity(intent);
        }
      });
    }
  }

  @Override
  public void getinfo(InforMode model) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The crop branch ignores resultCode and acts only when an Intent came back.
    if (requestCode == REQ_CLIP_IMAGE) {
      Log.d("requestCode", "4看进入那个");
      //图片裁剪处理逻辑
      if (data != null) {
        String ImageFilePath = "";
        InputStream source = null;
        InputStream inptstream = null;
        try {
          //获得裁剪后的图片
          ImageFilePath = clipImagePath;
          // The cropper wrote into the MediaStore entry created in clipImage. It is decoded and
          // re-encoded as JPEG at clipImagePath, and that path is what gets uploaded. If the entry
          // cannot be opened, the exception is only logged, and nothing is queued or passed to
          // showThumb.
          source = getContentResolver().openInputStream(clipImageUri);
          Bitmap bitmap = BitmapFactory.decodeStream(source);
          inptstream = ImageUtils.bitmap2InputStream(bitmap, Bitmap.CompressFormat.JPEG);
          FileUtils.writeFileFromIS(ImageFilePath, inptstream, false);
          // mDatas is replaced with the re-encoded crop path, so pushPicture uploads that file and
          // showThumb displays it.
          mDatas.clear();
          mDatas.add(ImageFilePath);
          showThumb();
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        } finally {
          closeQuietly(source);
          closeQuietly(inptstream);
        }
      }
    }

    // The camera returns no data; the saved file path is copied into mDatas and message 2 crops it
    // by path.
    if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
      // 拍照返回
      if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
        mDatas.clear();
        List<String> list = new ArrayList<>();
        list.add(mCurrentPhotoPath);
        mDatas.addAll(list);
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
        mLastPhotoPath = mCurrentPhotoPath;
      }
    }

    // The remaining branches need a returned Intent; a cancelled picker that returns null does
    // nothing.
    if (data != null) {

      if (requestCode == REQUEST_CODE_IMAGE && resultCode == Activity.RESULT_OK) {
        //选择图片
        mDatas.clear();
        ArrayList<String> select_result = data.getStringArrayListExtra("select_result");

        // The whole returned list is queued, but message 2 crops only its first entry.
        mDatas.addAll(select_result);
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
      }

      // resultCode is not checked here; the picked Uri is kept as-is and message 3 crops it with a
      // null path.
      if (requestCode == REQUESTCODE_PICK) {
        //相册回调
        mDatas.clear();
        photoUri = data.getData();
        Message message = new Message();
        message.what = 3;
        handler.sendMessage(message);
      }

      if (requestCode == REQUEST_CODE_ALBUM_new || requestCode == REQUEST_CODE_ALBUM_new) {
        //选择图片回调
        List<String> mSelected = Matisse.obtainPathResult(data);
        List<Uri> mSelectedUri = Matisse.obtainResult(data);
        Uri[] uris = new Uri[mSelectedUri.size()];
        for (int i = 0; i < mSelectedUri.size(); i++) {
          uris[i] = mSelectedUri.get(i);
        }
        mDatas.clear();
        List<String> list = new ArrayList<>();
        // Only the first selected path is kept, and it is cropped from its file path.
        list.add(mSelected.get(0));
        mDatas.addAll(list);
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
      }
    }
    // The superclass call runs after every local branch for each request code.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * A null stream is ignored, and close errors are only logged, so cleanup in a finally block
   * never throws.
   */
  private static void closeQuietly(InputStream stream) {
    if (stream == null) {
      return;
    }
    try {
      stream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  // 裁剪图片方法实现
  private void clipImage(String path, Uri photoUri) {
    Uri uri;
    // A file path is turned into a file Uri; a non-null photoUri is used as given and the path is
    // ignored.
    if (photoUri == null) {
      uri = Uri.fromFile(new File(path));
    } else {
      uri = photoUri;
    }

    // The image compress cache is emptied before each crop starts.
    FileUtils.deleteDir(CacheUtils.getImageCompressCache());
    Intent intent = new Intent("com.android.camera.action.CROP");
    // Android 7.0及以上通过FileProvider传递Uri并授予读取权限
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // On Android 7.0+ a file path is wrapped in a FileProvider Uri under packageName +
      // ".fileprovider", while a gallery Uri passes through unchanged.
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      String authority = getApplicationInfo().packageName + ".fileprovider";
      intent.setDataAndType(photoUri == null ? FileProvider.getUriForFile(this, authority, new File(path)) : uri, "image/*");
    } else {
      intent.setDataAndType(uri, "image/*");
    }

    intent.putExtra("crop", "true"); // //开启裁剪功能
    intent.putExtra("aspectX", 1);// 裁切的宽比例 裁切框宽度 裁切最终保存的图宽高可能跟此处设置不一样
    intent.putExtra("aspectY", 1);// 裁切的高比例
    intent.putExtra("outputX", 320);// 输出图片的宽度
    intent.putExtra("outputY", 320);// 输出图片的高度
    // The name carries the current time in milliseconds, for example avatar_12345.jpg, so repeated
    // crops get distinct names.
    clipImageName = String.format(Locale.getDefault(), "avatar_%d.jpg", TimeUtils.getNowTimeMills());
    ContentResolver resolver = getContentResolver();
    // This path lies in the public Pictures directory and receives only the re-encoded copy made
    // in onActivityResult; the cropper writes to clipImageUri.
    clipImagePath = getPicturesDirectoryPath() + "/" + clipImageName;
    ContentValues newValues = new ContentValues();
    newValues.put(MediaStore.Images.Media.DISPLAY_NAME, clipImageName);
    newValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
    // A new MediaStore image entry is created for each crop and passed as EXTRA_OUTPUT, so the
    // cropper writes its output there.
    clipImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newValues);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, clipImageUri);
    intent.putExtra("circleCrop", true);
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    startActivityForResult(intent, REQ_CLIP_IMAGE);
  }

  @Override
  public void getqiandao(QianDaoMode model) {

  }

  @Override
  public void getPartnerApply(InforMode model) {

  }

  @Override
  public void getSign(ZongMode model) {

  }

  @Override
  public void getpersonal(PersonalModel model) {
    // A null or empty model is ignored and pmodel keeps its old value, which stays null if no
    // profile has loaded yet.
    if (model == null || model.getData().size() == 0) {
    } else {
      pmodel = model;
      Message message = new Message();
      // The form is filled by handler message 1, which reads the first data record.
      message.what = 1;
      handler.sendMessage(message);
    }
  }


  @Override
  public void getzong(ZongModel model) {
    // Success needs both code 0 and msg "success"; anything else gives no feedback. getREALNAME is
    // requested before the screen finishes.
    if (model.getCode() == 0 && model.getMsg().equals("success")) {
      showToast("修改成功");
      presenter.getREALNAME();
      finish();
    }
  }


  @Override
  public void minenum(MineNumBean model) {

  }

  /**
   * Message codes: 1 fills the form from pmodel, 2 crops mDatas[0] by path, and 3 crops photoUri;
   * the crop calls start the crop activity from the handler.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          if (pmodel.getData().get(0).getHeadUrl() != null && !pmodel.getData().get(0).getHeadUrl().equals("")) {
            // Backslashes in the stored URL are replaced with forward slashes before Glide loads
            // it; a failed load shows the default avatar drawable.
            String url = pmodel.getData().get(0).getHeadUrl().replace("\\", "/");
            Glide.with(PersonalActivity.this).load(url).error(R.drawable.touxiang_moren).into(iv_head);
          }

          if (pmodel.getData().get(0).getUserName() != null) {
            et_name.setText(pmodel.getData().get(0).getUserName());
          }

          // Sex codes other than 1 and 2 leave the label's current text unchanged.
          if (pmodel.getData().get(0).getSex()==1){
            tv_sex.setText("男");
          }else if (pmodel.getData().get(0).getSex()==2){
            tv_sex.setText("女");
          }

          if (pmodel.getData().get(0).getPhone() != null) {
            tv_phone.setText(pmodel.getData().get(0).getPhone());
          }

          if (pmodel.getData().get(0).getUserBirthday() != null) {
            tv_birthday.setText(pmodel.getData().get(0).getUserBirthday());
          }
          if (pmodel.getData().get(0).getPersonalSignature() != null) {
            et_personal.setText(pmodel.getData().get(0).getPersonalSignature());
          }
          break;

        case 2:
          clipImage(mDatas.get(0), null);
          break;

        case 3:

          clipImage(null, photoUri);
          break;
      }
    }
  };

  /**
   * 展示图片
   */
  private void showThumb() {
    // pushPicture runs on a worker thread, while the thumbnail is drawn here on the calling
    // thread.
    ThreadUtil.runOnSubThread(new Runnable() {
      @Override
      public void run() {
        pushPicture();
      }
    });
    if (mDatas != null && mDatas.size() != 0) {
      for (int i = 0; i < mDatas.size(); i++) {
        FileUtil.showThum(iv_head, mDatas.get(i));
      }
    }
  }

  /**
   * 上传图片
   */
  private void pushPicture() {
    // One FileInfo is built per path, holding the file's own name, the package name, the folder
    // "picture" and the Base64 content.
    mFileInfos.clear();
    showProgressDialog();
    for (String path : mDatas) {
      // 500 * 1024L, which is 512000, is passed as the size argument to
      // FileUtil.encodeBase64Image.
      String base64 = FileUtil.encodeBase64Image(path, 500 * 1024L);
      FileInfo fileInfo = new FileInfo();
      File file = new File(path);
      fileInfo.setFileOldName(file.getName());
      fileInfo.setFilePjectName(this.getPackageName());
      fileInfo.setfilePjectPath("picture");
      fileInfo.setBase64(base64);
      mFileInfos.add(fileInfo);
    }
    // The FileInfo list is sent as a JSON array, with the current token in the timaToken header.
    String upload = GsonUtil.toJson(mFileInfos);
    HashMap<String, String> heads = new HashMap<>();
    heads.put("timaToken", Config.getToken());
    OkhttpMananger.getInstance().postJson(ConstantHttp.getHttpHostCurrentGlobal()
            + "/api/dk-filestore-svr/filestore/v1/pictureList"
        , upload, heads, new OkhttpMananger.MyCallBack() {
          @Override
          public void onFailure(String exception) {
            // After a failure mURls is empty, so a later submit falls back to the profile's
            // existing head URL.
            mURls.clear();
            showToast(PUSH_FAILE_NOTICE);
            dismissProgressDialog();
          }

          @Override
          public void onFailure403(String exception) {
            dismissProgressDialog();
          }

          @Override
          public void onSuccess(String result) {
            dismissProgressDialog();
            mURls.clear();
            if (TextUtils.isEmpty(result)) {
              showToast(PUSH_FAILE_NOTICE);
              return;
            }
            try {
              JSONObject obj = new JSONObject(result);
              // Any response with a "code" field counts as failure: 403 only posts a sticky
              // LoginEvent(false), and other codes show the expired-login toast; both return
              // before deleteImage.
              if (obj.has("code")) {
                if (obj.getInt("code") == 403) {
                  EventBus.getDefault().postSticky(new LoginEvent(false));
                  return;
                } else {
                  showToast("上传失败,登录信息已过期或账号在其他手机上被登录,请重试!");
                  return;
                }
              }
              // Otherwise the body is parsed as ImageListInfo, and status 1 means success; each
              // URL is fileUrl + fileNewName, so "dir/" + "a.jpg" gives "dir/a.jpg".
              ImageListInfo imageListInfo = GsonUtil.gsonToBean(result, ImageListInfo.class);
              if (imageListInfo.getStatus() == 1){
                List<ImageListInfo.DataBean> data1 = imageListInfo.getData();
                for (ImageListInfo.DataBean bean : data1) {
                  mURls.add(bean.getFileUrl()+bean.getFileNewName());
                }
                showToast("上传成功");
              }else{
                showToast(PUSH_FAILE_NOTICE);
              }
            } catch (JsonParseException e) {
              showToast(PUSH_FAILE_NOTICE);
            } catch (JSONException e) {
              showToast(PUSH_FAILE_NOTICE);
              e.printStackTrace();
            }
            // The local crop copy is deleted after parsing, and this also happens when parsing
            // throws, but not after the early returns above.
            deleteImage(clipImagePath);
          }
        });
  }


  /**
   * 时间选择器
   */
  private void initSelectTime() {

    // The picker shows only year, month and day; a selection updates both startTime and
    // tv_birthday.
    startPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        startTime = TimeUtil.formatyyyyMMdd(date);
        tv_birthday.setText(startTime);
      }
    })
        .setSubmitText("确定")//确定按钮文字
        .setCancelText("取消")//取消按钮文字
        .setCancelColor(Color.BLACK)//取消按钮文字颜色
        .setSubmitColor(Color.BLACK)//确定按钮文字颜色
        .setSubCalSize(16)//确定和取消按钮文字大小
        .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
        .isCenterLabel(false)
        .build();
    // startTime is still empty when onCreate calls this, so the parse fails and the picker opens
    // on the calendar's current time.
    Calendar calendar = Calendar.getInstance();
    try {
      @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      calendar.setTime(dateFormat.parse(startTime));
    } catch (ParseException e) {
      // 无法解析时使用当前日期
    }
    startPicker.setDate(calendar);
  }

  public void sex(List<String> lists ) {
    // The chosen string is written straight into tv_sex and echoed in a toast; cancelling leaves
    // the label unchanged.
    SlideDialogNew fradialog = new SlideDialogNew( this, lists, false, false);
    fradialog.setOnSelectClickListener(new SlideDialogNew.OnSelectListener() {
      @Override
      public void onAgree(String data) {
        tv_sex.setText(data);
        Toast.makeText(getApplication(), data, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onCancel() {
      }
    });
    fradialog.show();
  }
  /**
   * 展示提示(红色)
   */
  public void showNotMissDialogRed(final String title, final String msg, final String btPositiveName, View.OnClickListener positiveListener, final String btNegativeName, View.OnClickListener negativeListener) {
    // The positive button is always set; the negative one is added only when its label is
    // non-empty.
    IOSAlertDialogRed iosAlertDialog = new IOSAlertDialogRed(this)
        .builder()
        .setTitle(title)
        .setMsg(msg)
        .setPositiveButton(btPositiveName, positiveListener);
    if (!TextUtils.isEmpty(btNegativeName)) {
      iosAlertDialog.setNegativeButton(btNegativeName, negativeListener);
    }
    // The dialog cannot be cancelled, so the user has to press one of its buttons.
    iosAlertDialog.setCancelable(false);
    iosAlertDialog.show();
  }
  /**
   * 头像设置
   */
  public void initphoto() {
    // Index 0 opens the gallery and index 1 the camera; index 2 matches no case and only dismisses
    // the dialog.
    String[] singlechoise = {"从相册选择", "拍照", "取消"};
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("上传照片");
    builder.setItems(singlechoise, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
          case 0:
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUESTCODE_PICK);
            break;
          case 1:
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after the user blocks further prompts, so the first pick (cameraAsked unset) and the
            // rationale case ask in-app, with request code 101; a blocked user is sent to app settings.
            if (ActivityCompat.checkSelfPermission(PersonalActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
              // 判断是否需要解释申请权限的原因
              if (!cameraAsked || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showNotMissDialogRed("权限申请", getString(R.string.photo1), "去授权", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // 开始请求权限
                    cameraAsked = true;
                    ActivityCompat.requestPermissions(PersonalActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        101);
                  }
                }, "暂不授权", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                  }
                });
              } else {
                showNotMissDialogRed("权限申请", getString(R.string.photo), "去设置", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    toSelfSetting(PersonalActivity.this);
                  }
                }, "取消", new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                  }
                });
              }
            } else {
              // The camera file gets a random UUID name ending in "_upload.png", created in the
              // app's external Pictures directory by cameraType.
              Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

              StringBuilder stringBuilder = new StringBuilder();
              stringBuilder.append(UUID.randomUUID());
              stringBuilder.append("_upload.png");
              cameraType(camera, stringBuilder);
            }

            break;
        }
      }
    });
    builder.create().show();
  }


  public void newphoto() {
    // Single-image Matisse picker with capture turned off; its result is delivered under
    // REQUEST_CODE_ALBUM_new.
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .countable(true)
        .maxSelectable(1)
        .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .showPreview(false)
        .capture(false)
        .captureStrategy(new CaptureStrategy(true, "com.dalleto.superapp.jhpk.fileprovider", "test"))
        .theme(R.style.Matisse_Dracula)
        .imageEngine(new GlideEngine())
        .imageEngine(new GlideEngine())
        .forResult(REQUEST_CODE_ALBUM_new);
  }


  /**
   * 启动相机拍照
   *
   * @param camera 拍照Intent
   * @param fileName 照片文件名
   */
  private void cameraType(Intent camera, StringBuilder fileName) {
    Intent intent = camera;
    // The target file sits in the app-specific external Pictures directory; its parent directory
    // is created only on the Android 7.0+ branch.
    File tempFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName.toString());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      //如果在Android7.0以上,使用FileProvider获取Uri
      if (!tempFile.getParentFile().exists()) {
        tempFile.getParentFile().mkdirs();
      }
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // On Android 7.0+ the camera app receives a FileProvider Uri with read permission granted;
      // older versions get a plain file Uri.
      Uri uri = FileProvider.getUriForFile(getApplicationContext(),
          getApplicationInfo().packageName + ".fileprovider", tempFile);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    } else {
      intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
    }
    // The path is recorded before the camera starts so that onActivityResult can queue the saved
    // photo.
    mCurrentPhotoPath = tempFile.getAbsolutePath();
    startActivityForResult(intent, REQUEST_CODE_CAMERA);
  }

  public String getPicturesDirectoryPath() {
    // Absolute path of the shared public Pictures directory, used as the folder for the crop copy.
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
  }

  public static boolean deleteImage(String path) {
    // Returns true only when a regular file existed and was deleted; a missing path or a directory
    // returns false.
    File file = new File(path);
    if (file.exists() && file.isFile()) {
      return file.delete();
    }
    return false;
  }


}
