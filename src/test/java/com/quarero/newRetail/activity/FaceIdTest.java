package com.quarero.newRetail.activity;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Face registration: the permission page hands on to the camera page, whose clip is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class FaceIdTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        Config.uid3A = "A9";
        Config.token = "tok-7";
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    @Test
    public void withItsPermissionsThePrePageOpensTheCamera() {
        Intent pre = new Intent(RuntimeEnvironment.getApplication(), PreFaceIdActivity.class).putExtra("userId", "A9");
        PreFaceIdActivity activity = Robolectric.buildActivity(PreFaceIdActivity.class, pre).setup().get();
        activity.findViewById(R.id.faceIdreg).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        activity.findViewById(R.id.faceIdreg).performClick();
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceIdActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("A9", face.getStringExtra("userId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRecordedClipIsUploadedToRegisterTheFace() throws Exception {
        backend.on("/CYC/cycRegisterFaceId", "{\"resultCode\":200}");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        FaceIdActivity activity = Robolectric.buildActivity(FaceIdActivity.class).setup().get();
        File clip = new File(activity.getFilesDir(), "12.mp4");
        Files.write(clip.toPath(), "clip12".getBytes(StandardCharsets.UTF_8));

        // the display creates the preview surface, which starts the recording
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.surfaceview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Field field = FaceIdActivity.class.getDeclaredField("mediarecorder");
        field.setAccessible(true);
        MediaRecorder recorder = (MediaRecorder) field.get(activity);
        shadowOf(recorder).getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);

        Backend.await(activity::isFinishing);
        assertEquals("FaceId注册成功", ShadowToast.getTextOfLatestToast());
        String upload = backend.request("/CYC/cycRegisterFaceId").getBody().readUtf8();
        assertTrue(upload.contains("\"videoBase64\":\"" + Base64.getEncoder().encodeToString("clip12".getBytes(StandardCharsets.UTF_8))));
        assertTrue(upload.contains("\"userId\":\"A9\""));
    }
}
