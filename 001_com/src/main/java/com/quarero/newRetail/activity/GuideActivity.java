package com.quarero.newRetail.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.SplashModel;

/**
 * The guide pages of a first start: the pictures of the "list" extra (splash adverts) one under
 * another; "进入" goes home.
 */
public class GuideActivity extends BaseActivity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pages = findViewById(R.id.ll_guide);
        SplashModel.DataBean data = (SplashModel.DataBean) getIntent().getSerializableExtra("list");
        if (data != null && data.getRecords() != null) {
            for (SplashModel.DataBean.RecordsBean record : data.getRecords()) {
                ImageView page = new ImageView(this);
                pages.addView(page);
                Glide.with(this).load(record.getUrl()).into(page);
            }
        }
        findViewById(R.id.tv_enter).setOnClickListener(v -> {
            nav2Home();
            finish();
        });
    }
}
