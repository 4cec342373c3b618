/*
 * Shows two lists on one scrolling screen, a medal wall and a medal task list, both loaded through
 * MedalPresenter each time the activity resumes. Presenter callbacks refill the field lists in
 * place and post a numbered Message to the handler, which builds each adapter on the first load
 * and only notifies it on later loads. Tapping an unused, existing medal asks for confirmation and
 * sends a wear request, and a successful getzong reply posts message 3, which reloads the wall.
 * Tapping a task either finishes with a result code or opens WebActivity, depending on the task's
 * medal code.
 */
package com.quarero.newRetail.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.MedalItemAdapter;
import com.quarero.newRetail.adapter.MedalTaskItemAdapter;
import com.quarero.newRetail.model.MedalRecordsMode;
import com.quarero.newRetail.model.MedalTaskMode;
import com.quarero.newRetail.model.ZongModel;
import com.quarero.newRetail.presenter.MedalPresenter;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.viewfeatures.MedalFeature;

import java.util.ArrayList;

public class MedalActivity extends BaseRxActivity implements View.OnClickListener, MedalFeature {

    @BindView(R.id.rl_break)
    RelativeLayout rl_break;

    @BindView(R.id.listview)
    NoListview listview;
    @BindView(R.id.list_medaal)
    NoListview list_medaal;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    private MedalPresenter presenter;
    private MedalItemAdapter madapter;
    private MedalTaskItemAdapter tadapter;
    /**
     * These two lists are handed to the adapters when the adapters are first built, so the
     * callbacks clear and refill these same instances rather than assigning new lists.
     */
    private ArrayList<MedalRecordsMode.DataBean.RecordsBean> mlist = new ArrayList<>();
    private ArrayList<MedalTaskMode.DataBean> tlist = new ArrayList<>();

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_medal;
    }

    @Override
    protected void onInit(Bundle bundle) {
        // rl_break acts as the back control, and onClick finishes the activity when it is tapped.
        rl_break.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onResume, which is the first place it is used.
        // rl_break and scrollview are used right after super.onCreate, so they must already be
        // bound by then.
        presenter = new MedalPresenter(this);
        rl_break.setFocusable(true);
        rl_break.setFocusableInTouchMode(true);
        rl_break.requestFocus();
        // Taking focus on rl_break and scrolling to the top keeps the screen opened at its header.
        scrollview.smoothScrollTo(0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from WebActivity reloads both lists. The
        // single progress dialog is dismissed by whichever callback arrives first.
        showProgressDialog();
        presenter.getMedalWallList();
        presenter.getmedalTaskList();
    }

    @Override
    public void showToast(String content) {
        dismissProgressDialog();
    }

    @Override
    public void showToast403(String content) {
        dismissProgressDialog();
    }

    @Override
    public void getmedal(MedalRecordsMode model) {
        dismissProgressDialog();
        // A null model, data or record list leaves mlist and the adapter as they were, though the
        // progress dialog is still dismissed.
        if (model != null && model.getData() != null && model.getData().getRecords() != null) {
            mlist.clear();
            mlist.addAll(model.getData().getRecords());
            // The view update is posted to the handler as message 1 instead of being done in this
            // method.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }


    @Override
    public void getMedalTask(MedalTaskMode model) {
        dismissProgressDialog();
        if (model != null && model.getData() != null) {
            tlist.clear();
            tlist.addAll(model.getData());
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void getzong(ZongModel model) {
        // Only code 0 together with msg "success" triggers a refresh; any other reply does
        // nothing.
        if (model.getCode() == 0 && model.getMsg().equals("success")) {
            Message message = new Message();
            message.what = 3;
            handler.sendMessage(message);
            return;
        }
    }


    // 1: medal wall loaded, 2: medal tasks loaded, 3: medal worn successfully
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // The adapter and its click listener are set up once, on the first load; later
                    // loads only call notifyDataSetChanged on the refilled list.
                    if (madapter == null) {
                        madapter = new MedalItemAdapter(MedalActivity.this, mlist);
                        madapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View view, int Position) {
                                // A confirmation dialog opens only when useStatus is 0 and isExist
                                // is nonzero. For example, a medal with useStatus 1 ignores the
                                // tap.
                                if (mlist.get(Position).getUseStatus() == 0 && mlist.get(Position).getIsExist() != 0) {
                                    new AlertDialog.Builder(MedalActivity.this).setTitle("提示").setMessage("确定要佩戴此勋章？").setCancelable(false)
                                            .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The tapped medal's number is sent to the presenter,
                                            // and a successful reply comes back through getzong as
                                            // message 3.
                                            presenter.POST_medaluseMedal(mlist.get(Position).getMedalNo());
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                                }
                            }
                        });
                        list_medaal.setAdapter(madapter);
                    } else {
                        madapter.notifyDataSetChanged();
                    }
                }
                break;
                case 2: {
                    if (tadapter == null) {
                        tadapter = new MedalTaskItemAdapter(MedalActivity.this, tlist);
                        tadapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View view, int Position) {
                                // Task codes other than the two checked here do nothing on tap.
                                if (tlist.get(Position).getMedal_no().equals("PKLP")) {
                                    Intent intent = new Intent();
                                    // Result code 1230 with an empty intent is returned to the
                                    // calling activity before this one closes.
                                    setResult(1230, intent);
                                    finish();
                                }else if(tlist.get(Position).getMedal_no().equals("WWSQ")){
                                    Intent intent = new Intent(MedalActivity.this, WebActivity.class);
                                    intent.putExtra("url","https://superapp.example/H5-PK/#/pages/discover/cike/add?app=android");
                                    startActivity(intent);
                                }
                            }
                        });
                        listview.setAdapter(tadapter);
                    } else {
                        tadapter.notifyDataSetChanged();
                    }
                    // Scrolling back to the top after the task list fills keeps the newly grown
                    // lists from leaving the view scrolled down.
                    scrollview.smoothScrollTo(0,0);
                }
                break;
                case 3: {
                    // In this class showToast only dismisses the progress dialog. The wall is then
                    // re-requested so that the list shows the new state.
                    showToast("佩戴成功");
                    presenter.getMedalWallList();
                }
                break;
            }
        }
    };
}
