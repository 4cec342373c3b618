/*
 * Shows a user's profile (avatar, nickname, sex, phone, birthday and signature) and can copy it to
 * the clipboard as text. On creation a MyPresenter is asked for the profile, and the result comes
 * back through the MyFeature callback getpersonal. That callback keeps the model in pmodel and
 * posts message 1 to the handler, which fills the views from data entry 0. The copy button builds
 * its text from the same pmodel, so it does nothing until a non-empty profile has arrived. A "403"
 * reply opens a re-login dialog, and the other MyFeature callbacks do nothing here.
 */
package com.quarero.newRetail.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.R2;
import com.quarero.newRetail.blue.bean.MineNumBean;
import com.quarero.newRetail.blue.bean.QianDaoMode;
import com.quarero.newRetail.blue.bean.ZongMode;
import com.quarero.newRetail.model.InforMode;
import com.quarero.newRetail.model.PersonalModel;
import com.quarero.newRetail.model.ZongModel;
import com.quarero.newRetail.presenter.MyPresenter;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.view.CircleImageView;
import com.quarero.newRetail.viewfeatures.MyFeature;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 * */
public class PersonalInformationlViewActivity extends BaseRxActivity implements View.OnClickListener, MyFeature {
    @BindView(R2.id.iv_head)
    CircleImageView iv_head;
    @BindView(R2.id.et_name)
    TextView et_name;
    @BindView(R2.id.tv_sex)
    TextView tv_sex;
    @BindView(R2.id.tv_phone)
    TextView tv_phone;
    @BindView(R2.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R2.id.et_personal)
    TextView et_personal;
    @BindView(R2.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R2.id.tv_out)
    TextView tv_out;
    /**
     * Created in onCreate with this activity as its MyFeature, so its results come back through
     * the callbacks below.
     */
    private MyPresenter presenter;
    /**
     * Stays null until getpersonal receives a model with at least one data entry; both the handler
     * and the copy button read entry 0 from it.
     */
    private PersonalModel pmodel;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_personal_informationl_view;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Only the back and copy views get click handlers; the other bound views are display-only.
        rl_break.setOnClickListener(this);
        tv_out.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //请求用户信息
        presenter = new MyPresenter(this);
        // The profile result is handed to getpersonal, which renders it through the handler.
        presenter.getpersonal();

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_break) { // 返回
            finish();
        } else if (view.getId() == R.id.tv_out) { // 复制到剪切板
            // 用户信息尚未加载
            if (pmodel == null) {
                return;
            }
            // Builds one line per field in the order avatar, nickname, signature, phone, birthday,
            // sex, using "--" for missing values; a null phone is the exception and adds no line
            // at all.
            String profileText = "";
            if (pmodel.getData().get(0).getHeadUrl() != null && !pmodel.getData().get(0).getHeadUrl().equals("")) {
                // Backslashes become forward slashes, so "a\b.png" is copied as "a/b.png", the
                // same form the handler loads.
                profileText = "头像：" + pmodel.getData().get(0).getHeadUrl().replace("\\", "/");
            } else {
                profileText = "头像：--";
            }
            if (pmodel.getData().get(0).getUserName() != null) {
                profileText = profileText + "\n" + "昵称：" + pmodel.getData().get(0).getUserName();
            } else {
                profileText = profileText + "\n" + "昵称：--";
            }
            if (pmodel.getData().get(0).getPersonalSignature() != null) {
                profileText = profileText + "\n" + "个人简介：" + pmodel.getData().get(0).getPersonalSignature();
            } else {
                profileText = profileText + "\n" + "个人简介：--";
            }
            if (pmodel.getData().get(0).getPhone() != null) {
                profileText = profileText + "\n" + "手机号：" + pmodel.getData().get(0).getPhone();
            }
            if (pmodel.getData().get(0).getUserBirthday() != null) {
                profileText = profileText + "\n" + "生日：" + pmodel.getData().get(0).getUserBirthday();
            } else {
                profileText = profileText + "\n" + "生日：--";
            }
            // Sex codes: 1 gives 男, 2 gives 女, and any other value, such as 0, gives "--"; the
            // handler maps them the same way.
            if (pmodel.getData().get(0).getSex() == 1) {
                profileText = profileText + "\n" + "性别：男";
            } else if (pmodel.getData().get(0).getSex() == 2) {
                profileText = profileText + "\n" + "性别：女";
            } else {
                profileText = profileText + "\n" + "性别：--";
            }
            copyTextToClipboard(this, profileText);
        }
    }

    @Override
    public void showToast(final String content) {
        // Posted through ThreadUtil.runOnUIThread, so the progress dialog and the toast are
        // handled on the UI thread.
        ThreadUtil.runOnUIThread(new Runnable() {
            public void run() {
                dismissProgressDialog();
                ToastUtils.showShort(content);
            }
        });

    }

    @Override
    public void showToast403(String content) {
        // The progress dialog is closed for any content, but only the exact string "403" goes on
        // to the re-login dialog; any other text is not shown.
        dismissProgressDialog();
        //token失效
        if (content.equals("403")) {
            ReLoginDialog d = new ReLoginDialog(this);
            d.show(new ClickCallback() {
                @Override
                public void clickPositiveBtn() {
                    // Posted as sticky, so EventBus still delivers this LoginEvent(false) to
                    // subscribers that register after the post.
                    EventBus.getDefault().postSticky(new LoginEvent(false));
                    startActivity(new Intent(PersonalInformationlViewActivity.this, LoginActivity.class));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only delegates to the superclass; nothing in this activity starts another screen for a
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void getpersonal(PersonalModel model) {
        // A null model or an empty data list is ignored, which leaves pmodel and the views as they
        // were.
        if (model != null) {
            if (model.getData().size() != 0) {
                pmodel = model;
                Message message = new Message();
                // 1 is the only what value the handler acts on.
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Handles only what == 1 and reads data entry 0 of pmodel. A message that arrives after the
     * screen is destroyed is dropped.
     */
    private Handler handler = new Handler() {//更新个人信息UI
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            if (msg.what == 1) {
                // The avatar is loaded only for a non-empty URL; otherwise the view keeps its
                // layout image. If loading fails, Glide shows touxiang_moren instead.
                if (pmodel.getData().get(0).getHeadUrl() != null && !pmodel.getData().get(0).getHeadUrl().equals("")) {
                    String replace = pmodel.getData().get(0).getHeadUrl().replace("\\", "/");
                    Glide.with(PersonalInformationlViewActivity.this).load(replace).error(R.drawable.touxiang_moren).into(iv_head);
                }
                if (pmodel.getData().get(0).getUserName() != null) {
                    et_name.setText(pmodel.getData().get(0).getUserName() + "");
                } else {
                    et_name.setText("--");
                }
                if (pmodel.getData().get(0).getSex() == 1) {
                    tv_sex.setText("男");
                } else if (pmodel.getData().get(0).getSex() == 2) {
                    tv_sex.setText("女");
                } else {
                    tv_sex.setText("--");
                }
                // A null phone leaves the view's current text unchanged instead of showing "--".
                if (pmodel.getData().get(0).getPhone() != null) {
                    tv_phone.setText(pmodel.getData().get(0).getPhone());
                }
                if (pmodel.getData().get(0).getUserBirthday() != null) {
                    tv_birthday.setText(pmodel.getData().get(0).getUserBirthday());
                } else {
                    tv_birthday.setText("--");
                }
                if (pmodel.getData().get(0).getPersonalSignature() != null) {
                    et_personal.setText(pmodel.getData().get(0).getPersonalSignature());
                } else {
                    et_personal.setText("--");
                }
            }
        }
    };

    /**
     * Static and needs only a Context. It gets the system clipboard, stores the text as a
     * plain-text clip labelled "label", and confirms with a short toast. If the clipboard service
     * is null, nothing is copied and no toast appears.
     */
    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clipData = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clipData);
            Toast.makeText(context, "复制成功，请粘贴到所需要的地方", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        // Returns null; this activity creates its MyPresenter itself in onCreate instead.
        return null;
    }

    /**
     * This and the following MyFeature callbacks have empty bodies, so those results are ignored
     * on this screen.
     */
    @Override
    public void minenum(MineNumBean model) {

    }

    @Override
    public void getinfo(InforMode model) {

    }

    @Override
    public void getzong(ZongModel model) {

    }

    @Override
    public void getSign(ZongMode model) {

    }

    @Override
    public void getqiandao(QianDaoMode model) {

    }

    @Override
    public void getPartnerApply(InforMode model) {

    }

}
