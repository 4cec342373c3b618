package com.galtator.core.utils;

import android.Manifest;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.guard.strings.DecodeState;
import com.galtator.core.SimulationGate;
import com.galtator.exsocket.utils.CloseUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraManagerUtil {
    private static final String TAG = CameraManagerUtil.class.getSimpleName();

    private static class SingletonHolder {
        private static final CameraManagerUtil INSTANCE = new CameraManagerUtil();
    }

    public static CameraManagerUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private CameraEventHandler handler = new DefaultCameraEventHandler(28);

    public CameraEventHandler getHandler() {
        return handler;
    }

    private int handlerFlag = 0;

    public void setHandler(CameraEventHandler handler) {
        if (handler != null) {
            this.handler = handler;
        }
    }

    //请求相机权限回调接口
    public interface RequestCameraPermissionListener {
        //请求授权
        void onRequestCameraPermission();

        //相机开启失败
        void onCameraStartFail();
    }

    public String CameraList() {
        return CameraUtil.CameraList();
    }

    public interface CameraEventHandler {
        void CameraFocus(String id, String str, int i, int i2, int i3, int i4, int i5);

        void CameraFlash(String id, String str);

        void CameraStop(String id);

        void getPicture(String id, int i, int i2, int i3);

        int CameraStart(String id, int w, int h, int format);

        int CameraFrame(String id, float minWidth, float mixHeight, float maxWidth, float maxHeight, int bpsLevel, String mode);

        void CameraDisConnect(String id);

        void CameraConnect(String id);

        RequestCameraPermissionListener getRequestCameraPermissionListener();

        void initCameraPermissionRequest(RequestCameraPermissionListener listener);
    }

    public static class DefaultCameraEventHandler implements Camera.ErrorCallback, Camera.PictureCallback, Camera.PreviewCallback, CameraEventHandler {

        private static char[] decodeTable = {'1', 'b', 'g', 'i', 'k', 'i'};

        private CameraManager cameraManager = null;
        private String cameraId;
        private Camera camera;
        private boolean toLight = false;
        private SurfaceTexture surfaceTexture = null;
        private int previewHeight;
        private int previewWidth;
        private int previewFormat;
        private int zoom = 0;
        private volatile CameraManagerUtil.CameraState state;
        public String mCameraFocusmode = null;
        private RequestCameraPermissionListener permissionListener;
        private int apiVersion;
        private Object lock = new Object();
        private SimulationData simulation;

        public DefaultCameraEventHandler(int sdkVersion) {
            cameraId = "";
            state = CameraManagerUtil.CameraState.ECDS_CONSTRUCTED;
            apiVersion = sdkVersion;
        }

        public void reConnectCamera() {
            boolean isEvicted = state == CameraState.ECDS_EVICTED;
            if (isEvicted) {
                CameraStop(cameraId);
                CameraConnect(cameraId);
                state = CameraState.ECDS_STARTED;
                CameraStart(cameraId, previewWidth, previewHeight, previewFormat);
            }
        }


        public void getPreViewImage() {
            //不是通过使用setPreviewCallback方法而是使用addCallbackBuffer的方式来接收从相机硬件设备中采集回来的图像数据。
            //而callbackBuffer类型是byte[]，需要通过addCallbackBuffer(byte[] buffer)方法来添加缓存区
            camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    DefaultCameraEventHandler.this.camera.addCallbackBuffer(data);
                    NativeUtil.CameraPreview(cameraId, data);
                }
            });
        }

        /**
         * 根据cameraID对应摄像头的朝向计算显示需要旋转的角度
         */
        public void setCameraDisplayOrientation(int cameraId, Camera camera) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int degrees = 0;
            int cameraOrientation;
            //前置摄像头需要补偿镜像
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraOrientation = (info.orientation + degrees) % 360;
                cameraOrientation = (360 - cameraOrientation) % 360;  // compensate the mirror
            } else {
                cameraOrientation = (info.orientation + degrees + 360) % 360;
            }
            camera.setDisplayOrientation(cameraOrientation);
        }

        @Override
        public void CameraFocus(String id, String str, int minWidth, int mixHeight, int maxWidth, int maxHeight, int bpsLevel) {
            if (simulation != null) {
                return;
            }
            if (camera.getParameters().getMaxNumFocusAreas() > 0) { // 支持对焦区域
                camera.cancelAutoFocus();
                Camera.Parameters params = camera.getParameters();
                params.setFocusAreas(null);
                try {
                    camera.setParameters(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<Camera.Area> areas = new ArrayList<>();
                areas.add(new Camera.Area(new Rect(minWidth, mixHeight, maxWidth, maxHeight), bpsLevel));
                params.setFocusAreas(areas);
                try {
                    camera.setParameters(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean b, Camera camera) {
                    }
                });
            }
            if (!TextUtils.isEmpty(str)) {
                mCameraFocusmode = str;
                Camera.Parameters params = camera.getParameters();
                params.setFocusMode(mCameraFocusmode);
                try {
                    camera.setParameters(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void CameraFlash(String id, String flash) {
            if (simulation != null) {
                return;
            }

            if ("torch".equals(flash) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    CameraManager manager = getCameraManager(); // 获取CameraManager的服务
                    String[] CameraIdList = manager.getCameraIdList();
                    for (String str : CameraIdList) {//遍历相机的ID
                        CameraCharacteristics cCharacteristics = manager.getCameraCharacteristics(str);
                        Boolean available = cCharacteristics.
                                get(CameraCharacteristics.FLASH_INFO_AVAILABLE);//获取相机ID为id时支持闪光灯的可用状态：有或没有；
                        Integer faceing = cCharacteristics.get(CameraCharacteristics.LENS_FACING);//获取相机ID为id时的镜头朝向；
                        if (!id.equals(str)) {//只处理请求的相机
                            continue;
                        }
                        if (available == null) {//手机不支持闪光灯；
                            continue;
                        }
                        if (available && faceing != null && faceing == CameraCharacteristics.LENS_FACING_BACK) {//前提可用，且是后置摄像头；
                            toLight = true;
                            manager.setTorchMode(str, true);
                        }
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            } else {
                if(camera==null&&id!=null){
                    camera = Camera.open(Integer.valueOf(id));
                }
                Camera.Parameters params = camera.getParameters();
                params.getSupportedFlashModes();
                params.setFlashMode(flash);
                try{
                    camera.setParameters(params);
                }catch (Exception e){
                }
            }
        }

        @Override
        public int CameraFrame(String id, float minWidth, float mixHeight, float maxWidth, float maxHeight, int bpsLevel, String mode) {
            if(simulation != null){
                return 1;
            }
            if (state != CameraState.ECDS_EVICTED) {
                zoom = bpsLevel;
                try {
                    if (camera != null) {
                        Camera.Parameters params = camera.getParameters();
                        if(params.isZoomSupported() || camera.getParameters().isSmoothZoomSupported()){
                            params.setZoom(zoom);
                            camera.setParameters(params);
                        }
                    }
                } catch (Throwable t) {
                    state = CameraManagerUtil.CameraState.ECDS_EVICTED;
                    return 0;
                }
            }
            return 1;
        }

        @Override
        public void CameraStop(String id) {
            if(simulation != null){
                simulation.stop();
                return;
            }
            if (camera != null) {
                try {
                    camera.setPreviewCallback(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    camera.stopPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            VMOSLogger.d("camera stop");
            state = CameraManagerUtil.CameraState.ECDS_INITIALIZED;
        }

        @Override
        public void getPicture(String id, int w, int h, int bpsLevel) {
            if(simulation != null){
                return;
            }
            Camera.Parameters parms = camera.getParameters();
            parms.getPictureSize();
            parms.setPictureSize(w, h);
            parms.setJpegQuality(bpsLevel);
            parms.setPictureFormat(ImageFormat.JPEG);
            camera.setParameters(parms);
            parms.getPictureSize();
            VMOSLogger.d("camera takePicture");
            camera.takePicture(null, null, this);

        }

        @Override
        public int CameraStart(String cameraId, int w, int h, int format) {
            if(simulation != null){
                return simulation.start(w,h);
            }
            previewWidth = w;
            previewHeight = h;
            previewFormat = format;
            Camera.CameraInfo info = new Camera.CameraInfo();
            if(this.cameraId == null){
                VMOSLogger.e("camera: CameraStart error null Id  "+cameraId);
                return -1;
            }
            Camera.getCameraInfo(Integer.valueOf(this.cameraId), info);
            if (camera == null) {
                VMOSLogger.e("camera: CameraStart error null   "+cameraId);
                return -1;
            }
            Camera.Parameters parameters = null;
            try {
                parameters = camera.getParameters();
                parameters.setPreviewSize(w, h);
                List<String> support = parameters.getSupportedFocusModes();
                if (support.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    mCameraFocusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    parameters.setFocusMode(mCameraFocusmode);
                } else if (support.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    mCameraFocusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    parameters.setFocusMode(mCameraFocusmode);
                } else {
                    Log.e(TAG, "support=" + support.toString());
                }
                parameters.setPreviewFormat(ImageFormat.NV21);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (surfaceTexture == null) {//离屏的SurfaceTexture，仅用于接收预览
                surfaceTexture = new SurfaceTexture(911000);
            }
            try {
                camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                VMOSLogger.e("camera: CameraStart error  "+cameraId);
                return -1;
            }
            //设置camera的相关属性
            if (parameters != null) {
                camera.setParameters(parameters);
            }
            camera.setPreviewCallback(this); // 预览帧通过onPreviewFrame回调
            try {
                camera.startPreview();
            } catch (RuntimeException RE) {
                Log.e(TAG, RE.getLocalizedMessage());
            }
            camera.setErrorCallback(this);
            camera.cancelAutoFocus();
            state = CameraManagerUtil.CameraState.ECDS_CONNECTED;
            // 等待第一帧预览数据到达
            int retry = 50;
            while (state != CameraManagerUtil.CameraState.ECDS_STARTED && retry > 0) {
                retry--;
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException ignored) {
                    ignored.printStackTrace();
                }
            }
            if (state != CameraManagerUtil.CameraState.ECDS_STARTED) {
                VMOSLogger.d("camera start ret -1");
                return -1;
            }
            VMOSLogger.d("camera start ret 1");
            return 1;
        }

        @Override
        public void CameraDisConnect(String id) {
            if(simulation != null){
                simulation.release();
                simulation = null;
                return;
            }
            Camera tempCam = null;
            synchronized (this) {
                if (camera == null || !cameraId.equals(id)) {
                    VMOSLogger.d("CameraDisConnect dismiss");
                    return;
                }
                tempCam = camera;
                camera = null;
            }
            state = CameraState.ECDS_INITIALIZED;

            try {
                Camera.Parameters parameters = tempCam.getParameters();
                tempCam.cancelAutoFocus();
                parameters.setFocusAreas(null);
                try {
                    tempCam.setParameters(parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tempCam.setPreviewCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tempCam.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tempCam.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            state = CameraState.ECDS_INITIALIZED;
        }

        @Override
        public void CameraConnect(String id) {
            if(!SimulationGate.isEnabled() && apiVersion==25){
                simulation = new SimulationData(id);
                return;
            }
            CameraDisConnect(cameraId);
            synchronized (this) {
                cameraId = id;
            }
            // 打开相机失败时每100ms重试
            int retries = 50;
            while (true) {
                try {
                    if (cameraId != null) {
                        boolean isGranted = ContextCompat.checkSelfPermission(VMOSAppContext.getContext(), Manifest.permission.CAMERA) == 0;
                        VMOSLogger.d("CameraConnect isGranted " + isGranted);
                        if (!isGranted) {
                            requestCameraPermission();
                        } else {
                            camera = Camera.open(Integer.valueOf(cameraId));
                        }
                        VMOSLogger.d("CameraConnect end ");
                    }
                } catch (RuntimeException e) {
                    if (--retries <= 0) {
                        VMOSLogger.e("camera: CameraConnect error  " + cameraId);
                        return;
                    }
                    try {
                        Thread.sleep(100);
                        continue;
                    } catch (InterruptedException ignore) {
                        Log.e(TAG, ignore.toString());
                        continue;
                    }
                }
                state = CameraState.ECDS_CONNECTED;
                break;
            }
        }

        public void realseCameraConnectLock(){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        Log.d("CameraConnect","try to realseCameraConnectLock ");
                        synchronized (lock){
                            Log.d("CameraConnect","realseCameraConnectLock notifyAll ");
                            lock.notifyAll();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Log.d("CameraConnect","realseCameraConnectLock err "+e.getMessage());
                    }

                }
            }).start();
        }

        private void requestCameraPermission(){
            try{
                synchronized (lock){
                    if (permissionListener != null) {
                        permissionListener.onRequestCameraPermission();
                    }
                    if(ContextCompat.checkSelfPermission(VMOSAppContext.getContext(), Manifest.permission.CAMERA) == 0){
                        camera = Camera.open(Integer.valueOf(cameraId));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                synchronized (lock){
                    lock.notifyAll();
                }
            }
        }

        @Override
        public void initCameraPermissionRequest(RequestCameraPermissionListener listener) {
            permissionListener = listener;
        }

        @Override
        public RequestCameraPermissionListener getRequestCameraPermissionListener() {
            return permissionListener;
        }

        public CameraManager getCameraManager() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cameraManager = (CameraManager) VMOSAppContext.getContext()
                        .getSystemService(decodeString("\u0001\0\0\0\u0001\u0001", new int[]{0, 6, 0, 0}, false).intern());
            }
            return cameraManager;
        }


        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            NativeUtil.CameraPicture(cameraId, data);
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera1) {
            long startTime = System.currentTimeMillis();
            if (data == null) {
                VMOSLogger.d("camrea onPreviewFrame data is null");
                return;
            }

            if (state != CameraManagerUtil.CameraState.ECDS_EVICTED) {
                state = CameraManagerUtil.CameraState.ECDS_STARTED;
                if (System.currentTimeMillis() - startTime > 200) {
                    return;
                }
                NativeUtil.CameraPreview(cameraId, data);
            }
        }

        @Override
        public void onError(int error, Camera camera) {
            if (Camera.CAMERA_ERROR_EVICTED == error) {
                state = CameraManagerUtil.CameraState.ECDS_EVICTED;
            }
        }

        // Decodes an obfuscated constant string from the shared decode table.
        private static String decodeString(String encoded, int[] spec, boolean reverse) {
            try {
                byte[] bits = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
                String result;
                synchronized (DecodeState.lock) {
                    int offset = spec[0];
                    int length = spec[1];
                    int shift = spec[2];
                    int rotation = spec[3];
                    char[] table = decodeTable;
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if (bits != null) {
                        char[] decoded = new char[length];
                        DecodeState.index = 0;
                        char previous = '\0';
                        while (DecodeState.index < length) {
                            if (bits[DecodeState.index] == 1) {
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                            } else {
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                            }
                            previous = decoded[DecodeState.index];
                            DecodeState.index++;
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                            DecodeState.index++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            chars[DecodeState.index] = (char) (chars[DecodeState.index] - spec[2]);
                            DecodeState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    public enum CameraState {
        ECDS_CONSTRUCTED, ECDS_INITIALIZED, ECDS_CONNECTED, ECDS_STARTED, ECDS_STOPED, ECDS_EVICTED;
    }


    public static  class SimulationData{

        private String simulatedCameraId;
        private boolean running;

        public SimulationData(String id){
            running = false;
            this.simulatedCameraId = id;
        }

        public int start(int w, int h){
            running = true;
            return 1;
        }

        public void stop(){
            running = false;
        }

        public void release(){

        }

    }

    public interface OnCameraEventListener{
        void onCameraEvent(int what, Bundle bundle);
    }

    /**
     * 将camera的控制事件转发给监听器，预览帧通过本地socket接收
     */

    public static class RedirectCameraEventHandler implements CameraEventHandler{

        private OnCameraEventListener listener;
        private String cameraId;
        private int channel;
        private String socketName;
        private LocalServerSocket serverSocket;
        private CameraSocketReceiver receiver;
        private boolean connectStarted = false;
        private volatile CameraState state = CameraState.ECDS_CONSTRUCTED;

        public RedirectCameraEventHandler(OnCameraEventListener listener, String socketName, int channel){
            this.listener = listener;
            this.socketName = socketName;
            this.channel = channel;
        }

        @Override
        public void CameraFocus(String s, String s1, int i, int i1, int i2, int i3, int i4) {
            if(listener != null){
                Bundle bundle = new Bundle();
                bundle.putString("camera_id", s);
                bundle.putString("focus_mode", s1);
                bundle.putInt("left", i);
                bundle.putInt("top", i1);
                bundle.putInt("right", i2);
                bundle.putInt("bottom", i3);
                bundle.putInt("weight", i4);
                listener.onCameraEvent(1030, bundle);
            }
        }

        @Override
        public void CameraFlash(String s, String s1) {
            if(listener != null){
                Bundle bundle = new Bundle();
                bundle.putString("camera_id", s);
                bundle.putString("flash_mode", s1);
                listener.onCameraEvent(1031, bundle);
            }
        }

        @Override
        public void CameraStop(String s) {
            if(listener != null){
                Bundle bundle = new Bundle();
                bundle.putString("camera_id", s);
                listener.onCameraEvent(1032, bundle);
            }
        }

        @Override
        public void getPicture(String s, int i, int i1, int i2) {
            if(listener != null){
                Bundle bundle = new Bundle();
                bundle.putString("camera_id", s);
                bundle.putInt("width", i);
                bundle.putInt("height", i1);
                bundle.putInt("quality", i2);
                listener.onCameraEvent(1033, bundle);
            }
        }

        @Override
        public int CameraStart(String s, int i, int i1, int i2) {
            if(listener != null){
                Bundle bundle = new Bundle();
                bundle.putString("camera_id", s);
                bundle.putInt("width", i);
                bundle.putInt("height", i1);
                bundle.putInt("pixel_format", i2);
                listener.onCameraEvent(1034, bundle);
                state = CameraState.ECDS_CONNECTED;
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException ignored) {
                    ignored.printStackTrace();
                }
                int retry = 50;
                while(state != CameraState.ECDS_STARTED && retry != 0){
                    try {
                        Thread.sleep(100L);
                        retry--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if(retry <= 0){
                    VMOSLogger.d("camera start ret -1");
                    return -1;
                }
                VMOSLogger.d("camera start ret 1");
                return 1;
            }
            return -1;
        }

        @Override
        public int CameraFrame(String s, float v, float v1, float v2, float v3, int i, String s1) {
            return 1;
        }

        @Override
        public RequestCameraPermissionListener getRequestCameraPermissionListener() {
            return null;
        }

        @Override
        public void initCameraPermissionRequest(RequestCameraPermissionListener listener) {
        }

        @Override
        public void CameraDisConnect(String s) {
            if(listener != null){
                Bundle bundle = new Bundle();
                bundle.putString("camera_id", s);
                listener.onCameraEvent(1036, bundle);
                state = CameraState.ECDS_INITIALIZED;
            }
        }

        @Override
        public void CameraConnect(String s) {
            cameraId = s;
            if(listener != null){
                startConnectThread();
                Bundle bundle = new Bundle();
                bundle.putString("camera_id", s);
                listener.onCameraEvent(1035, bundle);
                state = CameraState.ECDS_CONNECTED;
            }
        }

        private Runnable connectTask = new Runnable() {

            @Override
            public void run() {
                try {
                    serverSocket = new LocalServerSocket(socketName);
                    while (true) {
                        VMOSLogger.d("camera socket server start suc");
                        LocalSocket accept = serverSocket.accept();
                        if(receiver != null){
                            CloseUtils.close(receiver);
                        }
                        VMOSLogger.d("camera socket accept suc");
                        receiver = new CameraSocketReceiver(accept);
                        new Thread(receiver,"camera-receiver").start();
                    }
                } catch (IOException e) {
                    connectStarted = false;
                    VMOSLogger.e("camera socket server start error");
                    try {
                        if(serverSocket != null){
                            serverSocket.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    serverSocket = null;
                }
            }
        };

        private void startConnectThread(){
            VMOSLogger.d("launch camera socket task");
            synchronized (this){
                if(!connectStarted){
                    new Thread(connectTask, "camera-connect").start();
                    connectStarted = true;
                }
            }
        }

        private void dispatchFrame(byte[] data){
            if(state != CameraState.ECDS_EVICTED){
                state = CameraState.ECDS_STARTED;
                NativeUtil.CameraPreview(cameraId, data);
            }
        }

        private class CameraSocketReceiver implements Closeable, Runnable{

            private LocalSocket socket;
            private boolean closed = false;

            public CameraSocketReceiver(LocalSocket socket){
                this.socket = socket;
            }

            @Override
            public void close() throws IOException {
                closed = true;
                CloseUtils.close(socket);
            }

            @Override
            public void run() {
                InputStream in = null;
                try {
                    VMOSLogger.d("start receiver data");
                    in = socket.getInputStream();
                    while (!closed){
                        byte[] data = readFrame(in);
                        if(data == null){
                            break;
                        }
                        dispatchFrame(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CloseUtils.close(in);
                }
            }

            // 每帧以4字节大端长度开头，后跟帧数据
            private byte[] readFrame(InputStream in) throws IOException {
                int frameSizeFill = 0;
                int frameSize = 4;
                byte[] buffer = new byte[4];
                while (true){
                    int l = in.read(buffer, frameSizeFill, frameSize);
                    if(l < 0){
                        return null;
                    }
                    frameSizeFill += l;
                    frameSize -= l;
                    if(frameSize <= 0){
                        break;
                    }
                }
                frameSize = (buffer[0] & 0xff) << 24 |
                        (buffer[1] & 0xff) << 16 |
                        (buffer[2] & 0xff) << 8 |
                        buffer[3] & 0xff;

                if(frameSize < 0){
                    throw new IOException("invalid frame size " + frameSize);
                }

                int chunkSize = Math.min(frameSize, 1 << 16);
                ByteArrayOutputStream frameData = new ByteArrayOutputStream(chunkSize);
                byte[] chunk = new byte[chunkSize];
                while (frameSize > 0){
                    int l = in.read(chunk, 0, Math.min(chunk.length, frameSize));
                    if(l < 0){
                        return null;
                    }
                    frameData.write(chunk, 0, l);
                    frameSize -= l;
                }
                return frameData.toByteArray();
            }

        }

    }

}
