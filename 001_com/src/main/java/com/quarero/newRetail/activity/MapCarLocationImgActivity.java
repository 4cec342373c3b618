/*
 * Fetches an image address for the current vehicle from the server and shows that image as the
 * background of one layout. If the fetch fails, it shows a bundled splash drawable instead.
 * onCreate binds the title and container views, sets the title, then posts the request. That order
 * matters because the last two steps use fields that bindView sets. Network results reach the
 * views only through runOnUiThread, and both the success and the failure paths end in
 * loadImgToImgView.
 */
package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MapCarLocationImgActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {
    private RelativeLayout relativeLayout;
    private TextView tv_title;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        setContent();
        stopCarImg();
    }


    protected void bindView() {
        relativeLayout = findViewById(R.id.stopCari);
        tv_title = findViewById(R.id.tv_title);

    }


    protected void setContent() {
        tv_title.setText("车辆位置图片");
    }


    private void stopCarImg() {
        // The request sends three headers: a token from Config, the JSON content type and
        // channelID. The Gson-built JSON body holds the VIN and a second token, both read from
        // Config, not from the Intent extra that actionStart sets.
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-car-control/CYC/cycQueryParkInfo";
        HashMap<String, String> head = new HashMap<>();
        head.put("timaToken", Config.getToken());
        head.put("Content-Type", "application/json");
        head.put("channelID", "2");

        Random random = new Random();

        Map<String, String> body = new HashMap<>();
        body.put("vin", Config.getVin());
        body.put("aaaToken", Config.getA3Token());
        Gson gson = new Gson();
        String json = gson.toJson(body);
        //发起通讯
        Log.d("停车图片", "发起http请求:  " + url);
        // A transport failure is logged and shows the fallback image.
        OkhttpMananger.getInstance().postJson(url, json, head, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String erro) {
                Log.d("停车图片",erro);
                loadImgToImgViewError();
            }

            @Override
            public void onFailure403(String erro) {

            }

            @Override
            public void onSuccess(String response) {
                Log.d("停车图片",response);
                try {
                    JSONObject nearList = JSON.parseObject(response);
                    // Goes on only when the response has a non-null data entry. If data is not an
                    // object or the response cannot be parsed, the call fails and the catch below
                    // shows the fallback image.
                    if (nearList.getString("data") != null) {
                        JSONObject obj = nearList.getJSONObject("data");
                        String imgUrl = obj.getString("imageUrl");
                        // Glide and view changes belong on the UI thread, so the result is handed
                        // over with runOnUiThread before loading.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadImgToImgView(MapCarLocationImgActivity.this, imgUrl,relativeLayout);
                                handler.sendEmptyMessage(0);
                            }
                        });
                    } else {
                        loadImgToImgViewError();
                    }
                } catch (Exception e) {
                    loadImgToImgViewError();
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Accepts any Glide model, here either the URL string or a drawable resource id, and sets the
     * decoded drawable as the view's background. As a background, the image is stretched to the
     * view's bounds instead of scaled like an ImageView source. Glide.with(activity) ties the
     * request to the activity's lifecycle.
     */
    public static void loadImgToImgView(Activity activity, Object load, final View view) {
        Glide.with(activity).load(load).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }


    /**
     * Fallback shared by every failure path: loads R.drawable.splash into the same layout. It
     * switches to the UI thread itself, so network callbacks can call it directly.
     */
    private void loadImgToImgViewError(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadImgToImgView(MapCarLocationImgActivity.this, R.drawable.splash,relativeLayout);
                handler.sendEmptyMessage(0);
            }
        });
    }


    public static void actionStart(Context context, String VIN) {
        Intent intent = new Intent(context, MapCarLocationImgActivity.class);
        intent.putExtra("VIN", VIN);
        context.startActivity(intent);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_map_car_location_img;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Marks the tbar view as the title bar for ImmersionBar and keeps the window panned when
        // the keyboard shows. It also asks for dark status-bar text, passing 0.2 as the dimming
        // value.
        mImmersionBar.titleBar(R.id.tbar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
