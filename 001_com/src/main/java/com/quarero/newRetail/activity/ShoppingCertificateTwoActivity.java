/*
 * Shows a paged list of card-roll coupons for one status, split across three type tabs, and shows
 * an item's QR code full-screen when its button is tapped. onCreate turns the "title" extra into
 * Status and the "type" extra into couponType, then sends the first request. Tab clicks and
 * pull-to-refresh reset pageNo to 1 and empty clist before requesting, while load-more only
 * advances pageNo. Results arrive in getCardRoll or showToast, which append to clist and post
 * what=1 or what=2 to handler; handler builds the adapter once, then only notifies it, or swaps
 * the list for the empty view.
 */
package com.quarero.newRetail.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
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

/**
 * Its CardRollFeature overrides getCardRoll, showToast and showToast403 are where request results
 * come back, and each one first dismisses the progress dialog.
 */
public class ShoppingCertificateTwoActivity extends BaseRxActivity implements View.OnClickListener, CardRollFeature {

    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.tv_sy)
    TextView tv_sy;
    @BindView(R.id.tv_title)
    TextView tv_title;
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
    /**
     * The same list object is given to the adapter, and it gathers every page fetched since the
     * last tab click or refresh cleared it.
     */
    private ArrayList<CardRoll.DataBeanX.DataBean> clist = new ArrayList<>();
    private CardRollItemAdapter adapter;
    private CardRollPresenter presenter;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    /**
     * The page to request next, counted from 1; after a refresh it is 1, and two load-more
     * gestures raise it to 3.
     */
    private int pageNo = 1;
    /**
     * Set once in onCreate, to 2 when the title extra equals the literal checked there and to 1
     * otherwise; every request sends it unchanged.
     */
    private int Status = 0;
    @BindView(R.id.ll_b)
    LinearLayout ll_b;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;

    /**
     * Holds the selected tab's type code, 5, 6 or 7. It stays 1 when onCreate gets a type other
     * than "0", "1" or "2", or gets "0" with no title; then no first request is made, but refresh
     * and load-more still send 1.
     */
    private int couponType = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_shopping_certificate;
    }


    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Every registered click goes to onClick, which branches on the view id.
        rl_break.setOnClickListener(this);
        tv_s.setOnClickListener(this);
        tv_d.setOnClickListener(this);
        tv_y.setOnClickListener(this);
        tv_sy.setOnClickListener(this);
        tv_gq.setOnClickListener(this);
        // 刷新
        sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again at page 1 and empties clist first, so the new first page is
                // not added after old rows; notifying an existing adapter at once clears the rows
                // on screen.
                pageNo = 1;
                clist.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The refresh indicator closes as soon as the request is sent, not when its result
                // arrives.
                presenter.getmessage(pageNo, Status, couponType);
                // 刷新结束
                sRefresh.finishRefresh();
            }
        });

        // 加载
        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more keeps clist and raises pageNo, so getCardRoll appends the next page:
                // page 2 rows go after page 1 rows.
                pageNo++;
                presenter.getmessage(pageNo, Status, couponType);
                // 加载结束
                sRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Made without a Looper argument, so it uses the looper of the thread that builds the activity
     * and handleMessage runs there; the result callbacks post here and do not change views
     * themselves.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // what=1 means clist has rows. It shows the list, and the first time it creates
                // the adapter over clist with the QR click handler; later it only notifies the
                // adapter.
                case 1:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    if (adapter == null) {
                        adapter = new CardRollItemAdapter(ShoppingCertificateTwoActivity.this, clist);
                        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View view, int Position) {
                                // Only a click on the item's tv_button opens the dialog, using the
                                // QR code built from that row's qr_code.
                                if (view.getId() == R.id.tv_button) {
                                    tanchang(Create2DCode(clist.get(Position).getQr_code()));
                                }
                            }
                        });
                        listview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;

                // what=2 means nothing was added. With an empty clist the empty view replaces the
                // list; otherwise the current rows stay and a short list_no toast appears.
                case 2:
                    if (clist == null|| clist.size() ==0) {
                        ll_shuju.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    }else {
                        ll_shuju.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        Toast.makeText(ShoppingCertificateTwoActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after super.onCreate returns, so they must already be
        // bound by then.
        super.onCreate(savedInstanceState);
        ll_b.setVisibility(View.GONE);
        presenter = new CardRollPresenter(this);

        // Status is decided before any request, so the first request, every tab switch, refresh
        // and load-more all carry the same value.
        if ("已过期".equals(getIntent().getStringExtra("title"))) {
            Status = 2;
        } else {
            Status = 1;
        }

        // Type "0" selects tv_s with couponType 5, "1" selects tv_y with 6 and "2" selects tv_d
        // with 7. The selected tab gets bg_card01 and the other two get bg_card02. For "0", the
        // setup and the request run only when a title extra is present.
        if (getIntent().getStringExtra("type").equals("0")) {
            if (getIntent().getStringExtra("title") != null) {
                tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card01));
                tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
                tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
                tv_title.setText(getIntent().getStringExtra("title"));
                couponType = 5;
                presenter.getmessage(pageNo, Status, couponType);
            }
        } else if (getIntent().getStringExtra("type").equals("1")) {
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_title.setText(getIntent().getStringExtra("title"));
            couponType = 6;
            presenter.getmessage(pageNo, Status, couponType);
        } else if (getIntent().getStringExtra("type").equals("2")) {
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_title.setText(getIntent().getStringExtra("title"));
            couponType=7;
            presenter.getmessage(pageNo, Status, couponType);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab branch highlights its own view and resets paging and clist the same way refresh
        // does. It then sets its couponType, sends the request and shows a progress dialog that
        // the result callbacks dismiss.
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.tv_s) {
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            pageNo = 1;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();

            }
            couponType = 5;
            presenter.getmessage(pageNo, Status, couponType);
            showProgressDialog();
        } else if (v.getId() == R.id.tv_y) {
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            pageNo = 1;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            couponType = 6;
            presenter.getmessage(pageNo, Status, couponType);
            showProgressDialog();
        } else if (v.getId() == R.id.tv_d) {
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            pageNo = 1;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();

            }
            couponType = 7;
            presenter.getmessage(pageNo, Status, couponType);
            showProgressDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void showToast(String content) {
        dismissProgressDialog();


        // Posts what=2, and handler picks the empty view or the list_no toast depending on whether
        // clist has rows.
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    @Override
    public void getCardRoll(CardRoll model) {
        dismissProgressDialog();
        // There are three outcomes. A non-empty page is appended and what=1 is posted. A missing
        // or empty page with rows already in clist, such as load-more past the last page, still
        // posts what=1 so those rows stay visible. Otherwise what=2 is posted.
        if (model.getData() != null && model.getData().getData() != null && model.getData().getData().size() != 0) {
            clist.addAll(model.getData().getData());
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        } else if (clist != null&&clist.size()!=0){
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }else  {
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    }

    /**
     * 生成二维码Bitmap
     *
     * @param content 内容
     * @return 二维码图片，编码失败时为 null
     */
    public static Bitmap Create2DCode(String content) {
        try {
            //生成二维矩阵,编码时指定大小
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240);
            // The writer is asked for 240 by 240, but the loop and the bitmap use the matrix's own
            // width and height.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维矩阵转为一维像素数组
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black; unset entries keep the array default 0,
                        // which is fully transparent in ARGB_8888. The index is row-major: with
                        // width 240, x=3 and y=2 give 2*240+3 = 483.
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Copies the whole array with a stride equal to width, starting at array offset 0 and
            // pixel (0,0).
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            // On a WriterException the stack trace is printed and control falls through to the
            // null return.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 全屏弹出二维码对话框
     *
     * @param picBit 二维码图片
     */
    public void tanchang(Bitmap picBit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.main_order_cardroll_layout, null);
        ImageView image = view.findViewById(R.id.image);
        image.setImageBitmap(picBit);
        Dialog dialog = builder.create();
        // The dialog is shown first. Its window is then resized to the display's width and height,
        // and the inflated QR view replaces the window's content.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        Display d = this.getWindowManager().getDefaultDisplay();
        layoutParams.width = d.getWidth();
        layoutParams.height = d.getHeight();
        window.setAttributes(layoutParams);
        window.setContentView(view);
        // Back key dismisses it.
        dialog.setCancelable(true);

    }

    @Override
    public void showToast403(String content) {
        dismissProgressDialog();
        // Only the exact string "403" opens the re-login dialog; any other content only dismisses
        // the progress dialog.
        if (content.equals("403")) {
            ReLoginDialog dialog = new ReLoginDialog(this);
            dialog.show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    // Confirming posts a sticky LoginEvent(false), which subscribers that register
                    // later still receive, and then starts LoginActivity.
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(ShoppingCertificateTwoActivity.this, LoginActivity.class));
                }
            });
        }
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        return null;
    }

}
