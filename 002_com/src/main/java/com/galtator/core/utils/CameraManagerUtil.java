package com.galtator.core.utils;

import android.Manifest;
import android.content.pm.PackageManager;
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

import com.stringcodec.runtime.DecoderState;
import com.galtator.core.VmContext;
import com.galtator.exsocket.utils.CloseUtils;
import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraManagerUtil {

    private static final String TAG = CameraManagerUtil.class.getSimpleName();

    public static CameraManagerUtil getInstance() {
        return CameraManagerUtilHolder.instance;
    }

    private static class CameraManagerUtilHolder {
        private static final CameraManagerUtil instance = new CameraManagerUtil();
    }

    private CameraEventHandler eventHandler = new DefaultCameraEventHandler(Build.VERSION_CODES.P);

    private int mode = 0;

    public CameraEventHandler getHandler() {
        return eventHandler;
    }

    public void setHandler(CameraEventHandler handler) {
        if (handler != null) {
            eventHandler = handler;
        }
    }


    public String CameraList() {
        return CameraUtil.CameraList();
    }

    public interface CameraEventHandler {
        void CameraFocus(String id, String mode, int left, int top, int right, int bottom, int weight);

        void CameraFlash(String id, String mode);

        int CameraFrame(String id, float fov_x, float fov_y, float cx, float cy, int zoom, String focusmode);

        void CameraStop(String id);

        int CameraStart(String id, int width, int height, int format);

        void CameraDisConnect(String id);

        void CameraConnect(String id);

        void getPicture(String id, int width, int height, int quality);

        void initCameraPermissionRequest(RequestCameraPermissionListener listener);

        RequestCameraPermissionListener getRequestCameraPermissionListener();

    }


    public static class DefaultCameraEventHandler implements Camera.ErrorCallback, Camera.PictureCallback, Camera.PreviewCallback, CameraEventHandler {

        private static char[] encodedChars = {'1', 'b', 'g', 'i', 'k', 'i'};

        private CameraManager cameraManager = null;

        private int previewWidth;

        private int previewHeight;

        private int previewFormat;

        private String cameraId = "";
        private SurfaceTexture surfaceTexture = null;
        private Camera camera;
        private boolean torchOn = false;
        private int zoom = 0;

        private volatile CameraState state = CameraState.ECDS_CONSTRUCTED;

        public String mCameraFocusmode = null;

        private int apiLevel;

        private Object lock = new Object();

        public DefaultCameraEventHandler(int apiLevel) {
            this.apiLevel = apiLevel;
        }

        public void reConnectCamera() {
            if (state == CameraState.ECDS_EVICTED) {
                CameraStop(cameraId);
                CameraConnect(cameraId);
                state = CameraState.ECDS_STARTED;
                CameraStart(cameraId, previewWidth, previewHeight, previewFormat);
            }
        }

        public void getPreViewImage() {
            camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    DefaultCameraEventHandler.this.camera.addCallbackBuffer(data);
                    NativeUtil.CameraPreview(cameraId, data);
                }
            });
        }

        public void setCameraDisplayOrientation(int cameraId, android.hardware.Camera camera) {
            android.hardware.Camera.CameraInfo info =
                    new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(cameraId, info);
            int rotation = 0;
            int degrees = rotation * 90;
            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;
            } else {
                result = (info.orientation - degrees + 360) % 360;
            }

            camera.setDisplayOrientation(result);
        }

        @Override
        public void CameraFocus(String id, String mode, int left, int top, int right, int bottom, int weight) {
            if (simulation != null) {

                return;
            }
            if (camera.getParameters().getMaxNumFocusAreas() > 0) {
                camera.cancelAutoFocus();
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFocusAreas(null);
                try {
                    camera.setParameters(parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Rect targetRect = new Rect(left, top, right, bottom);
                List<Camera.Area> focusList = new ArrayList<>();
                Camera.Area targetFocusArea = new Camera.Area(targetRect, weight);
                focusList.add(targetFocusArea);
                parameters.setFocusAreas(focusList);

                try {
                    camera.setParameters(parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {

                    }
                });
            }
            if (!TextUtils.isEmpty(mode)) {
                mCameraFocusmode = mode;
                Camera.Parameters mParameters = null;
                mParameters = camera.getParameters();
                mParameters.setFocusMode(mCameraFocusmode);
                try {
                    camera.setParameters(mParameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void CameraFlash(String id, String mode) {
            if (simulation != null) {
                return;
            }
            if (!"torch".equals(mode)) {
                CameraManager cm = null;
                try {
                    cm = getCameraManager();
                    String[] ids = cm.getCameraIdList();
                    for (String Id : ids) {
                        CameraCharacteristics cc = cm.getCameraCharacteristics(Id);
                        Boolean available = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        Integer orient = cc.get(CameraCharacteristics.LENS_FACING);
                        if (!id.equals(Id)) {
                            continue;
                        }
                        if (available != null && available && orient != null
                                && orient == CameraCharacteristics.LENS_FACING_BACK) {
                            torchOn = false;
                            cm.setTorchMode(Id, false);
                        }
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }

            }
            else {
                if (camera == null) {
                    if (id != null) {
                        camera = Camera.open(Integer.valueOf(id));
                    }
                }
                Camera.Parameters parameters = camera.getParameters();
                parameters.getSupportedFlashModes();
                parameters.setFlashMode(mode);

                try {
                    camera.setParameters(parameters);
                } catch (Exception e) {

                }
            }
        }

        @Override
        public int CameraFrame(String cameraId, float fov_x, float fov_y, float cx, float cy, int zoom, String mode) {
            if (simulation != null) {
                return 1;
            }
            if (state == CameraState.ECDS_EVICTED) {
                return 1;
            }
            this.zoom = zoom;
            Camera camera = this.camera;
            if (camera == null) {
                return 1;
            }
            try {
                Camera.Parameters parameters = camera.getParameters();
                boolean supportzoom = parameters.isZoomSupported();
                if (supportzoom || this.camera.getParameters().isSmoothZoomSupported()) {
                    parameters.setZoom(this.zoom);
                    this.camera.setParameters(parameters);
                }
            } catch (Throwable e) {
                state = CameraState.ECDS_EVICTED;
                return 0;

            }

            return 1;
        }

        @Override
        public void CameraStop(String cameraId) {
            if (simulation != null) {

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

            state = CameraState.ECDS_INITIALIZED;
        }


        @Override
        public void getPicture(String cameraId, int width, int height, int quality) {
            if (simulation != null) {

               return;
            }

            Camera camera = this.camera;
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size current = parameters.getPictureSize();
            parameters.setPictureSize(width, height);
            parameters.setJpegQuality(quality); // 设置照片质量
            parameters.setPictureFormat(ImageFormat.JPEG); // 设置照片格式



            camera.setParameters(parameters);

            Camera.Size updated = parameters.getPictureSize();
            VMOSLogger.d("camera takePicture");
            camera.takePicture(null, null, this);

        }

        private SimulationData simulation;

        @Override
        public int CameraStart(String cameraId, int width, int height, int format) {
            if (simulation != null) {
                return simulation.start(width, height);
            }
            this.previewWidth = width;
            this.previewHeight = height;
            this.previewFormat = format;

            Camera.CameraInfo info = new Camera.CameraInfo();
            if (this.cameraId == null) {
                VMOSLogger.e("camera: CameraStart error null Id  " + cameraId);
                return -1;
            }

            Camera.getCameraInfo(Integer.valueOf(this.cameraId), info);

            if (this.camera == null) {
                VMOSLogger.e("camera: CameraStart error null   " + cameraId);
                return -1;
            }
            Camera.Parameters params = null;
            try {
                params = this.camera.getParameters();
                params.setPreviewSize(width, height);
                List<String> focusModes = params.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    mCameraFocusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    mCameraFocusmode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else {
                    Log.e(TAG, "support=" + focusModes.toString());
                }
                params.setPreviewFormat(ImageFormat.NV21);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (surfaceTexture == null) {
                surfaceTexture = new SurfaceTexture(911000);
            }
            try {
                this.camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                VMOSLogger.e("camera: CameraStart error  " + cameraId);
                return -1;
            }
            if (params != null) {
                this.camera.setParameters(params);
            }
            this.camera.setPreviewCallback(this);

            try {
                this.camera.startPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }

            this.camera.setErrorCallback(this);
            this.camera.cancelAutoFocus();

            this.state = CameraState.ECDS_CONNECTED;
            // Wait until the first preview frame has arrived
            int waittimes = 50;
            while (state != CameraState.ECDS_STARTED && waittimes > 0) {
                waittimes--;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (state != CameraState.ECDS_STARTED) {
                VMOSLogger.d("camera start ret -1");
                return -1;
            }
            VMOSLogger.d("camera start ret 1");
            return 1;
        }


        @Override
        public void CameraDisConnect(String cameraId) {
            if (simulation != null) {
                simulation.release();
                simulation = null;
                return;
            }
            //只有ID相等的时候才断开前前的摄像头;
            Camera old;
            synchronized (this) {
                if (this.camera == null || !this.cameraId.equals(cameraId)) {
                    VMOSLogger.d("CameraDisConnect dismiss");
                    return;
                }
                old = this.camera;
                this.camera = null;
            }

            this.state = CameraState.ECDS_INITIALIZED;
            try {
                Camera.Parameters param = old.getParameters();
                old.cancelAutoFocus();
                param.setFocusAreas(null);
                try {
                    old.setParameters(param);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                old.setPreviewCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                old.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                old.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.state = CameraState.ECDS_INITIALIZED;
        }


        @Override
        public void CameraConnect(String cameraId) {
            if (!VmContext.isEnabled() && apiLevel == Build.VERSION_CODES.N_MR1) {
                simulation = new SimulationData(cameraId);
                return;
            }
            CameraDisConnect(this.cameraId);
            synchronized (this) {
                this.cameraId = cameraId;
            }

            int retries = 50;
            while (true) {
                try {
                    if (this.cameraId != null) {
                        int checkPermissionRet = ContextCompat.checkSelfPermission(VMOSAppContext.getContext(), Manifest.permission.CAMERA);
                        boolean isGranted = (checkPermissionRet == PackageManager.PERMISSION_GRANTED);
                        VMOSLogger.d("CameraConnect isGranted " + isGranted);
                        if (!isGranted) {
                            requestPermission();
                        } else {
                            this.camera = Camera.open(Integer.valueOf(this.cameraId));
                        }
                        VMOSLogger.d("CameraConnect end ");
                    }

                    break;
                } catch (RuntimeException e) {
                    if (--retries <= 0) {
                        VMOSLogger.e("camera: CameraConnect error  " + cameraId);
                        return;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e1) {
                        Log.e(TAG, e1.toString());
                    }
                }
            }
            this.state = CameraState.ECDS_CONNECTED;
        }

        public void realseCameraConnectLock() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("CameraConnect", "try to realseCameraConnectLock ");

                        synchronized (lock) {
                            Log.d("CameraConnect", "realseCameraConnectLock notifyAll ");
                            lock.notifyAll();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("CameraConnect", "realseCameraConnectLock err " + e.getMessage());
                    }
                }
            }).start();
        }

        private void requestPermission() {
            try {
                synchronized (lock) {
                    RequestCameraPermissionListener listener = permissionListener;
                    if (listener != null) {
                        listener.onRequestCameraPermission();
                    }
                    int checkPermissionRet = ContextCompat.checkSelfPermission(VMOSAppContext.getContext(), Manifest.permission.CAMERA);
                    boolean isGranted = (checkPermissionRet == PackageManager.PERMISSION_GRANTED);
                    if (isGranted) {
                        camera = Camera.open(Integer.valueOf(cameraId));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        }

        private RequestCameraPermissionListener permissionListener;

        @Override
        public void initCameraPermissionRequest(RequestCameraPermissionListener listener) {
            this.permissionListener = listener;
        }

        @Override
        public RequestCameraPermissionListener getRequestCameraPermissionListener() {
            return permissionListener;
        }

        public CameraManager getCameraManager() {
            cameraManager = (CameraManager) VMOSAppContext.getContext()
                    .getSystemService(decodeString("\u0001\0\0\0\u0001\u0001", new int[]{0, 6, 0, 0}, false).intern());

            return cameraManager;
        }


        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            NativeUtil.CameraPicture(cameraId, data);
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            long curTime = System.currentTimeMillis();
            if (data == null) {
                VMOSLogger.d("camrea onPreviewFrame data is null");
                return;
            }
            if (state != CameraState.ECDS_EVICTED) {
                state = CameraState.ECDS_STARTED;
                long nowtime = System.currentTimeMillis();
                if (nowtime - curTime > 200) {
                    return;
                }
                NativeUtil.CameraPreview(cameraId, data);
            }

        }

        @Override
        public void onError(int error, Camera camera) {
            if (error == Camera.CAMERA_ERROR_EVICTED) {
                state = CameraState.ECDS_EVICTED;
            }
        }

        // Rebuilds a string from the encoded character table: bit flags, rotation, reversal and shift.
        private static String decodeString(String encoded, int[] params, boolean reverse) {
            byte[] bits = encoded != null ? encoded.getBytes(StandardCharsets.ISO_8859_1) : null;
            String result;
            synchronized (DecoderState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    DecoderState.position = 0;
                    char previous = '\0';
                    while (DecoderState.position < length) {
                        if (bits[DecoderState.position] == 1) {
                            decoded[DecoderState.position] = (char) ((chars[DecoderState.position] << 1) + 1 - previous);
                        } else {
                            decoded[DecoderState.position] = (char) ((chars[DecoderState.position] << 1) - previous);
                        }
                        previous = decoded[DecoderState.position];
                        DecoderState.position++;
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
                    DecoderState.position = 0;
                    while (DecoderState.position < length) {
                        reversed[DecoderState.position] = chars[length - DecoderState.position - 1];
                        DecoderState.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecoderState.position = 0;
                    while (DecoderState.position < length) {
                        chars[DecoderState.position] = (char) (chars[DecoderState.position] - params[2]);
                        DecoderState.position++;
                    }
                }
                result = new String(chars);
            }
            return result;
        }
    }

    public static class RedirectCameraEventHandler implements CameraEventHandler {
        private OnCameraEventListener listener;
        private String socketName;
        private int mode;
        private volatile CameraState state = CameraState.ECDS_CONSTRUCTED;
        private String cameraId;
        private FrameReceiver receiver;
        private LocalServerSocket serverSocket;
        private boolean socketStarted = false;

        private Runnable connectTask = new Runnable() {
            @Override
            public void run() {
                try {
                    serverSocket = new LocalServerSocket(socketName);
                    while (true) {
                        VMOSLogger.d("camera socket server start suc");
                        LocalSocket clientSocket = serverSocket.accept();
                        if (receiver != null) {
                            CloseUtils.close(receiver);
                        }
                        VMOSLogger.d("camera socket accept suc");
                        receiver = new FrameReceiver(clientSocket);
                        new Thread(receiver, "camera-receiver").start();
                    }
                } catch (IOException e) {
                    socketStarted = false;
                    VMOSLogger.e("camera socket server start error");
                    try {
                        if (serverSocket != null) {
                            serverSocket.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }

                    serverSocket = null;
                }
            }
        };

        public RedirectCameraEventHandler(OnCameraEventListener listener, String socketName, int mode) {
            this.listener = listener;
            this.socketName = socketName;
            this.mode = mode;
        }

        @Override
        public void CameraFocus(String id, String mode, int left, int top, int right, int bottom, int weight) {
            if (listener != null) {
                Bundle extras = new Bundle();
                extras.putString("camera_id", id);
                extras.putString("focus_mode", mode);
                extras.putInt("left", left);
                extras.putInt("top", top);
                extras.putInt("right", right);
                extras.putInt("bottom", bottom);
                extras.putInt("weight", weight);
                listener.onCameraEvent(1030, extras);
            }
        }

        @Override
        public void CameraFlash(String id, String mode) {
            if (listener != null) {
                Bundle extras = new Bundle();
                extras.putString("camera_id", id);
                extras.putString("flash_mode", mode);
                listener.onCameraEvent(1031, extras);
            }
        }

        @Override
        public int CameraFrame(String id, float fov_x, float fov_y, float cx, float cy, int zoom, String mode) {
            return 1;
        }

        @Override
        public void CameraStop(String id) {
            if (listener != null) {
                Bundle extras = new Bundle();
                extras.putString("camera_id", id);
                listener.onCameraEvent(1032, extras);
            }
        }

        @Override
        public void getPicture(String id, int width, int height, int quality) {
            if (listener != null) {
                Bundle extras = new Bundle();
                extras.putString("camera_id", id);
                extras.putInt("width", width);
                extras.putInt("height", height);
                extras.putInt("quality", quality);
                listener.onCameraEvent(1033, extras);
            }
        }

        @Override
        public int CameraStart(String id, int width, int height, int format) {
            if (listener != null) {
                Bundle extras = new Bundle();
                extras.putString("camera_id", id);
                extras.putInt("width", width);
                extras.putInt("height", height);
                extras.putInt("pixel_format", format);
                listener.onCameraEvent(1034, extras);
                state = CameraState.ECDS_CONNECTED;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                int waittimes = 50;
                while (state != CameraState.ECDS_STARTED && waittimes != 0) {
                    try {
                        Thread.sleep(100);
                        waittimes--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                if (waittimes <= 0) {
                    VMOSLogger.d("camera start ret -1");
                    return -1;
                }
                VMOSLogger.d("camera start ret 1");
                return 1;
            }
            return -1;
        }

        @Override
        public void CameraDisConnect(String id) {
            if (listener != null) {
                Bundle extras = new Bundle();
                extras.putString("camera_id", id);
                listener.onCameraEvent(1036, extras);
                state = CameraState.ECDS_INITIALIZED;
            }
        }

        @Override
        public void CameraConnect(String id) {
            cameraId = id;
            if (listener != null) {
                startSocketTask();
                Bundle extras = new Bundle();
                extras.putString("camera_id", id);
                listener.onCameraEvent(1035, extras);
                state = CameraState.ECDS_CONNECTED;
            }
        }

        private void startSocketTask() {
            VMOSLogger.d("launch camera socket task");
            synchronized (this) {
                if (!socketStarted) {
                    new Thread(connectTask, "camera-connect").start();
                    socketStarted = true;
                }
            }
        }

        private void dispatchFrame(byte[] frame) {
            if (state != CameraState.ECDS_EVICTED) {
                state = CameraState.ECDS_STARTED;
                NativeUtil.CameraPreview(cameraId, frame);
            }
        }

        @Override
        public RequestCameraPermissionListener getRequestCameraPermissionListener() {
            return null;
        }

        @Override
        public void initCameraPermissionRequest(RequestCameraPermissionListener listener) {
        }

        private class FrameReceiver implements Closeable, Runnable {
            private static final int FRAME_CHUNK_SIZE = 64 * 1024;
            private boolean closed = false;
            private LocalSocket socket;

            public FrameReceiver(LocalSocket socket) {
                this.socket = socket;
            }

            @Override
            public void run() {
                InputStream stream = null;
                try {
                    VMOSLogger.d("start receiver data");
                    stream = socket.getInputStream();
                    while (!closed) {
                        byte[] frame = readFrame(stream);
                        if (frame == null) {
                            break;
                        }
                        dispatchFrame(frame);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CloseUtils.close(stream);
                }
            }

            // Reads one frame prefixed with its big-endian int length; null at end of stream.
            private byte[] readFrame(InputStream stream) throws IOException {
                byte[] sizeBuffer = new byte[4];
                int count = sizeBuffer.length;
                int check;
                int pos = 0;
                byte[] resp = null;
                while ((check = stream.read(sizeBuffer, pos, count)) >= 0) {
                    pos += check;
                    if ((count -= check) <= 0) {
                        int size = (sizeBuffer[0] & 0xFF) << 24
                                | (sizeBuffer[1] & 0xFF) << 16
                                | (sizeBuffer[2] & 0xFF) << 8
                                | (sizeBuffer[3] & 0xFF) << 0;
                        if (size < 0) {
                            throw new IOException("invalid frame length: " + size);
                        }
                        // The buffer grows with the data actually received.
                        byte[] frame = new byte[Math.min(size, FRAME_CHUNK_SIZE)];
                        pos = 0;
                        while (pos < size) {
                            if (pos == frame.length) {
                                frame = Arrays.copyOf(frame, (int) Math.min((long) size, (long) frame.length * 2));
                            }
                            check = stream.read(frame, pos, frame.length - pos);
                            if (check < 0) {
                                break;
                            }
                            pos += check;
                        }
                        if (pos == size) {
                            resp = frame;
                        }
                        break;
                    }
                }
                return resp;
            }

            @Override
            public void close() throws IOException {
                closed = true;
                CloseUtils.close(socket);
            }
        }
    }


    public static class SimulationData {


        public SimulationData(String cameraId) {
            this.cameraId = cameraId;
        }

        private String cameraId;

        private boolean running = false;

        public int start(int w, int h) {
            running = true;
            return 1;
        }

        public void stop() {
            running = false;
        }

        public void release() {

        }

    }

    public interface OnCameraEventListener {
        void onCameraEvent(int type, Bundle extras);
    }

    public enum CameraState {
        ECDS_CONSTRUCTED,
        ECDS_INITIALIZED,
        ECDS_CONNECTED,
        ECDS_STARTED,
        ECDS_STOPED,
        ECDS_EVICTED
    }

    public interface RequestCameraPermissionListener {
        void onRequestCameraPermission();

        void onCameraStartFail();
    }

}
