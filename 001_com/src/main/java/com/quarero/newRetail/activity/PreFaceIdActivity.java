/*
 * Acts as a gate before face recognition: it reads the userId extra from its launching Intent and,
 * when the button is tapped, asks PermissionsUtils for audio, storage, internet and camera
 * permissions. If they pass, it opens FaceIdActivity with the same userId and closes itself. If
 * they are refused, it only shows a toast.
 */
package com.quarero.newRetail.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quarero.newRetail.R;
import com.quarero.newRetail.utils.PermissionsUtils;

public class PreFaceIdActivity extends AppCompatActivity {
    Button faceIdreg;
    /**
     * Read from the launching Intent; it is null when no "userId" extra was given, and is passed
     * on unchanged either way.
     */
    String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_face_id);
        // Must run before the listener is attached, because it assigns faceIdreg.
        init();
        faceIdreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
                    String[] permissions = {
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.INTERNET,
                            Manifest.permission.CAMERA,
                    };
                    PermissionsUtils.getInstance().chekPermissions(PreFaceIdActivity.this, permissions, permissionsResult);
                }else {
                    Toast.makeText(PreFaceIdActivity.this,"您的手机版本不支持人脸识别",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Set as a field initializer, so it already exists when a click hands it to PermissionsUtils.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            Intent intent=new Intent(PreFaceIdActivity.this,FaceIdActivity.class);
            intent.putExtra("userId",userId);
            startActivity(intent);
            // Removes this screen, so going back from FaceIdActivity skips it.
            finish();
        }
        @Override
        public void forbitPermissons() {
            Toast.makeText(PreFaceIdActivity.this,"您必须通过权限进行人脸识别",Toast.LENGTH_SHORT).show();
        }

    };

    public void init(){
        faceIdreg=findViewById(R.id.faceIdreg);
        userId=getIntent().getStringExtra("userId");
    }
}
