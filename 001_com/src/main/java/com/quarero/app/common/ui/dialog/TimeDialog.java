/*
 * Bottom-anchored, full-width dialog for picking a date or time from a DateTimePickerView bounded
 * by start and end Calendars. The bounds and the initial selection given to the constructor are
 * only applied in onCreate, after the layout is inflated and the views are bound. Confirm passes
 * the picker's selected Calendar to the registered OnAffirmClickListener and then dismisses.
 * Cancel only dismisses. setContent, setStartTime, setEndDate and setTimePickerType use view
 * fields that stay null until onCreate has run, so they must be called after the dialog is shown.
 */
package com.quarero.app.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarero.app.common.R;
import com.quarero.app.common.ui.pickerview.DateTimePickerView;

import java.util.Calendar;

public class TimeDialog extends Dialog {

    private OnAffirmClickListener onAffirmClickListener;
    private TextView mTvCancel, mTvTitle, mTvNestStep;
    private DateTimePickerView mDatePickerView;
    private  Calendar dateStart;
    private  Calendar dateEnd ;
    private  Calendar currentCalendar ;
    /**
     * The Calendars are only stored here. currentCalendar may be null, in which case the current
     * time is selected.
     */
    public TimeDialog(Context context,Calendar dateStart,Calendar dateEnd,Calendar currentCalendar) {
        super(context, R.style.TimeDialog);
        this.dateStart=dateStart;
        this.dateEnd=dateEnd;
        this.currentCalendar=currentCalendar;
    }

    //设置主标题
    public void setContent(String content) {
        mTvTitle.setText(content);
    }
    public void setStartTime(Calendar date){
        mDatePickerView.setStartDate(date);
    }
    public void setEndDate(Calendar date){
        mDatePickerView.setEndDate(date);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //窗口贴底、全宽显示
        Window dialogWindow = this.getWindow();
        // Clearing the decor view's padding lets the MATCH_PARENT width actually span the screen.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setContentView(R.layout.dialog_time);

        initView();
        initListen();
        // The order matters: views are bound first, because the listeners and the picker values
        // both use those fields.
        initData();

    }

    //view初始化
    private void initView() {
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mTvNestStep = findViewById(R.id.tv_nest_step);
        mDatePickerView =  findViewById(R.id.datePickerView);
    }

    //view监听
    private void initListen() {

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeDialog.this.dismiss();
            }
        });
        mTvNestStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a confirm tap does nothing, and the dialog is not dismissed
                // either.
                if (onAffirmClickListener == null)
                    return;
                // The selection is read at click time, so it reflects the picker's latest
                // position.
                onAffirmClickListener.onClickAffirm(mDatePickerView.getSelectedDate());
                TimeDialog.this.dismiss();
            }
        });
    }

    //值初始化
    private void initData() {
        mDatePickerView.setStartDate(dateStart);
        // A null currentCalendar falls back to Calendar.getInstance(), so the picker starts at the
        // current time.
        if(currentCalendar==null){
            mDatePickerView.setSelectedDate(Calendar.getInstance());
        }else { mDatePickerView.setSelectedDate(currentCalendar);}
       mDatePickerView.setEndDate(dateEnd);
    }

    //确认按钮监听
    public void setOnAffirmClickListener(OnAffirmClickListener onAffirmClickListener) {
        // Can be set before or after the dialog is shown, because the click handler reads this
        // field only when tapped.
        this.onAffirmClickListener = onAffirmClickListener;
    }

    public interface OnAffirmClickListener {
        void onClickAffirm(Calendar mCalendar);
    }



    private boolean isToday(Calendar selectedCalendar) {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == selectedCalendar.get(Calendar.DAY_OF_YEAR);
    }
    //分钟对齐到5分钟间隔
    private Calendar adjustMinutesToInterval(Calendar calendar, boolean roundDown) {
        int minutes = calendar.get(Calendar.MINUTE);
        int remainder = minutes % 5;
        if (remainder != 0) {
            int adjustedMinutes = minutes - remainder + (roundDown ? 0 : 5);
            calendar.set(Calendar.MINUTE, adjustedMinutes);
        }
        return calendar;
    }
    public void setTimePickerType(int type) {
        // Any type other than 0 to 3 is ignored, and the picker keeps its current type.
        if (type == DateTimePickerView.TYPE_ALL || type == DateTimePickerView.TYPE_DATE
                || type == DateTimePickerView.TYPE_TIME || type == DateTimePickerView.TYPE_DAY) {
            mDatePickerView.setType(type);
        }
    }
}
