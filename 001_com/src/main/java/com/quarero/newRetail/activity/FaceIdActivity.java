/*
 * Records a short front-camera video and uploads it as Base64 JSON to register a face for the
 * current user. When the surface is created, cameraStart opens and unlocks the camera and cstart
 * configures the MediaRecorder through mediareset, prepares it and starts recording. The
 * recorder's info callback stops recording after the maximum duration, reads the file back from
 * app storage and posts it with OkhttpMananger. The response is turned into a Message for the
 * handler: what 0 shows success and closes the screen, while what 1 shows failure and re-enables
 * the button so cstart can run again. The camera, recorder and surface holder are shared between
 * these callbacks, and releaseRecorderAndCamera frees them when the surface goes away or the user
 * backs out.
 */
package com.quarero.newRetail.activity;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class FaceIdActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private Button start;
    private TextView editText;
    private SurfaceView surfaceview;
    /**
     * Set by surfaceCreated and surfaceChanged; mediareset needs it for the preview surface, so
     * recording can only start after the surface exists.
     */
    private SurfaceHolder surfaceHolder;// 用于显示每一帧画面
    private Camera camera;
    private MediaRecorder mediarecorder;
    /**
     * App-private files directory; the video path built from it is written by the recorder and
     * read back for upload, so both sides must use the same name.
     */
    private String sdCardDir;
    private String userId;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        setContentView(R.layout.activity_face_id);
        init();
    }

    private void init() {
        start = findViewById(R.id.start);
        surfaceview = findViewById(R.id.surfaceview);
        // The video is stored in internal app storage, so no external storage permission is needed
        // for the recording itself.
        sdCardDir = getFilesDir().getAbsolutePath();

        //设置surfaceview不维护自己的缓冲区，而是等待屏幕的渲染引擎将内容推送到用户面前
        SurfaceHolder holder = surfaceview.getHolder();
        holder.addCallback(this);
        // Push buffers let the camera preview write straight to this surface.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        userId = getIntent().getStringExtra("userId");


        // Manual starts are needed only for retries after a failure, because the first recording
        // starts by itself from surfaceCreated.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cstart();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setTitle("采集成功，正在进行注册");
        progressDialog.setMessage("请等待...");
        progressDialog.setIndeterminate(true);

        // The dialog cannot be dismissed by the user; only the handler hides it once the upload
        // answer arrives.
        progressDialog.setCancelable(false);

    }

    /********************
     * Method Name:mediareset
     * Description: 用于复位摄像头，设置类型，保存路径等。
     ********************/
    public void mediareset() {

        // A new recorder is built on every attempt, since a released recorder cannot be reused.
        // The setters follow MediaRecorder's required order: camera and source, then output
        // format, then encoder and size. Changing that order makes the calls throw
        // IllegalStateException.
        mediarecorder = new MediaRecorder();// 创建mediarecorder对象
        // 设置录制视频源为Camera(相机)
        mediarecorder.setCamera(camera);
        mediarecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // 设置录制完成后视频的封装格式THREE_GPP为3gp.MPEG_4为mp4
        mediarecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // 设置录制的视频码率
        mediarecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        // 设置录制的视频编码h263 h264 H.264(AVC)
        mediarecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // 设置视频录制的分辨率。必须放在设置编码和格式的后面，否则报错
        mediarecorder.setVideoSize(640, 480);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // Rotates the stored video by 270 degrees to match the front camera shown in portrait.
            mediarecorder.setOrientationHint(270);
        }
        // 设置视频预览
        mediarecorder.setPreviewDisplay(surfaceHolder.getSurface());
        //设置最大录制时间
        mediarecorder.setMaxDuration(2800);
        //设置录制视频文件的输出路径
        mediarecorder.setOutputFile(sdCardDir + "/12.mp4");

    }

    /********************
     * Method Name:cameraStart
     * Description:用于开启摄像头
     ********************/
    public void cameraStart() {
        // Releases any camera held from an earlier call. On the first call camera is null, so the
        // call throws, the exception is ignored, and camera stays null so it is opened below.
        try {
            //清除预览回调
            camera.setPreviewCallback(null);
            //停止预览
            camera.stopPreview();
            //释放相机资源
            camera.release();
            camera = null;
        } catch (Exception e) {
        }
        if (camera == null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);// 初始化前置摄像头
            }

            // The preview size is picked by getCloselyPreSize from the sizes the camera supports.
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = getCloselyPreSize(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(size.width, size.height);

            camera.setParameters(parameters);
            // A 90-degree display rotation shows the preview upright in portrait.
            camera.setDisplayOrientation(90);
            //开始预览
            camera.startPreview();
            //解锁相机，供MediaRecorder使用
            camera.unlock();

        }
    }

    /**
     * 获取宽高比最接近1的那一组Size，并把所有尺寸写入str.txt
     */
    public Camera.Size getCloselyPreSize(List<Camera.Size> sizes) {
        // The size list is collected into a text string and written to str.txt in the external
        // storage root. Write errors are ignored, so the chosen size is returned either way.
        Camera.Size bestSizes = null;
        String result = "";

        // The first size that passes this test is returned at once, and the second loop is
        // skipped.
        for (Camera.Size s : sizes) {
            result += "width:" + s.width;
            result += "height" + s.height;
            if ((s.height / s.width == 1)) {
                bestSizes = s;
                try {
                    String SdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(SdPath, "str.txt");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(result.getBytes());
                    fileOutputStream.close();
                } catch (Exception e) {
                }
                return bestSizes;
            }
        }

        // Keeps the size whose width/height ratio is nearest to 1. For example, with 640x480 (|1 -
        // 1.333| = 0.333) and 352x288 (|1 - 1.222| = 0.222), 352x288 wins. The strict less-than
        // keeps the earlier size on a tie.
        float minDiff = Float.MAX_VALUE;
        Camera.Size cloSize = null;
        for (Camera.Size s : sizes) {
            result += "width:" + s.width;
            result += "height" + s.height;
            if (Math.abs(1f - (float) s.width / s.height) < minDiff) {
                cloSize = s;

                minDiff = Math.abs(1f - (float) s.width / s.height);
            }
        }


        try {
            String SdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(SdPath, "str.txt");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(result.getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
        }
        // Null only when the list is empty.
        return cloSize;
    }


    /********************
     * Method Name:cstart
     * Description: 开启录像机。
     ********************/
    public void cstart() {
        // Disabling the button blocks a second recording while this one runs; only a failure
        // message re-enables it.
        start.setEnabled(false);
        start.setText("检测中...");
        try {
            try {
                // The camera is normally already unlocked by cameraStart, so an error here is
                // ignored.
                camera.unlock();
            } catch (Exception ex) {

            }

            //初始化录像机
            mediareset();
            // 准备录制
            mediarecorder.prepare();
            // 开始录制
            mediarecorder.start();
        } catch (IllegalStateException e) {
            // 当prepare方法被调用时返回IllegalStateException异常
            e.printStackTrace();
            // A prepare or start failure is reported through the handler as failure (what 1),
            // which restores the retry button.
            handler.sendEmptyMessage(1);
        } catch (IOException e) {
            // 防止文件无法建立
            e.printStackTrace();
            handler.sendEmptyMessage(1);
        }
        //当录制时间到达预设的最大值时
        mediarecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mediaRecorder, int i, int i1) {
                //结束录制，并释放资源
                mediarecorder.stop();
                mediarecorder.reset();
                mediarecorder.release();
                // The recorder is released and nulled before the upload, so
                // releaseRecorderAndCamera later has no recorder to stop.
                mediarecorder = null;

                // Reads the just-finished file at the path that mediareset wrote to.
                String videoBase64 = FileUtil.file2Base64(sdCardDir + "/12.mp4");

                try {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("timaToken", Config.getToken());
                    headers.put("Content-Type", "application/json");
                    headers.put("channelID", "2");

                    Random random = new Random();
                    Map map = new HashMap<>();
                    // requestId is a random number from 100 to 199, sent as a string.
                    map.put("requestId", String.valueOf(random.nextInt(100) + 100));
                    // The user id sent comes from Config, not from the "userId" intent extra
                    // stored in init.
                    map.put("userId", Config.getUid3A());
                    map.put("videoType", "1"); // 1:base64
                    map.put("videoUrl", "");
                    map.put("videoBase64", videoBase64);


                    new JSONObject(map);
                    String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/CYC/cycRegisterFaceId";

                    Log.d("人脸识别注册url", url);
                    //上传的json
                    Gson gson = new Gson();
                    // Gson serialises the map into the JSON body that is posted.
                    String json = gson.toJson(map);

                    progressDialog.show();

                    OkhttpMananger.getInstance().postJson(url, json, headers, new OkhttpMananger.MyCallBack() {
                        @Override
                        public void onSuccess(String string) {
                            Log.d("人脸识别返回", string);

                            // A response that arrives after the activity has started finishing is
                            // ignored, so no dialog or toast touches a closing screen.
                            if (isFinishing()) {
                                return;
                            }

                            if (string!=null&&!TextUtils.isEmpty(string)){
                                try {
                                    JSONObject jsonObject = new JSONObject(string);
                                    Log.d("人脸识别注册", jsonObject.get("resultCode").toString());


                                    // Only a resultCode whose string form is "200" counts as
                                    // success (what 0). Any other code, a parse error or an empty
                                    // body becomes what 1; arg1 is set but the handler does not
                                    // read it.
                                    if (jsonObject.get("resultCode").toString().equals("200")) {

                                        Message msg = new Message();
                                        msg.obj = jsonObject;
                                        msg.arg1 = 300;
                                        msg.what = 0;
                                        handler.sendMessage(msg);

                                    } else {

                                        Message msg = new Message();
                                        msg.obj = jsonObject;
                                        msg.arg1 = 300;
                                        msg.what = 1;
                                        handler.sendMessage(msg);

                                    }
                                } catch (Exception e) {
                                    Message msg = new Message();
                                    msg.arg1 = 300;
                                    msg.what = 1;
                                    handler.sendMessage(msg);
                                }
                            }else {
                                Message msg = new Message();
                                msg.arg1 = 300;
                                msg.what = 1;
                                handler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailure(String string) {

                        }

                        @Override
                        public void onFailure403(String string) {

                        }
                    });
                } catch (Exception e) {
                }
            }

        });

    }

    /********************
     * Method Name:surfaceChanged
     * Description://SurfaceHolder被修改的时候回调
     ********************/
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        //保存当前的holder
        surfaceHolder = holder;
    }

    /********************
     * Method Name:surfaceCreated
     * Description: SurfaceHolder被创建的时候回调
     ********************/
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //保存当前的holder
        surfaceHolder = holder;
        //开启摄像头
        cameraStart();
        // Recording starts as soon as the surface exists, right after the camera is opened and
        // unlocked.
        cstart();

    }

    /********************
     * Method Name:surfaceDestroyed
     * Description: SurfaceHolder被销毁的时候回调
     ********************/
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // Clearing the holder means any later mediareset cannot use this surface until
        // surfaceCreated runs again.
        surfaceview = null;
        surfaceHolder = null;
        releaseRecorderAndCamera();

    }

    @Override
    public void onBackPressed() {
        releaseRecorderAndCamera();
        super.onBackPressed();
    }

    private void releaseRecorderAndCamera() {
        //结束录制，并释放资源
        if (mediarecorder != null) {
            try {
                // stop throws a RuntimeException when nothing was recorded yet; it is caught so
                // reset and release still run.
                mediarecorder.stop();
            } catch (RuntimeException e) {
            }
            mediarecorder.reset();
            mediarecorder.release();
        }
        mediarecorder = null;
        //停止当前的摄像头
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止当前的摄像头
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

    }

    /**
     * Handles the messages sent from the recording and upload callbacks on the main thread, so the
     * UI changes happen there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                progressDialog.dismiss();
                try {
                    Toast.makeText(FaceIdActivity.this, "FaceId注册成功", Toast.LENGTH_SHORT).show();

                    start.setText("注册成功");

                    // On success the screen closes right after the toast.
                    finish();
                } catch (
                        Exception e) {

                }
            }


            if (msg.what == 1) {
                // On failure the dialog is hidden and the button is re-enabled with retry text;
                // clicking it runs cstart again with the same camera.
                progressDialog.hide();
                Toast.makeText(FaceIdActivity.this, "FaceId注册失败", Toast.LENGTH_SHORT).show();

                start.setText("注册失败，点击重新注册");
                start.setEnabled(true);
            }
        }
    };

}
