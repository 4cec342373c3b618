package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import com.quarero.newRetail.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks the day of a driving track (none after today); the day goes back as the "date" extra
 * (request code 1080).
 */
public class TrackDateChangeActivity extends BaseActivity {

    public static final int REQUEST_CODE = 1080;

    public static void actionStart(Activity context, Date date) {
        Intent intent = new Intent(context, TrackDateChangeActivity.class);
        intent.putExtra("date", date);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_track_date_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("选择日期");
        final DatePicker picker = findViewById(R.id.date_picker);
        picker.setMaxDate(System.currentTimeMillis());
        Date date = (Date) getIntent().getSerializableExtra("date");
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            setResult(RESULT_OK, new Intent().putExtra("date", picked.getTime()));
            finish();
        });
    }
}
