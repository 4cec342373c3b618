/*
 * Shows a paged list of either the users the current user follows or the user's fans, with two tab
 * headers to switch between them and a title chosen from the launching Intent. Requests go through
 * MyFansPresenter, which answers through getfocuson, getfans or getClickM. Each callback appends
 * to or edits the shared folist and posts a numbered Message to handler, and only the handler
 * touches the list view, the adapters and the empty placeholder. The fields type, pageNo and
 * poston carry state between requests: type picks the endpoint and the adapter, pageNo the page,
 * and poston the row whose follow action is pending.
 */
package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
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
import com.quarero.newRetail.adapter.MyFansItemAdapter;
import com.quarero.newRetail.adapter.MyFocusonItemAdapter;
import com.quarero.newRetail.model.ClickModel;
import com.quarero.newRetail.model.CollectionMode;
import com.quarero.newRetail.model.FocusonMode;
import com.quarero.newRetail.model.ReleaseMode;
import com.quarero.newRetail.presenter.MyFansPresenter;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.viewfeatures.MyFansFeature;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

//我的粉丝界面
public class MyFansActivity extends BaseRxActivity implements View.OnClickListener, MyFansFeature {

    /**
     * Views filled in by MyFansActivity_ViewBinding. ll_1 and ll_2 are the follow and fans tabs,
     * tv_1s and tv_2s are the markers toggled by highlightTab, and ll_shuju is the placeholder
     * shown when no rows exist.
     */
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;

    @BindView(R.id.ll_1)
    RelativeLayout ll_1;

    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;

    @BindView(R.id.ll_2)
    RelativeLayout ll_2;

    @BindView(R.id.tv_1s)
    TextView tv_1s;

    @BindView(R.id.tv_2s)
    TextView tv_2s;

    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;

    @BindView(R.id.listview)
    NoListview listview;

    /**
     * Page to request next. It starts at 1, goes back to 1 on refresh or a tab switch, and is
     * incremented by load-more.
     */
    private int pageNo = 1;

    private MyFansPresenter presenter;

    private int type   = 0;       //0：关注列表   1：粉丝列表

    private MyFocusonItemAdapter foadapter;

    private MyFansItemAdapter faadapter;

    /**
     * Row list shared by both tabs and both adapters; it is cleared every time pageNo goes back to
     * 1, and the adapters are built over this same list.
     */
    private ArrayList<FocusonMode.DataBean> folist = new ArrayList<>();

    /**
     * Index into folist of the row whose follow or unfollow control was last tapped; getClickM
     * applies the server's answer to this row.
     */
    private int poston = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
    }

    /**
     * Gives the base class no presenter; the MyFansPresenter is built directly in onCreate and
     * held in presenter.
     */
    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new MyFansPresenter(this);

        // The Intent must carry a "type" extra. "1" opens the follow tab (type 0) and any other
        // value opens the fans tab (type 1), each loading page 1.
        if (getIntent().getStringExtra("type").equals("1")){
            highlightTab(true);
            type   = 0;
            tv_title.setText("我的关注");
            presenter.getfocuson(pageNo);
        }else{
            highlightTab(false);
            type   = 1;
            tv_title.setText("我的粉丝");
            presenter.getfanslist(pageNo);
        }

        // Pull-to-refresh restarts at page 1, empties folist and redraws any existing adapter
        // before requesting the current tab again; the spinner is closed as soon as the request is
        // sent, not when data arrives.
        sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                folist.clear();
                if (foadapter != null) foadapter.notifyDataSetChanged();
                if (faadapter != null) faadapter.notifyDataSetChanged();
                if (type == 0) {
                    presenter.getfocuson(pageNo);
                } else {
                    presenter.getfanslist(pageNo);
                }
                sRefresh.finishRefresh();
            }
        });

        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page. For example, after two pulls pageNo is 3, and
                // if page 3 comes back empty while rows are present, the callback posts 4 (toast,
                // list kept).
                pageNo++;
                if (type == 0) {
                    presenter.getfocuson(pageNo);
                } else {
                    presenter.getfanslist(pageNo);
                }
                sRefresh.finishLoadMore();
            }
        });

        // Tapping a row opens WebActivity on the personal page of that row's user, with the user
        // id and app=android in the URL query; the position indexes folist directly.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", "https://superapp.example/H5/#/pages/my/personal/personal?id=" + folist.get(position).getUser().getUser_id() + "&app=android");
                startActivity(intent);
            }
        });
    }

    /**
     * Back finishes the activity. Each tab header resets type, pageNo and folist, shows the
     * progress dialog and requests page 1 of its list; the list callback dismisses that dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.ll_1) {
            highlightTab(true);
            type = 0;
            pageNo = 1;
            folist.clear();
            if (foadapter != null) foadapter.notifyDataSetChanged();
            if (faadapter != null) faadapter.notifyDataSetChanged();
            showProgressDialog();
            presenter.getfocuson(pageNo);
        } else if (v.getId() == R.id.ll_2) {
            type = 1;
            pageNo = 1;
            folist.clear();
            if (foadapter != null) foadapter.notifyDataSetChanged();
            if (faadapter != null) faadapter.notifyDataSetChanged();
            showProgressDialog();
            presenter.getfanslist(pageNo);
            highlightTab(false);
        }
    }

    /**
     * Marks one tab as selected: its marker is shown and its label turns white at 17dip, while the
     * other tab's marker is hidden and its label turns teal_d2 at 15dip.
     */
    public void highlightTab(boolean isFollowTab) {
        if (isFollowTab) {
            tv_1s.setVisibility(View.VISIBLE);
            tv_2s.setVisibility(View.GONE);

            tv_1.setTextColor(getResources().getColor(R.color.white));
            tv_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,17);
            tv_2.setTextColor(getResources().getColor(R.color.teal_d2));
            tv_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,15);
        } else {
            tv_2s.setVisibility(View.VISIBLE);
            tv_1s.setVisibility(View.GONE);

            tv_2.setTextColor(getResources().getColor(R.color.white));
            tv_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,17);
            tv_1.setTextColor(getResources().getColor(R.color.teal_d2));
            tv_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,15);
        }
    }

    /**
     * Only dismisses the progress dialog; the content is not displayed.
     */
    @Override
    public void showToast(String content) {
        dismissProgressDialog();
    }

    @Override
    public void showToast403(String content) {
        dismissProgressDialog();
        // Only the exact content "403" opens the re-login dialog. Confirming it posts a sticky
        // LoginEvent(false) on EventBus and starts LoginActivity.
        if (content.equals("403")){
            new ReLoginDialog(MyFansActivity.this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(MyFansActivity.this, LoginActivity.class));
                }
            });
        }
    }

    /**
     * Required by MyFansFeature and left empty here, as is getCollection.
     */
    @Override
    public void getReleaseMode(ReleaseMode model) {

    }

    @Override
    public void getCollection(CollectionMode model) {

    }

    /**
     * Handles a follow-list page. A missing or empty page posts 5 when folist is empty, which
     * shows the placeholder, or 4 when earlier pages exist, which keeps the list and shows a
     * toast. A non-empty page is appended and posts 1.
     */
    @Override
    public void getfocuson(FocusonMode model) {
        dismissProgressDialog();
        if (model == null || model.getData() == null || model.getData().size() == 0) {
            if (folist == null || folist.size() == 0) {
                Message message = new Message();
                message.what = 5;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 4;
                handler.sendMessage(message);
            }
        } else {
            folist.addAll(model.getData());
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Same branching as getfocuson for a fans page, except that a non-empty page posts 2 so the
     * fans adapter is built.
     */
    @Override
    public void getfans(FocusonMode model) {
        dismissProgressDialog();
        if (model == null || model.getData() == null || model.getData().size() == 0) {
            if (folist == null || folist.size() == 0) {
                Message message = new Message();
                message.what = 5;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = 4;
                handler.sendMessage(message);
            }
        } else {
            folist.addAll(model.getData());
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    /**
     * Acts only when status is 1. In the follow list, a data value of "0" removes the row at
     * poston. In the fans list, "0" sets that row's focus status to "0" and any other value sets
     * it to "2". Message 3 then redraws the current tab's adapter.
     */
    @Override
    public void getClickM(ClickModel model) {
        if (model != null && model.getStatus() == 1) {
            if (type == 0){
                if (model.getData().equals("0")) {
                    folist.remove(poston);
                }
            }else{
                if (model.getData().equals("0")) {
                    folist.get(poston).setFocusStatus("0");
                }else{
                    folist.get(poston).setFocusStatus("2");
                }
            }

            Message message = new Message();
            message.what = 3;
            handler.sendMessage(message);
        }
    }

    /**
     * Created in a field initialiser, so it is bound to the main thread's Looper; every view and
     * adapter change in this screen goes through its messages 1 to 5.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    listview.setVisibility(View.VISIBLE);
                    ll_shuju.setVisibility(View.GONE);
                    // Each non-empty follow page builds a new MyFocusonItemAdapter over the whole
                    // folist and attaches it again. A tap on a row's control stores that row's
                    // index in poston and asks the presenter to unfollow that user.
                    foadapter = new MyFocusonItemAdapter(MyFansActivity.this, folist);
                    foadapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                        @Override
                        public void onRecyclerItemClick(View view, int Position) {
                            poston = Position;
                            presenter.getUnfocus(folist.get(poston).getUser().getUser_id());
                        }
                    });
                    listview.setAdapter(foadapter);
                    break;
                case 2:
                    listview.setVisibility(View.VISIBLE);
                    ll_shuju.setVisibility(View.GONE);
                    faadapter = new MyFansItemAdapter(MyFansActivity.this, folist);
                    faadapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                        @Override
                        public void onRecyclerItemClick(View view, int Position) {
                            poston = Position;
                            // Only a tap on tv_state acts. Focus status "0" sends a follow request
                            // and "2" sends an unfollow request; any other status sends nothing.
                            if (view.getId() == R.id.tv_state) {
                                TextView mycollect_tv_stateFonmat = (TextView) findViewById(view.getId());
                                if (folist.get(poston).getFocusStatus().equals("0")){
                                    presenter.getFocuson(folist.get(poston).getUser().getUser_id());
                                }else if(folist.get(poston).getFocusStatus().equals("2")){
                                    presenter.getUnfocus(folist.get(poston).getUser().getUser_id());
                                }
                            }
                        }
                    });
                    listview.setAdapter(faadapter);
                    break;

                // Redraws the current tab's adapter after getClickM changed folist.
                case 3:
                    if (type == 0){
                        foadapter.notifyDataSetChanged();
                    } else {
                        faadapter.notifyDataSetChanged();
                    }
                    break;

                // Empty page after earlier pages: keeps the list visible and shows the list_no
                // toast.
                case 4:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    Toast.makeText(MyFansActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                    break;

                // No rows at all: shows ll_shuju in place of the list.
                case 5:
                    ll_shuju.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                    break;
            }
        }

    };

}
