package com.quarero.newRetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.quarero.newRetail.R;

/**
 * The start advert: it counts three seconds down (or is skipped) and goes home.
 */
public class AdvertisingActivity extends BaseActivity {

    private CountDownTimer timer;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, AdvertisingActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_advertising_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView skip = findViewById(R.id.tv_skip);
        skip.setOnClickListener(v -> goHome());
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                skip.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                goHome();
            }
        }.start();
    }

    private void goHome() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (!isFinishing()) {
            nav2Home();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
