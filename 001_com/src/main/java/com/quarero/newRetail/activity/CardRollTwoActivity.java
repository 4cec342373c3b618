/*
 * Shows a paged list of cards or coupons of one of three types, filtered by expired or current
 * status, and pops up a QR code for a chosen item. The intent sets the starting type and title.
 * Tab clicks and pull-to-refresh reset paging and request again through CardRollPresenter, while
 * load-more asks for the next page. Results come back through the CardRollFeature callbacks, which
 * append to a shared list and post a what-code to a Handler. The Handler switches between the
 * empty view and the list, and creates or refreshes the adapter. The fields pageNo, Status and
 * couponType carry the current query between these paths.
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

public class CardRollTwoActivity extends BaseRxActivity implements View.OnClickListener, CardRollFeature {
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    //顶部文字布局
    @BindView(R.id.tv_sy)
    TextView tv_sy;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_gq)
    TextView tv_gq;
    //tab 标签切换
    @BindView(R.id.tv_s)
    TextView tv_s;
    @BindView(R.id.tv_y)
    TextView tv_y;
    @BindView(R.id.tv_d)
    TextView tv_d;
    //listView展示
    @BindView(R.id.listview)
    NoListview listview;
    //刷新加载
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    //无数据
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.ll_b)
    LinearLayout ll_b;

    private CardRollPresenter presenter;
    /**
     * Backing list handed to the adapter by reference. Clearing or appending here and then calling
     * notifyDataSetChanged is how the list view updates, and pages pile up here until a reset.
     */
    private ArrayList<CardRoll.DataBeanX.DataBean> clist = new ArrayList<>();
    /**
     * 1-based page index. It is reset to 1 on refresh or tab change and raised by one on each
     * load-more, so two load-mores after a refresh request page 3.
     */
    private int pageNo = 1;
    private CardRollItemAdapter adapter;
    private int Status = 0;//卡/券 状态：已过期为2，其余为1
    private int couponType = 1;//卡券类型，对应三个标签 1/2/3

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_card_roll;
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        // No presenter is handed to the base class; the CardRollPresenter is created directly in
        // onCreate instead.
        return null;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        rl_break.setOnClickListener(this);
        tv_s.setOnClickListener(this);
        tv_d.setOnClickListener(this);
        tv_y.setOnClickListener(this);
        tv_sy.setOnClickListener(this);
        tv_gq.setOnClickListener(this);
        //刷新加载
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
        // Load-more requests the next page for the same status and type, and getCardRoll appends
        // its items after the ones already loaded.
        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                presenter.getmessage(pageNo, Status, couponType);
                sRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ll_b.setVisibility(View.GONE);
        presenter = new CardRollPresenter(this);
        // Status 2 is chosen only when the title extra is exactly the expired label (已过期). Any
        // other title, or none, gives 1.
        if ("已过期".equals(getIntent().getStringExtra("title"))) {
            Status = 2;
        } else {
            Status = 1;
        }
        // The type extra picks the starting tab: "0" gives tv_s with couponType 1, "1" gives tv_y
        // with 2, "2" gives tv_d with 3. Only the "0" branch also needs a title extra; without
        // one, no tab is highlighted and nothing is requested.
        if (getIntent().getStringExtra("type").equals("0")) {
            if (getIntent().getStringExtra("title") != null) {
                tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card01));
                tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
                tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
                tv_title.setText(getIntent().getStringExtra("title"));
                couponType = 1;
                presenter.getmessage(pageNo, Status, 1);
            }
        } else if (getIntent().getStringExtra("type").equals("1")) {
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_title.setText(getIntent().getStringExtra("title"));
            couponType = 2;
            presenter.getmessage(pageNo, Status, 2);
        } else if (getIntent().getStringExtra("type").equals("2")) {
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_title.setText(getIntent().getStringExtra("title"));
            couponType = 3;
            presenter.getmessage(pageNo, Status, 3);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab branch highlights its own tab with bg_card01 and dims the other two with
        // bg_card02. It then clears the list and restarts at page 1 for its couponType. The
        // progress dialog shown here is dismissed by getCardRoll, showToast or showToast403.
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
            couponType = 1;
            presenter.getmessage(pageNo, Status, 1);
            this.showProgressDialog();
        } else if (v.getId() == R.id.tv_y) {
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            pageNo = 1;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            couponType = 2;
            presenter.getmessage(pageNo, Status, 2);
            this.showProgressDialog();
        } else if (v.getId() == R.id.tv_d) {
            tv_d.setBackground(getResources().getDrawable(R.drawable.bg_card01));
            tv_y.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            tv_s.setBackground(getResources().getDrawable(R.drawable.bg_card02));
            pageNo = 1;
            clist.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            couponType = 3;
            presenter.getmessage(pageNo, Status, 3);
            this.showProgressDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showToast(String content) {
        this.dismissProgressDialog();
        // The error content is not shown. Code 2 lets the handler choose between the empty view
        // and a toast, based on what is already loaded.
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    @Override
    public void getCardRoll(CardRoll model) {
        this.dismissProgressDialog();
        // A non-empty page is appended and shown through code 1. An empty or missing page still
        // shows the list if earlier pages exist, as when load-more runs past the end; otherwise
        // code 2 shows the empty view.
        if (model.getData() != null && (model.getData().getData() != null) && (model.getData().getData().size() != 0)) {
            clist.addAll(model.getData().getData());
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        } else {
            if (clist != null && clist.size() != 0) {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
                ll_shuju.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);
            } else {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Code 1 shows the list and either builds the adapter on first use or notifies it afterwards.
     * Code 2 shows the empty view when no items are loaded; otherwise it keeps the list and shows
     * the list_no toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ll_shuju.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                    // The adapter and its click listener are set up once and keep pointing at
                    // clist, so later results only need notifyDataSetChanged.
                    if (adapter == null) {
                        adapter = new CardRollItemAdapter(CardRollTwoActivity.this, clist);
                        adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onRecyclerItemClick(View view, int Position) {
                                // Only taps on an item's tv_button open the QR dialog, which
                                // encodes the qr_code of the clist entry at the clicked position.
                                if (view.getId() == R.id.tv_button) {
                                    Bitmap bm = CardRollTwoActivity.Create2DCode(clist.get(Position).getQr_code());
                                    tanchang(bm);
                                }
                            }
                        });
                        listview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (clist == null || clist.size() == 0) {
                        ll_shuju.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                    } else {
                        ll_shuju.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        Toast.makeText(CardRollTwoActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
        }
    };

    /**
     * 生成二维码
     */
    public static Bitmap Create2DCode(String str) {
        try {
            //生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败.
            BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE,
                    240, 240);
            // The size is read back from the matrix rather than assumed to be 240, so the pixel
            // array and the bitmap match what the encoder produced.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维矩阵转为一维像素数组
            int[] pixels = new int[width * height];
            // The grid is flattened row by row: cell (x, y) goes to index y * width + x, so x=3,
            // y=2 with width 240 gives index 483. Set cells become opaque black; unset cells stay
            // 0, which in ARGB is fully transparent.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            //通过像素数组生成bitmap
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException, so callers receive null.
        return null;
    }

    /**
     * Shows the QR bitmap in a dialog sized to the whole default display. The dialog is shown
     * before its window attributes and content view are set, so the inflated layout replaces the
     * content the AlertDialog built during show().
     */
    public void tanchang(Bitmap bm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog);
        View layout = LayoutInflater.from(this).inflate(R.layout.main_order_cardroll_layout, null);
        ImageView image = layout.findViewById(R.id.image);
        //设置二维码
        image.setImageBitmap(bm);
        /*界面的宽高设置*/
        Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params;
        params = dialog.getWindow().getAttributes();
        Display d = getWindowManager().getDefaultDisplay();//获取屏幕
        params.width = d.getWidth();//设置宽度
        params.height = d.getHeight();//设置高度
        window.setAttributes(params);
        window.setContentView(layout);
        // Back key closes this dialog.
        dialog.setCancelable(true);
    }

    @Override
    public void showToast403(String content) {
        this.dismissProgressDialog();
        // Only the content "403" brings up the re-login prompt. Confirming it posts a sticky
        // LoginEvent(false) and then opens LoginActivity; being sticky, the event also reaches
        // subscribers that register later.
        if (content.equals("403")) {
            new ReLoginDialog(this).show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(CardRollTwoActivity.this, LoginActivity.class));
                }
            });
        }
    }
}
