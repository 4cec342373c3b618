/*
 * Lets the user pick a day plus a start and an end time of day, and hands them back to the calling
 * activity. A caller starts it through actionStart with an optional Date, which onInit shows in
 * tvDate. The day is changed in a separate activity whose answer arrives in onActivityResult. The
 * two times come from TimeDialog pickers chained so that confirming the start opens the end picker
 * bounded by it. On submit, onViewClick checks that all three texts are filled, then onResult
 * joins the day text with each time, parses them into Dates and returns them as the result before
 * finishing.
 */
package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.ui.dialog.TimeDialog;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.utils.TimeUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * 筛选日期类
 */
public class DateSelectActivity extends BaseRxActivity {

    /**
     * Request code used by actionStart, so the caller can recognise this screen's result in its
     * own onActivityResult.
     */
    public final static int requestCode = 0x01;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Selected day; it comes from the launch intent, is replaced when the date-change screen
     * returns, and is sent back unchanged under "date".
     */
    private Date mDate;


    /**
     * The Date may be null; it is still put under "Date", so the intent carries extras and the
     * requireNonNull call in onInit does not throw.
     */
    public static void actionStart(Activity context, Date mDate) {
        Intent intent = new Intent(context, DateSelectActivity.class);
        intent.putExtra("Date", mDate);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_date_select;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.tbar)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvTitle.setText("筛选日期");
        // Throws if the activity is started without any extras, which is why it should be launched
        // through actionStart.
        mDate = (Date) Objects.requireNonNull(getIntent().getExtras()).getSerializable("Date");
        if (mDate != null) {
            tvDate.setText("" + TimeUtil.date2String(mDate));
        }
        initData();
        initListen();
    }

    private TimeDialog timeDateDialog; // 时间选择的dialog
    private TimeDialog timeStartDialog; // 时间选择的dialog
    private TimeDialog timeEndDialog; // 时间选择的dialog
    /**
     * Set only when a picker is confirmed, at the same moment the matching EditText gets its text,
     * so a non-empty EditText means the Calendar is non-null.
     */
    private Calendar startDate;
    private Calendar endDate;

    private void initData() {
        timeDateDialog = new TimeDialog(mContext, Calendar.getInstance(), TimeUtil.getCalendarCurrentByDate(0, 23, 59), null);
        timeStartDialog = new TimeDialog(mContext, TimeUtil.getCalendarCurrentByDate(0, 0, 0), TimeUtil.getCalendarCurrentByDate(0, 23, 59), null);
        timeEndDialog = new TimeDialog(mContext, TimeUtil.getCalendarCurrentByDate(0, 0, 0), TimeUtil.getCalendarCurrentByDate(0, 23, 59), null);
    }

    private void initListen() {
        // Removing the key listener stops keyboard input, so the time fields can only be filled by
        // the pickers.
        etStartTime.setKeyListener(null);
        etEndTime.setKeyListener(null);
        // Confirming a start time immediately opens the end picker and gives it the start as a
        // lower bound, so the two choices follow one another.
        timeStartDialog.setOnAffirmClickListener(new TimeDialog.OnAffirmClickListener() {
            @Override
            public void onClickAffirm(Calendar dateAndTime) {
                startDate = dateAndTime;
                etStartTime.setText(TimeUtil.getDateString(startDate));
                timeEndDialog.show();
                timeEndDialog.setContent("选择结束时间");
                timeEndDialog.setStartTime(startDate);
            }
        });

        timeEndDialog.setOnAffirmClickListener(new TimeDialog.OnAffirmClickListener() {
            @Override
            public void onClickAffirm(Calendar dateAndTime) {
                endDate = dateAndTime;
                etEndTime.setText(TimeUtil.getDateString(endDate));
            }
        });

        timeDateDialog.setOnAffirmClickListener(calendar -> {
            mDate = calendar.getTime();
            if (mDate != null) {
                tvDate.setText(TimeUtil.date2String(mDate));
            }
        });
        // The content and picker type are set 100 ms after the dialog appears, which lets the
        // dialog finish showing before it is reconfigured.
        timeDateDialog.setOnShowListener(dialog ->
                tvTitle.postDelayed(() -> {
                    timeDateDialog.setContent("");
                    timeDateDialog.setTimePickerType(3);
                }, 100));
    }

    @OnClick({R.id.rl_back, R.id.tv_date, R.id.et_start_time, R.id.et_end_time, R.id.btn_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_date:
                // The day is not picked in timeDateDialog here; another activity is opened and its
                // answer is read in onActivityResult.
                TrackDateChangeActivity.actionStart(this,mDate);
                break;
            case R.id.et_start_time:
                timeStartDialog.show();
                timeStartDialog.setContent("选择开始时间");
                break;
            case R.id.et_end_time:
                timeEndDialog.show();
                timeEndDialog.setContent("选择结束时间");
                // If no start was confirmed yet, the end picker opens without a lower bound.
                if (startDate != null) {
                    timeEndDialog.setStartTime(startDate);
                }
                break;
            case R.id.btn_submit:
                // Checked in order day, start, end, so only the first missing value is reported
                // and nothing is returned until all three are present.
                if (TextUtils.isEmpty(tvDate.getText().toString().trim())) {
                    ToastUtils.showShort("请选择日期!");
                    return;
                }
                if (TextUtils.isEmpty(etStartTime.getText().toString().trim())) {
                    ToastUtils.showShort("请选择开始时间!");
                    return;
                }
                if (TextUtils.isEmpty(etEndTime.getText().toString().trim())) {
                    ToastUtils.showShort("请选择结束时间!");
                    return;
                }
                // A failed parse is only logged; no result is set and the screen stays open.
                try {
                    onResult();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each time string is appended to the day text and parsed with "yyyy年MM月dd日 HH:mm", so parsing
     * only succeeds when tvDate's text and getDateString's output together match that pattern.
     * Because both times share the day, an end earlier than the start is not adjusted to the next
     * day.
     */
    private void onResult() throws ParseException {
        String showDate = tvDate.getText().toString().trim() + " " + TimeUtil.getDateString(startDate)
                + " - " + TimeUtil.getDateString(endDate);
        Date startTime = TimeUtil.getDateWithTimeString("yyyy年MM月dd日 HH:mm",
                tvDate.getText().toString().trim() + " " + TimeUtil.getDateString(startDate));
        Date endTime = TimeUtil.getDateWithTimeString("yyyy年MM月dd日 HH:mm",
                tvDate.getText().toString().trim() + " " + TimeUtil.getDateString(endDate));
        Intent intent = new Intent();
        // The caller receives four extras: the day as a Date, the start and end as Dates, and a
        // display string of the form "day start - end".
        intent.putExtra("date", mDate);
        intent.putExtra("startDate", startTime);
        intent.putExtra("endDate", endTime);
        intent.putExtra("showDate", showDate);
        // Result code 0 is the value of RESULT_CANCELED, so a caller must read these extras
        // without checking for RESULT_OK.
        setResult(0, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1080 are read; a null intent or a missing "date" extra
        // keeps the current day.
        if (requestCode==1080) {
            if (data!=null) {
                mDate = (Date) data.getSerializableExtra("date");
                if (mDate != null) {
                    tvDate.setText("" + TimeUtil.date2String(mDate));
                }
            }

        }
    }
}
