/*
 * Lists the user's collected items page by page and lets each row be followed, liked or opened.
 * MyFansPresenter fetches pages into getCollection, which stores the model and posts message 1;
 * the Handler merges the page into infoList, clearing it on page 1, and creates or refreshes the
 * adapter. HomePresenter serves follow, like and per-item detail requests, whose callbacks edit
 * infoList in place and post message 2 to redraw. mPosttion holds the row of the last follow or
 * like tap and typelist the last opened row, so those callbacks rely on the indices still pointing
 * at the same entries. An accelerometer listener from JCVideoPlayer is registered in onResume and
 * removed in onPause, which also releases all videos.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.MyCollectionItemAdapter;
import com.quarero.newRetail.model.BannerModel;
import com.quarero.newRetail.model.ClickModel;
import com.quarero.newRetail.model.CollectionMode;
import com.quarero.newRetail.model.FocusonMode;
import com.quarero.newRetail.model.InformationMode;
import com.quarero.newRetail.model.LikeModel;
import com.quarero.newRetail.model.MomentMode;
import com.quarero.newRetail.model.RecommendItemModel;
import com.quarero.newRetail.model.RecommendModel;
import com.quarero.newRetail.model.RecommendOneModel;
import com.quarero.newRetail.model.ReleaseMode;
import com.quarero.newRetail.presenter.HomePresenter;
import com.quarero.newRetail.presenter.MyFansPresenter;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.viewfeatures.HomeFeature;
import com.quarero.newRetail.viewfeatures.MyFansFeature;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseRxActivity implements View.OnClickListener, MyFansFeature, HomeFeature {

    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private MyFansPresenter presenter;
    private HomePresenter homePresenter;
    private MyCollectionItemAdapter adapter;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    @BindView(R.id.listview)
    NoListview listview;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    /**
     * Last page received by getCollection; read only by Handler case 1.
     */
    private CollectionMode rmodel;
    /**
     * The adapter holds this same list object, so editing it and calling notifyDataSetChanged is
     * enough to redraw.
     */
    private List<CollectionMode.DataBean> infoList = new ArrayList<>();
    /**
     * One-based page counter: pull-to-refresh resets it to 1, load-more adds 1, and page 1 makes
     * the Handler replace the list instead of appending.
     */
    private int pageNo = 1;
    /**
     * Row index of the last follow or like tap, read back by getClickM and getLikeM.
     */
    private int mPosttion = 0;

    private SensorEventListener mSensorEventListener;
    private SensorManager mSensorManager;
    /**
     * Stays -1 until a row is opened; afterwards it is that row's index, used by onResume to
     * re-fetch the row and by getRecommendItemModel to update it.
     */
    private int typelist=-1;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_release;
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        // No presenter goes to the base class; both presenters are created by hand in onCreate.
        return null;
    }

    @Override
    protected void onInit(Bundle bundle) {
        rl_break.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mSensorManager and mSensorEventListener are set in onCreate, which runs before onResume.
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        //注册listener，第三个参数是采样频率
        mSensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        // On return, re-requests the last opened row only while typelist is a valid index. For
        // example, opening row 3 of 10 and coming back requests row 3's id and type, and the
        // result lands in getRecommendItemModel.
        if(infoList.size()!=0&&typelist!=-1&&typelist<infoList.size()){
            homePresenter.getPageInfoForPhone(infoList.get(typelist).getId(), infoList.get(typelist).getRecommendType());
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("我的收藏");
        // Sensor objects are created here so onResume and onPause can register and remove the
        // listener.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        // The add control in this layout is hidden on this screen.
        rl_add.setVisibility(View.GONE);
        homePresenter = new HomePresenter(MyCollectionActivity.this);
        presenter = new MyFansPresenter(this);
        presenter.getcollection(pageNo);
        sRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; the spinner is closed at once and the new page
                // arrives later through getCollection.
                pageNo = 1;
                presenter.getcollection(pageNo);
                sRefresh.finishRefresh();
            }
        });
        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page; after pages 1 and 2 have loaded, it requests
                // page 3.
                pageNo = pageNo + 1;
                presenter.getcollection(pageNo);
                sRefresh.finishLoadMore();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Remembering the row lets onResume refresh its counts and flags when the user
                // returns from WebActivity.
                typelist = i;
                    Intent intent = new Intent(MyCollectionActivity.this, WebActivity.class);
                    String articleId = null;
                    // articleId stays null unless APP_NO is stored and non-empty; a null
                    // concatenates as the text "null" in the query.
                    if (!SPUtil.getString("APP_NO", "").equals("")) {
                        articleId = SPUtil.getString("APP_NO", "");
                    }
                    intent.putExtra("url", "https://h5.example/app/#/pages/discover/ThreeDetailPages/index?manageId=" + infoList.get(i).getId() +  "&articleId=" + articleId + "&type=" + infoList.get(i).getRecommendType() + "&app=android");
                    startActivity(intent);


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

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        JCVideoPlayer.releaseAllVideos();

    }

    /**
     * Case 1 merges a fetched page; case 2 only redraws after a callback has edited infoList in
     * place.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    // An empty first page clears the old rows. For an empty page, the placeholder
                    // is shown only if nothing is listed. Otherwise the list stays and a
                    // no-more-data toast appears.
                    if (rmodel.getData() == null || rmodel.getData().size() == 0) {
                        if (pageNo == 1) {
                            infoList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (infoList == null || infoList.size() == 0) {
                            ll_shuju.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                        } else {
                            ll_shuju.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                            Toast.makeText(MyCollectionActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // 刷新回到第一页时替换旧数据
                        if (pageNo == 1) {
                            infoList.clear();
                        }
                        // Appends after the existing rows; page 2 with 10 rows after a page 1 of
                        // 10 leaves 20 rows.
                        infoList.addAll(rmodel.getData());
                        // The adapter and its row-control listener are created once; later pages
                        // only call notifyDataSetChanged.
                        if (adapter == null) {
                            adapter = new MyCollectionItemAdapter(MyCollectionActivity.this, infoList);
                            adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                                @Override
                                public void onRecyclerItemClick(View view, int Position) {
                                    // Saved so the follow or like callback knows which row the
                                    // answer belongs to.
                                    mPosttion = Position;
                                    if (view.getId() == R.id.tv_g) {                //关注
                                        // A focus flag of "0" sends a follow request and any other
                                        // value an unfollow request, both keyed by the author's
                                        // user id.
                                        if (infoList.get(mPosttion).getFocusFlag2().equals("0")) {
                                            homePresenter.getFocuson(infoList.get(mPosttion).getUser().getUser_id());
                                        } else {
                                            homePresenter.getUnfocus(infoList.get(mPosttion).getUser().getUser_id());
                                        }
                                    } else if (view.getId() == R.id.ll_dianzan) {          //点赞
                                        // A like status of "false" sends a like request, anything
                                        // else a cancel; recommend types 1 and 2 use separate
                                        // presenter calls and other types send nothing.
                                        if (infoList.get(mPosttion).getLikeStatus().equals("false")) {
                                            if (infoList.get(mPosttion).getRecommendType() == 1) {
                                                homePresenter.getGlike(infoList.get(mPosttion).getId());
                                            } else if (infoList.get(mPosttion).getRecommendType() == 2) {
                                                homePresenter.getGMlike(infoList.get(mPosttion).getId());
                                            }
                                        } else {
                                            if (infoList.get(mPosttion).getRecommendType() == 1) {
                                                homePresenter.getRlike(infoList.get(mPosttion).getId());
                                            } else if (infoList.get(mPosttion).getRecommendType() == 2) {
                                                homePresenter.getRMlike(infoList.get(mPosttion).getId());
                                            }
                                        }

                                    }
                                }
                            });
                            listview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    }
                    break;
                case 2:
                    // Redraw after getClickM, getLikeM or getRecommendItemModel changed rows in
                    // place.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };


    /**
     * On status 1, copies the returned flag to every row by the same author as the tapped row,
     * since one author can appear in several rows: rows 0 and 4 by one user both change after
     * tapping row 0. Rows with no user are skipped.
     */
    @Override
    public void getClickM(ClickModel model) {
        if (model != null) {
            if (model.getStatus() == 1) {
                for (int i = 0; i < infoList.size(); i++) {
                    if (infoList.get(i).getUser() != null) {
                        if (infoList.get(i).getUser().getUser_id().equals(infoList.get(mPosttion).getUser().getUser_id())) {
                            infoList.get(i).setFocusFlag2(model.getData());

                        }
                    }

                }
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * On status 1, a false data status marks the tapped row liked and adds one to its count; a
     * true status marks it unliked and subtracts one. Only row mPosttion changes.
     */
    @Override
    public void getLikeM(LikeModel model) {
        if (model != null) {
            if (model.getStatus() == 1) {
                if (!model.getData().isStatus()) {//点赞
                    infoList.get(mPosttion).setLikeStatus("true");
                    int likeNum = infoList.get(mPosttion).getLikeNum();
                    infoList.get(mPosttion).setLikeNum(likeNum + 1);
                } else {                          //取消点赞
                    infoList.get(mPosttion).setLikeStatus("false");
                    int likeNum = infoList.get(mPosttion).getLikeNum();
                    infoList.get(mPosttion).setLikeNum(likeNum - 1);
                }
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Stores the page before posting message 1, so the Handler merges the newest result.
     */
    @Override
    public void getCollection(CollectionMode model) {
        rmodel = model;
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    /**
     * The callbacks below belong to the presenters' interfaces and do nothing on this screen.
     */
    @Override
    public void getRecommendOneModel(RecommendOneModel model) {

    }

    @Override
    public void getReleaseMode(ReleaseMode model) {

    }

    @Override
    public void getMomentMode(MomentMode model) {

    }

    @Override
    public void getInformationMode(InformationMode model) {

    }

    @Override
    public void getfocuson(FocusonMode model) {

    }

    @Override
    public void getfans(FocusonMode model) {

    }

    @Override
    public void gettel(String tel) {

    }

    @Override
    public void getrecommend(RecommendModel model) {

    }

    @Override
    public void banner(BannerModel model) {

    }

    @Override
    public void cartypeimage(BannerModel model) {

    }

    /**
     * Copies the fresh focus flag, like status (1 becomes "true", anything else "false") and
     * comment, read and like counts into the last opened row, then spreads its focus flag to every
     * row by the same author before redrawing.
     */
    @Override
    public void getRecommendItemModel(RecommendItemModel model) {
        infoList.get(typelist).setFocusFlag2(model.getData().getFocusFlag2());
        if (model.getData().getLikeStatus() == 1) {
            infoList.get(typelist).setLikeStatus("true");
        } else {
            infoList.get(typelist).setLikeStatus("false");
        }
        infoList.get(typelist).setCommentNum(model.getData().getCommentNum());
        infoList.get(typelist).setReadNum(model.getData().getReadNum());
        infoList.get(typelist).setLikeNum(model.getData().getLikeNum());
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).getUser() != null && infoList.get(typelist).getUser() != null) {
                if (infoList.get(i).getUser().getUser_id().equals(infoList.get(typelist).getUser().getUser_id())) {
                    infoList.get(i).setFocusFlag2(infoList.get(typelist).getFocusFlag2());

                }
            }

        }
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void showToast(String content) {

    }

    @Override
    public void showToast403(String content) {
        // Only the exact string "403" opens the dialog; its positive button posts a sticky
        // LoginEvent(false) and opens LoginActivity.
        if (content.equals("403")) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MyCollectionActivity.this, LoginActivity.class));
                }
            });
        }
    }
}
