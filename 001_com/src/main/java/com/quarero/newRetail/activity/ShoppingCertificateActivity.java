/*
 * Shows the user's shopping vouchers in a paged list with three category tabs, and each category
 * maps to a coupon type sent to CardRollPresenter. Requests always pass the current page, status
 * and coupon type. Results come back through getCardRoll, showToast or showToast403, which send a
 * message to the Handler. The Handler then swaps between the list and the empty-state layout on
 * the main thread. Pull-to-refresh and tab clicks reset paging and clear the list, while load-more
 * appends the next page to the same list.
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

public class ShoppingCertificateActivity extends BaseRxActivity implements View.OnClickListener,CardRollFeature {
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.tv_sy)
    TextView tv_sy;
    @BindView(R.id.tv_gq)
    TextView tv_gq;
    @BindView(R.id.tv_s)
    TextView tv_s;
    @BindView(R.id.tv_y)
    TextView tv_y;
    @BindView(R.id.tv_d)
    TextView tv_d;
    @BindView(R.id.listview)
    NoListview listview;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    private CardRollItemAdapter adapter;
    private CardRollPresenter presenter;
    /**
     * Shared backing list for the adapter: tab switches and refresh clear it, and each non-empty
     * page is appended to it.
     */
    private ArrayList<CardRoll.DataBeanX.DataBean> clist = new ArrayList<>();
    /**
     * Coupon type for every request: 5, 6 or 7, set by the tabs tv_s, tv_y and tv_d.
     */
    private int couponType = 5;
    private int pageNo = 1;
    /**
     * Sent as the status argument of every request; the tabs only ever set it to 0.
     */
    private int Status = 0;
    /**
     * Index of the selected tab (0, 1 or 2), forwarded as a string to the used/expired screens.
     */
    private int type = 0;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_shopping_certificate;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        tv_sy.setOnClickListener(this);
        tv_gq.setOnClickListener(this);
        tv_s.setOnClickListener(this);
        tv_d.setOnClickListener(this);
        tv_y.setOnClickListener(this);
        // The adapter is notified right after clearing so old rows vanish before page 1 arrives;
        // the refresh spinner stops at once rather than waiting for the response.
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
        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the call, so page 1 is followed by a request for
                // page 2; its items are appended in getCardRoll.
                pageNo++;
                presenter.getmessage(pageNo, Status, couponType);
                sRefresh.finishLoadMore();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here after super.onCreate, and the refresh listeners and tab
        // clicks rely on it existing.
        presenter = new CardRollPresenter(this);
        presenter.getmessage(pageNo,Status,couponType);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 means new items were appended to clist; message 2 means a request returned
            // nothing or failed.
            switch (msg.what) {
                case 1:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // The adapter is built once on the first non-empty result with clist as its
                    // data; later pages only need a notify.
                    if (adapter == null) {
                        adapter = new CardRollItemAdapter(ShoppingCertificateActivity.this, clist);
                        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View view, int Position) {
                                if (view.getId()==R.id.tv_button){
                                    // The item's QR code arrives as a Base64 string, which is
                                    // decoded to image bytes and then to a Bitmap shown full
                                    // screen.
                                    byte[] imageBytes = Base64.decode(clist.get(Position).getQr_code(), Base64.DEFAULT);
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                    tanchang(bitmap);
                                }
                            }
                        });
                        listview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    // An empty list shows the empty-state layout. When items are already shown,
                    // for example after a load-more past the last page, the list stays and a toast
                    // is shown instead.
                    if (clist == null || clist.size() == 0) {
                        ll_shuju.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    } else {
                        ll_shuju.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        Toast.makeText(ShoppingCertificateActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        }else if (v.getId()==R.id.tv_s){
           // Each tab highlights itself with bg_card01, resets the other two to bg_card02,
           // restarts at page 1 with an empty list, and shows a progress dialog that the response
           // callbacks dismiss.
           tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card01));
           tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
           tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            Status = 0;
            type = 0;
            pageNo = 1;
           couponType = 5;
           clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.getmessage(pageNo, Status, couponType);
            showProgressDialog();
       }else if (v.getId()==R.id.tv_y){
           tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card01));
           tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
           tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
           type = 1;
           pageNo = 1;
           couponType = 6;
           clist.clear();
           if (adapter != null) {
               adapter.notifyDataSetChanged();
           }
           presenter.getmessage(pageNo, Status, couponType);
           showProgressDialog();
       }else if (v.getId()==R.id.tv_d){
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            pageNo = 1;
            couponType = 7;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            presenter.getmessage(pageNo, Status, couponType);
            showProgressDialog();
            type = 2;
        }else if (v.getId()==R.id.tv_gq){
           // The extras carry a fixed title and the tab index as a string, for example type 1
           // becomes "1".
           Intent intent  = new  Intent(ShoppingCertificateActivity.this,ShoppingCertificateTwoActivity.class);
           intent.putExtra("title","已过期");
           intent.putExtra("type",type+"");
           startActivity(intent);
        }else if (v.getId()==R.id.tv_sy){
            Intent intent  = new  Intent(ShoppingCertificateActivity.this,ShoppingCertificateTwoActivity.class);
            intent.putExtra("title","已使用");
            intent.putExtra("type",type+"");
            startActivity(intent);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }
    @Override
    public void showToast(String content) {
        // A failed request is handled like an empty page by the same message-2 path.
        dismissProgressDialog();
           Message message = new Message();
           message.what = 2;
           handler.sendMessage(message);
    }
    @Override
    public void showToast403(String content) {
        dismissProgressDialog();
        // Only the exact content "403" offers a re-login; any other content just dismisses the
        // progress dialog.
        if (content.equals("403")){
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    // A sticky LoginEvent(false) is posted, so subscribers registered later still
                    // receive it, before the login screen opens.
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    ShoppingCertificateActivity.this.startActivity(new Intent(ShoppingCertificateActivity.this, LoginActivity.class));
                }
            });
        }
    }

    @Override
    public void getCardRoll(CardRoll model) {
        dismissProgressDialog();
        // A missing outer data object, a missing inner list or an empty list each count as no
        // data.
        if (model.getData() == null || model.getData().getData() == null || model.getData().getData().size() == 0) {
               Message message = new Message();
               message.what = 2;
               handler.sendMessage(message);
         }else {
               // Items are appended, not replaced, so paging builds one growing list; refresh and
               // tab clicks clear it first.
               clist.addAll(model.getData().getData());
               Message message = new Message();
               message.what = 1;
               handler.sendMessage(message);
         }
    }
    /**
     * Shows the given bitmap in a dialog sized to the full display; tapping the ll_zong layout or
     * pressing back closes it.
     */
    public void tanchang(Bitmap bitmap) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View dialogview = LayoutInflater.from(this).inflate(R.layout.main_order_cardroll_layout, null);
        ImageView imageView = (ImageView) dialogview.findViewById(R.id.image);
        LinearLayout ll_zong = (LinearLayout) dialogview.findViewById(R.id.ll_zong);
        imageView.setImageBitmap(bitmap);
         final Dialog dialog = builder.create();
        // The dialog is shown before its window attributes are changed and its content is set on
        // the window.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        lp.width = display.getWidth(); //设置宽度
        lp.height = display.getHeight(); //设置高度
        window.setAttributes(lp);
        window.setContentView(dialogview);
        dialog.setCancelable(true);
        ll_zong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
