/*
 * Lists the items returned page by page by MyFansPresenter.getrelease in a pull-to-refresh list,
 * and keeps each row's like, comment and read counts matched to server replies. Presenter
 * callbacks change releaseList, which the adapter shares, and then post a numbered message to
 * handler, which updates the adapter and switches between the list and the empty view. typelist
 * remembers the row opened in the web page, so onResume can refetch that row's details on return.
 * The accelerometer listener feeds the video player's auto-fullscreen and is registered in
 * onResume and removed in onPause.
 */
package com.quarero.newRetail.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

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
import com.quarero.newRetail.adapter.MyReleaseItemAdapter;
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
 * Implements both MyFansFeature and HomeFeature, so it can receive results from both presenters,
 * but many of those callbacks are left empty.
 */
public class MyReleaseActivity extends BaseRxActivity implements View.OnClickListener, MyFansFeature, HomeFeature {
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    @BindView(R.id.listview)
    NoListview listview;
    private MyFansPresenter presenter;
    private HomePresenter homePresenter;
    /**
     * Index of the row last opened in the web page, or -1 for none. Refresh and a successful
     * delete reset it to -1, because old indices no longer match the list after either one.
     */
    private int typelist = -1;
    /**
     * One-based page number sent to getrelease. Refresh sets it back to 1 and load-more increments
     * it.
     */
    private int pageNo = 1;
    /**
     * Shared with the adapter, so adding to or removing from this list followed by
     * notifyDataSetChanged is what redraws the rows.
     */
    private List<ReleaseMode.DataBean> releaseList = new ArrayList<>();
    private MyReleaseItemAdapter adapter;
    @BindView(R.id.iv_sos)
    ImageView iv_sos;
    /**
     * Row last touched through the adapter. getLikeM acts on this index.
     */
    private int mPosttion = 0;
    /**
     * Row whose delete was last confirmed. The delete result (case 5) acts on this index.
     */
    private int deletePosition = 0;
    /**
     * Holds the last delete result between getClickM and its handling in case 5.
     */
    private ClickModel cmodel=new ClickModel();
    private SensorManager mSensorManager;
    private SensorEventListener mSensorEventListener;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_release;
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        // Returns no presenter to the base class; the two presenters are built in onCreate
        // instead.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered on every pause, so the listener is only
        // active while the screen is in front.
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // On return from the web page, refetch the opened row with type 2. The reply comes back
        // through getRecommendItemModel, which writes it into the same row. Nothing happens if the
        // list is empty or no row was opened.
        if (releaseList.size()!=0){
            if (typelist!=-1){
                homePresenter.getPageInfoForPhone(releaseList.get(typelist).getId(),2);
            }
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        rl_add.setOnClickListener(this);
        rl_add.setVisibility(View.VISIBLE);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remember the tapped row so onResume can refresh it after the web page closes.
                typelist=position;
                Intent intent = new Intent(MyReleaseActivity.this, WebActivity.class);
                String appNo=null;
                // articleId comes from APP_NO only when that preference is non-empty. Otherwise
                // appNo stays null and string concatenation writes "null" into the URL.
                if (!SPUtil.getString("APP_NO", "").equals("")) {
                    appNo = SPUtil.getString("APP_NO", "");
                }
                // The URL carries the item id as manageId and the APP_NO value as articleId, and
                // the page is opened in WebActivity.
                intent.putExtra("url","https://h5.example/H5-PK/#/pages/discover/ThreeDetailPages/index?manageId="+releaseList.get(position).getId()+"&articleId="+appNo+"&type=2&app=android");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        }else if (v.getId() == R.id.rl_add) {
            Intent intent = new Intent(MyReleaseActivity.this, WebActivity.class);
            intent.putExtra("url","https://h5.example/H5-PK/#/pages/discover/cike/add?app=android");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onResume, so the sensor manager exists when
        // onResume first registers the listener.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        presenter = new MyFansPresenter(this);
        homePresenter = new HomePresenter(this);
        // The first page is requested as soon as the screen is created; it arrives through
        // getReleaseMode.
        presenter.getrelease(pageNo);
        iv_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gettel(MyReleaseActivity.this);
            }
        });
        sRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the list and notifying empties the screen before the new page arrives,
                // so old rows are not shown twice once page 1 is added again.
                pageNo = 1;
                releaseList.clear();
                typelist = -1;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenter.getrelease(pageNo);
                // Ends the refresh animation right away, without waiting for the server reply.
                sRefresh.finishRefresh();
            }
        });
        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after page 1 is shown, the first load-more requests page 2, and its
                // rows are added after the existing ones.
                pageNo++;
                presenter.getrelease(pageNo);
                sRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void getReleaseMode(ReleaseMode model) {
        // A non-empty page is added to the list and sends message 1. An empty page sends 3 if rows
        // already exist (no more data) or 4 if nothing was ever loaded (empty view). Example: page
        // 3 comes back empty with 20 rows shown, so the result is 3 and only a toast appears.
        if (model!=null&&model.getData()!=null&&model.getData().size()!=0){
            releaseList.addAll(model.getData());
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }else {
            if (releaseList!=null&&releaseList.size()!=0){
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }else {
                Message message = new Message();
                message.what = 4;
                handler.sendMessage(message);
            }
        }
    }

    // 1: data loaded, 2: refresh list, 3: no more data, 4: empty list, 5: delete result
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message number matches the legend above the handler. All the list and
            // view-visibility changes for presenter results are made here, on the handler's
            // thread.
            switch (msg.what) {
                case 1:
                    // The adapter is created once over releaseList. Later pages only notify,
                    // because the adapter shares the same list.
                    if (adapter == null) {
                        adapter = new MyReleaseItemAdapter(MyReleaseActivity.this, releaseList);
                        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View viewItem, final int Position) {
                                // Recorded for every click on a row, so getLikeM later changes
                                // this row.
                                mPosttion=Position;
                                if (viewItem.getId() == R.id.iv_dele) {
                                    new AlertDialog.Builder(MyReleaseActivity.this)
                                            .setTitle("提示")
                                            .setMessage("确定要删除吗")
                                            .setCancelable(false)
                                            .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stored only when the delete is confirmed, so case
                                                    // 5 removes this row even if another row is touched
                                                    // while the request is pending.
                                                    deletePosition = Position;
                                                    // The id is turned into a String by concatenation,
                                                    // because deletemoment takes a string.
                                                    presenter.deletemoment(releaseList.get(Position).getId()+"");
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .create().show();
                                }else if (viewItem.getId() == R.id.ll_dianzan) {
                                    // likeStatus is kept as text. The exact value "false" sends a
                                    // like request, and any other value sends the reverse request.
                                    // Either reply comes back through getLikeM.
                                    if (releaseList.get(mPosttion).getLikeStatus().equals("false")){
                                        homePresenter.getGMlike(releaseList.get(mPosttion).getId());
                                    }else {
                                        homePresenter.getRMlike(releaseList.get(mPosttion).getId());
                                    }
                                }
                            }
                        });
                        listview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    // Used after a row's fields were changed in place, so only a redraw is needed.
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    // The list stays visible and only a toast says there is no more data.
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    Toast.makeText(MyReleaseActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    ll_shuju.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    break;
                case 5:
                    if (cmodel!=null){
                        if (cmodel.getStatus()==1){
                            // Only a status of 1 removes the row at deletePosition. If that empties
                            // the list, the empty view is shown.
                            releaseList.remove(deletePosition);
                            // Clearing typelist stops onResume from refreshing an index that now
                            // points to a different row.
                            typelist = -1;
                            adapter.notifyDataSetChanged();
                            if (releaseList.size()==0){
                                ll_shuju.setVisibility(View.VISIBLE);
                                listview.setVisibility(View.GONE);
                            }
                        }else {
                            if (cmodel.getErrorMsg()!=null){
                                showToast(cmodel.getErrorMsg());
                            }else {
                                showToast("删除失败");
                            }
                        }
                    }
                    break;
            }
        }
    };


    /**
     * This and the other empty overrides below satisfy the two feature interfaces; this screen
     * does nothing with those results.
     */
    @Override
    public void getrecommend(RecommendModel model) {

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
    public void banner(BannerModel model) {

    }

    @Override
    public void cartypeimage(BannerModel model) {

    }

    @Override
    public void getRecommendOneModel(RecommendOneModel model) {

    }

    @Override
    public void getRecommendItemModel(RecommendItemModel model) {
        // Ignores the reply when no row is being tracked, for example after a refresh or a delete
        // has reset typelist.
        if (typelist == -1) {
            return;
        }
        // The server sends likeStatus as a number, and the row stores it as text. 1 becomes "true"
        // and any other value becomes "false". The comment, read and like counts are then copied
        // over.
        if (model.getData().getLikeStatus()==1){
            releaseList.get(typelist).setLikeStatus("true");
        }else {
            releaseList.get(typelist).setLikeStatus("false");
        }
        releaseList.get(typelist).setCommentNum(model.getData().getCommentNum());
        releaseList.get(typelist).setReadNum(model.getData().getReadNum());
        releaseList.get(typelist).setLikeNum(model.getData().getLikeNum());
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    @Override
    public void showToast(String content) {

    }

    @Override
    public void showToast403(String content){
        // Only the content "403" leads to the re-login dialog. Confirming it posts a sticky
        // LoginEvent(false) and then opens LoginActivity.
        if (content.equals("403")){
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MyReleaseActivity.this, LoginActivity.class));
                }
            });
        }
    }

    @Override
    public void getInformationMode(InformationMode model) {

    }

    @Override
    public void getCollection(CollectionMode model) {

    }

    @Override
    public void getMomentMode(MomentMode model) {

    }

    @Override
    public void getLikeM(LikeModel model) {
        // Only a reply with status 1 changes the row at mPosttion. data.isStatus() false means the
        // row is now liked. Example: likeNum 5 becomes 6 and likeStatus becomes "true". true means
        // it is now unliked, so 5 becomes 4 and likeStatus becomes "false".
        if (model!=null){
            if (model.getStatus()==1){
                if (!model.getData().isStatus()){
                    releaseList.get(mPosttion).setLikeStatus("true");
                    int lNum=releaseList.get(mPosttion).getLikeNum();
                    releaseList.get(mPosttion).setLikeNum(lNum+1);
                }else {
                    releaseList.get(mPosttion).setLikeStatus("false");
                    int lNum=releaseList.get(mPosttion).getLikeNum();
                    releaseList.get(mPosttion).setLikeNum(lNum-1);
                }
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void getClickM(ClickModel model) {
        // The reply is kept in cmodel and handled in case 5 of handler.
        cmodel=model;
        Message msage=new Message();
        msage.what=5;
        handler.sendMessage(msage);
    }
}
