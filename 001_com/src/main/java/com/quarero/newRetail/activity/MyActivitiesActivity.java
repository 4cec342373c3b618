/*
 * Shows the user's activities in a list and opens a web page for whichever row is tapped. onCreate
 * builds an ActivityPresenter and calls getregistration; the result comes back through
 * getCardRoll, which stores it in amodel and posts message 1 to the Handler. The Handler then
 * shows either the empty placeholder or a new adapter over amodel's data. A row click opens
 * WebActivity with one of two H5 addresses, chosen by whether the row carries an advertising
 * activity body. A "403" from showToast403 offers a re-login dialog.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.MyActivitiesItemAdapter;
import com.quarero.newRetail.model.ActivityModel;
import com.quarero.newRetail.presenter.ActivityPresenter;
import com.quarero.newRetail.viewfeatures.ActivityFeature;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的活动
 */

public class MyActivitiesActivity extends BaseRxActivity implements View.OnClickListener,ActivityFeature {

    /**
     * Views bound from activity_my_activities; rl_break acts as the back control and ll_shuju is
     * the no-data placeholder.
     */
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * amodel is written by getCardRoll and read by both the Handler and the item click listener;
     * the list passed to the adapter is amodel.getData(), so click positions index straight into
     * it.
     */
    private ActivityPresenter presenter;
    private ActivityModel amodel;
    private MyActivitiesItemAdapter adapter;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_activities;
    }

    /**
     * No presenter is handed to the base class; the ActivityPresenter is created by hand in
     * onCreate instead.
     */
    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void onInit(Bundle bundle) {
        rl_break.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request starts here and its result arrives later through getCardRoll, not as a
        // return value.
        presenter = new ActivityPresenter(this);
        presenter.getregistration();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows whose advertising activity has a body open the page that takes that body as
                // content; all other rows open the activity detail page by activityId.
                if (amodel.getData().get(i).getAdvertisingActivity() != null && amodel.getData().get(i).getAdvertisingActivity().getActivityBody() != null) {
                    Intent intent = new Intent(MyActivitiesActivity.this, WebActivity.class);
                    // Uri.encode escapes the body so characters such as & or # cannot split the
                    // query string; the id and app=android are appended as plain text.
                    intent.putExtra("url", "https://h5.example/app/#/pages/activity/sojump/sojump?content=" + Uri.encode(amodel.getData().get(i).getAdvertisingActivity().getActivityBody()) +  "&id=" + amodel.getData().get(i).getActivityId() + "&app=android");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyActivitiesActivity.this, WebActivity.class);
                    intent.putExtra("url", "https://h5.example/app/#/pages/activity/activityDetail/activityDetail?activityId=" + amodel.getData().get(i).getActivityId() + "&app=android");
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_break:
                finish();
                break;
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on that
     * thread's Looper; presenter callbacks post here so view changes happen on that thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Placeholder when no model has arrived or its data is empty; otherwise a
                    // fresh adapter is built on every result instead of updating the old one.
                    if (amodel == null || amodel.getData().size() == 0) {
                        ll_shuju.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    } else {
                        ll_shuju.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        adapter = new MyActivitiesItemAdapter(MyActivitiesActivity.this, amodel.getData());
                        listview.setAdapter(adapter);
                    }
                    break;
            }
        }

    };

    /**
     * Stores the model before posting, so the Handler reads the newest result when message 1 is
     * handled.
     */
    @Override
    public void getCardRoll(ActivityModel model) {
        amodel = model;
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    /**
     * Plain messages from the presenter are ignored on this screen.
     */
    @Override
    public void showToast(String content) {

    }

    @Override
    public void showToast403(String content) {
        // Only the exact string "403" reacts; any other content does nothing. The sticky post
        // keeps the LoginEvent(false) for subscribers that register later.
        if (content.equals("403")) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MyActivitiesActivity.this, LoginActivity.class));
                }
            });
        }
    }
}
