/*
 * Shows a paged list of coupon rows in three category tabs, lets the user open a row's code image
 * full-screen, and links to CardRollTwoActivity with a title and the current tab index. Requests
 * go through CardRollPresenter with page, status and coupon type. Replies come back through
 * getCardRoll or showToast, which append to clist and post a message to handler, and handler
 * switches between the list and the empty-state layout. Refresh, tab clicks and load-more share
 * pageNo, couponType and clist, so a new query resets the page to 1 and clears the list before it
 * requests.
 */
package com.quarero.newRetail.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.quarero.newRetail.adapter.CardRollItemAdapter;
import com.quarero.newRetail.model.CardRoll;
import com.quarero.newRetail.presenter.CardRollPresenter;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.viewfeatures.CardRollFeature;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CardRollActivity extends BaseRxActivity implements View.OnClickListener, CardRollFeature {
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.listview)
    NoListview listview;
    @BindView(R.id.tv_s)
    TextView tv_s;
    @BindView(R.id.tv_y)
    TextView tv_y;
    @BindView(R.id.tv_d)
    TextView tv_d;
    @BindView(R.id.tv_sy)
    TextView tv_sy;
    @BindView(R.id.tv_gq)
    TextView tv_gq;
    /**
     * Passed to the adapter when it is created, so it is changed in place (cleared, appended) and
     * never reassigned, with a notify after the change.
     */
    private ArrayList<CardRoll.DataBeanX.DataBean> clist = new ArrayList<CardRoll.DataBeanX.DataBean>();
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;

    /**
     * Query state sent with each request: couponType is 1, 2 or 3 for tabs tv_s, tv_y and tv_d.
     * pageNo starts at 1. Status is only ever set to 0 here. type is the tab index 0 to 2 passed
     * on to CardRollTwoActivity.
     */
    private int couponType = 1;
    private int pageNo = 1;
    private int Status = 0;
    private int type=0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_card_roll;
    }

    @Override
    protected void onInit(Bundle bundle) {
        rl_break.setOnClickListener(this);
        tv_sy.setOnClickListener(this);
        tv_gq.setOnClickListener(this);
        tv_s.setOnClickListener(this);
        tv_d.setOnClickListener(this);
        tv_y.setOnClickListener(this);
        // Restarts at page 1 with the current tab's filters, emptying the list first so old rows
        // vanish before the reply. finishRefresh runs as soon as the request is sent, not when the
        // reply arrives.
        sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNo = 1;
                clist.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenter.getmessage(pageNo, Status, couponType);
                sRefresh.finishRefresh();
            }
        });
        // Asks for the next page and appends it. For example, after pages 1 and 2 are loaded,
        // pageNo becomes 3. The counter still advances if that page comes back empty.
        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                pageNo++;
                presenter.getmessage(pageNo, Status, couponType);
                sRefresh.finishLoadMore();
            }
        });

    }

    private CardRollPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CardRollPresenter(this);
        // First request for the default tab (page 1, Status 0, couponType 1), made without the
        // progress dialog that the tab clicks show.
        presenter.getmessage(pageNo, Status, couponType);


    }

    @Override
    public void onClick(View v) {
        // A tab click moves the highlighted background to that tab, resets page and list, and
        // reloads. tv_gq and tv_sy pass type as a string, for example "2" after tv_d was chosen.
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.tv_s) {
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            // Only this tab resets Status; tv_y and tv_d leave it unchanged.
            Status = 0;
            type=0;
            pageNo = 1;
            couponType = 1;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.getmessage(pageNo, Status, couponType);
            showProgressDialog();
        } else if (v.getId() == R.id.tv_y) {
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));

            type=1;
            pageNo = 1;
            couponType = 2;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.getmessage(pageNo, Status, couponType);
            showProgressDialog();
        } else if (v.getId() == R.id.tv_d) {
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));

            pageNo = 1;
            couponType = 3;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.getmessage(pageNo, Status, couponType);
            showProgressDialog();
            type=2;
        } else if (v.getId() == R.id.tv_gq) {
            Intent intent = new Intent(this, CardRollTwoActivity.class);
            intent.putExtra("title", "已过期");
            intent.putExtra("type", type+"");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_sy) {
            Intent intent = new Intent(this, CardRollTwoActivity.class);
            intent.putExtra("title", "已使用");
            intent.putExtra("type", type+"");
            startActivity(intent);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Created during construction on the main thread, so it runs on that thread's looper. Message
     * 1 means rows were appended; message 2 means an error or an empty page.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    ll_shuju.setVisibility( View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // The adapter and its row click listener are created on the first non-empty
                    // page only; later pages just notify.
                    if(adapter==null){
                        adapter = new CardRollItemAdapter(CardRollActivity.this, clist);
                        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View view, int Position) {
                                if (view.getId() == R.id.tv_button){
                                    // Position indexes clist directly. The row's Qr_code string is
                                    // Base64-decoded and then decoded into a bitmap for the
                                    // dialog.
                                    String imageBase64String = clist.get(Position).getQr_code();
                                    byte[] buffer = Base64.decode(imageBase64String, Base64.DEFAULT);
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(buffer,0, buffer.length);
                                    tanchang(bitmap);

                                }
                            }

                        });

                        listview.setAdapter(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }


                    break;
                case 2:
                    // With nothing loaded, the empty-state layout replaces the list. If earlier
                    // pages exist, for example when a load-more page is empty, the list stays and
                    // a list_no toast appears.
                    if(clist==null||clist.size()==0){
                        ll_shuju.setVisibility( View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    }else{
                        ll_shuju.setVisibility( View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        Toast.makeText(CardRollActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                    }

                    break;
            }

        }
    };

    @Override
    public void showToast(String content) {
        dismissProgressDialog();
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    @Override
    public void showToast403(String content) {
        dismissProgressDialog();
        // Only the exact content "403" opens the re-login dialog. Its positive button posts a
        // sticky LoginEvent(false) and opens LoginActivity.
        if (content.equals("403")) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(CardRollActivity.this, LoginActivity.class));


                }
            });
        }
    }

    private CardRollItemAdapter adapter;

    @Override
    public void getCardRoll(CardRoll model) {
        dismissProgressDialog();
        // A reply with missing outer data, a missing inner list or an empty list goes down the
        // message 2 path. Otherwise the rows are appended to clist before message 1 is posted.
        if (model.getData() == null || model.getData().getData() == null || model.getData().getData().size() == 0) {
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        } else {
            clist.addAll(model.getData().getData());
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }

    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

    /**
     * Shows the bitmap in a dialog sized to the full display. Size and content are set after
     * show(), because an AlertDialog installs its own layout when first shown. Tapping ll_zong or
     * pressing back closes it.
     */
    public void tanchang(Bitmap bitmap) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View imgEntryView = inflater.inflate(R.layout.main_order_cardroll_layout, null);
        final ImageView imageView = (ImageView) imgEntryView.findViewById(R.id.image);
        final LinearLayout ll_zong=(LinearLayout)imgEntryView.findViewById(R.id.ll_zong);
        imageView.setImageBitmap(bitmap);
        final Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Display d = getWindowManager().getDefaultDisplay();
        lp.width = d.getWidth();
        lp.height = d.getHeight();
        window.setAttributes(lp);
        window.setContentView(imgEntryView);
        dialog.setCancelable(true);


        ll_zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }

        });
    }
}
