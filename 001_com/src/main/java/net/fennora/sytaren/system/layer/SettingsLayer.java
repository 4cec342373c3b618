/*
 * Builds the settings screen layer. onCreate binds the row views, fills the user header through
 * setUserData, and then hides rows in hideDisableItem based on build flags, the host context and
 * stored switches. A single click listener sends each row to another layer, a web page or a login
 * flow. Login flows are started for a result, so onLayerResult can resume the step that needed a
 * token. The header is redrawn on resume, on login and logout callbacks, and after a successful
 * login result. Voice commands reaching mvwSuccess reuse the same paths by posting a performClick
 * on the matching row.
 */
package net.fennora.sytaren.system.layer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.TrueMirrorPayManager;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.LayerStandardTitleView;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.base.mirror.NormalWebviewLayer;
import net.fennora.sytaren.common.home.IKTHomeCallBackmanager;
import net.fennora.sytaren.common.httpapi.HttpConstants;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.im.h5.H5Constant;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.inter.IVoiceController;
import net.fennora.sytaren.system.R;
import net.fennora.sytaren.system.bridge.UserSettingInterface;
import net.fennora.sytaren.system.bridge.UserSettingInterfaceImpl;
import net.fennora.sytaren.system.pay.ConnectPro;
import net.fennora.sytaren.system.pay.CustomChargeManger;
import net.fennora.sytaren.system.pay.fragment.H5PersonalPayFragment;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.Accounts;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.GlideRoundImageViewTarget;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.utils.WechatUtil;
import com.quarero.newRetail.view.RoundCornerImageView;

/**
 * Serves as its own voice controller through getMvwWords and mvwSuccess. It also serves as a login
 * observer through userLogin and userLogout.
 */
public class SettingsLayer extends SettingBaseLayer implements IVoiceController, UserSettingInterface {
    /**
     * Also returned by TAG(), and through it by getStatFriendlyName, so it doubles as the log tag
     * and the statistics name.
     */
    public static final String TAG = "SettingsLayer";

    @Override
    public int getLayoutId() {
        return R.layout.layer_settings;
    }

    /**
     * The LinearLayout rows take clicks and visibility changes. The matching TextViews further
     * down only receive theme colors in onThemeChanged.
     */
    private RoundCornerImageView vUserIcon;
    private TextView vUser_name;
    private LinearLayout vContacts;
    private LinearLayout vVpi;
    private LinearLayout vComm;
    private LinearLayout vConn;
    private LinearLayout vAbout;
    private LinearLayout vHelp;
    private LinearLayout vFeedBack;
    private LinearLayout user_area;
    private LinearLayout vPersonalInformationProtection;
    private TextView vip;
    private TextView comm;
    private TextView conn;
    private TextView feedBack;
    private TextView user_help;
    private TextView contact_us;
    private TextView about;
    private TextView tvInformationProtection;

    private LayerStandardTitleView titleView;

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // Registers this layer for login and logout callbacks. onDestroy removes the same
        // instance, so the two calls must stay paired.
        UserSettingInterfaceImpl.get().addLoginInterface(this);
        titleView = view.findViewById(R.id.title_view);
        vUserIcon = view.findViewById(R.id.iv_user_icon);
        vUser_name = view.findViewById(R.id.user_name);
        vVpi = view.findViewById(R.id.item_vip);

        vVpi.setOnClickListener(listener);

        vComm = view.findViewById(R.id.item_comm);
        vComm.setOnClickListener(listener);
        vConn = view.findViewById(R.id.item_conn);
        vConn.setOnClickListener(listener);
        vHelp = view.findViewById(R.id.item_user_help);
        vHelp.setOnClickListener(listener);
        vContacts = view.findViewById(R.id.item_contact_us);
        vContacts.setOnClickListener(listener);
        vAbout = view.findViewById(R.id.item_about);
        vAbout.setOnClickListener(listener);
        vFeedBack = view.findViewById(R.id.item_feed_back);
        vFeedBack.setOnClickListener(listener);
        vPersonalInformationProtection = view.findViewById(R.id.item_personal_information_protection);
        vPersonalInformationProtection.setOnClickListener(listener);
        user_area = view.findViewById(R.id.user_area);
        user_area.setOnClickListener(listener);
        vip = view.findViewById(R.id.vip);
        comm = view.findViewById(R.id.comm);
        conn = view.findViewById(R.id.conn);
        feedBack = view.findViewById(R.id.tv_feed_back);
        user_help = view.findViewById(R.id.user_help);
        contact_us = view.findViewById(R.id.contact_us);
        about = view.findViewById(R.id.about);
        tvInformationProtection = view.findViewById(R.id.personal_information_protection);
        // Order matters here. setUserData only posts its work, and hideDisableItem runs before the
        // two checks below, which can hide user_area and vComm whatever hideDisableItem decided
        // for them.
        setUserData();
        hideDisableItem();
        if (Config.isSdk()) {
            titleView.setTitleOpenDebugLayer(true);
        }
        // Under this config flag the title is set explicitly and the user header is hidden,
        // overriding any visibility hideDisableItem gave user_area.
        if (Config.isFord()) {
            titleView.setTitle(R.string.setting);
            user_area.setVisibility(View.GONE);
        }
        // General settings is hidden when CommonSettingsLayer reports nothing to show, or when the
        // package is a CF build. The click handler checks isAllEmpty again at click time.
        if (CommonSettingsLayer.isAllEmpty(getContext()) || Config.isCFPackage()) {
            vComm.setVisibility(View.GONE);
        }
    }

    /**
     * Each block below writes visibility directly, so a later block overrides an earlier one. For
     * example, a non-Activity context hides vHelp, yet the sdk branch shows it again when
     * supportUseHelp is true.
     */
    private void hideDisableItem() {
        if (Config.isNeutral() || Config.isLHU() || Config.isFord()) {
            vVpi.setVisibility(View.GONE);
            vContacts.setVisibility(View.GONE);
        }

        // When the layer is not hosted in an Activity, five rows are hidden: VIP, connection,
        // help, contacts and feedback.
        if (!(getContext() instanceof Activity)) {
            vVpi.setVisibility(View.GONE);
            vConn.setVisibility(View.GONE);
            vHelp.setVisibility(View.GONE);
            vContacts.setVisibility(View.GONE);
            vFeedBack.setVisibility(View.GONE);
        }

        if (Config.isStand()) {
            boolean isSwitchOpen = SpUtil.getBoolean(getContext(), "connect_pro_switch_key", false);
            boolean isFreeChannel = SpUtil.getBoolean(getContext(), "connect_pro_is_free_channel", false);
            L.d(TAG, String.format("pay log, personcenter isfree: %s isSwitchOpen %s ", isFreeChannel, isSwitchOpen));
            // && binds tighter than ||, so the row shows when both stored flags are true, or when
            // TrueMirrorPayManager asks for its VIP. For example, isFreeChannel true, isSwitchOpen
            // false and showTrueMirrorVip true still shows it, but only with an Activity host.
            if (isFreeChannel && isSwitchOpen || TrueMirrorPayManager.get().showTrueMirrorVip()) {
                if (getContext() instanceof Activity) {
                    vVpi.setVisibility(View.VISIBLE);
                } else {
                    vVpi.setVisibility(View.GONE);
                }
            } else {
                vVpi.setVisibility(View.GONE);
            }
        }
        // Products reporting isDAProduct also lose the connection and help rows outside an
        // Activity, repeating two of the hides made above.
        if (PXCService.getInstance(getContext()).getPXCForCar().isDAProduct() && !(getContext() instanceof Activity)) {
            vConn.setVisibility(View.GONE);
            vHelp.setVisibility(View.GONE);
        }
        // In sdk builds, feedback and information protection are hidden, and so is contacts.
        // user_area and vAbout are hidden when KeyConfig reports their feature unsupported. vHelp
        // follows supportUseHelp both ways.
        if (Config.isSdk()) {
            vFeedBack.setVisibility(View.GONE);
            vPersonalInformationProtection.setVisibility(View.GONE);
            if (KeyConfig.get().supportLogin()) {
                if (!Config.isSdk()) {
                    user_area.setVisibility(View.VISIBLE);
                }
            } else {
                user_area.setVisibility(View.GONE);
            }

            if (KeyConfig.sdkConfig().supportAboutPage()) {
                if (!Config.isSdk()) {
                    vAbout.setVisibility(View.VISIBLE);
                }
            } else {
                vAbout.setVisibility(View.GONE);
            }

            if (KeyConfig.get().supportUseHelp()) {
                vHelp.setVisibility(View.VISIBLE);
            } else {
                vHelp.setVisibility(View.GONE);
            }
            if (Config.isSdk()) {
                vContacts.setVisibility(View.GONE);
            } else {
                vContacts.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside sdk builds, the information-protection row shows only with an Activity host.
            if (getContext() instanceof Activity) {
                vPersonalInformationProtection.setVisibility(View.VISIBLE);
            } else {
                vPersonalInformationProtection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Redraws the user header from stored account data and does nothing if the name view was not
     * found. The work is posted to the name view's queue, so it runs later on the UI thread and
     * reads the token and preferences fresh on each call.
     */
    private void setUserData() {
        if (vUser_name != null) {
            vUser_name.post(new Runnable() {
                @Override
                public void run() {
                    String token = Accounts.getToken(MainApplication.getInstance());
                    String avatarUrl = SpUtil.getString(getContext(), "avatar", "");
                    Theme theme = ThemeManager.get().getTheme(getContext());
                    // There are three cases. No token shows the login prompt and the themed head.
                    // A token with an empty avatar shows the stored nickname and a generic circle
                    // icon. A token with an avatar URL loads the image with Glide.
                    if (TextUtils.isEmpty(token)) {
                        vUser_name.setText(R.string.system_user_login_text_login);
                        vUserIcon.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_personal_login_head));

                    } else {
                        String nickName = SpUtil.getString(getContext(), "nick_name", "");
                        vUser_name.setText(nickName);
                        if (TextUtils.isEmpty(avatarUrl)) {
                            vUserIcon.setImageResource(R.drawable.general_icon_im_user_circle);
                        } else {
                            RequestOptions options = new RequestOptions()
                                    .error(theme.drawable(getContext(), R.drawable.theme_ivi_personal_login_head))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            // Glide gets the application context, so the request is not bound to
                            // this layer's lifecycle. DiskCacheStrategy.ALL keeps both source and
                            // transformed data on disk, and error() shows the themed head if the
                            // load fails. The x150 dimension is cast to int, dropping any
                            // fraction.
                            GlideRoundImageViewTarget homeTarget = new GlideRoundImageViewTarget(vUserIcon, (int) getContext().getResources().getDimension(R.dimen.x150), theme.drawable(getContext(), R.drawable.theme_ivi_personal_login_head));
                            Glide.with(getContext().getApplicationContext()).asBitmap().load(avatarUrl).apply(options).into(homeTarget);
                        }
                    }
                    // The home screen is asked to refresh its user icon on every run, the
                    // logged-out case included, but only if a callback is registered.
                    IKTHomeCallBackmanager.IKTHOmeCallBack iktHOmeCallBack = IKTHomeCallBackmanager.Companion.getInstance().getIkthOmeCallBack();
                    if (iktHOmeCallBack != null) {
                        iktHOmeCallBack.refreshHomeUserIcon();
                    }

                }
            });
        }
    }

    /**
     * Dispatches on the clicked view id. Ids that are not listed fall through and do nothing.
     */
    private OnSingleClickListener listener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.item_vip) {
                //VIP处理
                String token = Accounts.getToken(getContext());
                if (TextUtils.isEmpty(token)) {
                    if(WechatUtil.isWechatInstalled() || WechatUtil.isQQInstalled()) {
                        LayerManager.get().startForResult(new MirrorLoginDefaultLayer(), 115);
                    } else {
                        LayerManager.get().startForResult(new MirrorLoginPhoneNumberLayer(), 115);
                    }
                } else {
                    toVipWeb();
                }
            } else if (view.getId() == R.id.item_comm) {
                // 通用
                CommonSettingsLayer settingsLayer = new CommonSettingsLayer();
                // Checked again at click time. When it reports empty, a toast asks to connect
                // first and no layer is added.
                if (CommonSettingsLayer.isAllEmpty(getContext())) {
                    MToast.show(getContext().getString(R.string.please_connect_easy_conn_first));
                } else {
                    LayerManager.get().add(settingsLayer);
                }
            } else if (view.getId() == R.id.item_conn) {
                // 连接设置
                LayerManager.get().add(new ConnectSettingsLayer());
            } else if (view.getId() == R.id.item_user_help) {
                //用户帮助
                if (NetUtils.isOpenNetWork(getContext())) {
                    // Help opens only with a network. The url key carries the help URL for index 0
                    // to NormalWebviewLayer.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", HttpConstants.getEasyUseHelpUrl(0));
                    LayerManager.get().add(new NormalWebviewLayer(), bundle);
                } else {
                    MToast.show(R.string.stander_network_avoid);
                }
            } else if (view.getId() == R.id.item_contact_us) {
                // 联系我们
                LayerManager.get().add(new ContactUsLayer());
            } else if (view.getId() == R.id.item_about) {
                // 关于
                LayerManager.get().add(new AboutLayer());
            } else if (view.getId() == R.id.user_area) {
                // 用户设置界面
                String token = Accounts.getToken(getContext());
                if (TextUtils.isEmpty(token)) {
                    if(Config.isMotoOrEasyRide() || Config.isFord() || (!WechatUtil.isWechatInstalled() && !WechatUtil.isQQInstalled())) {
                        LayerManager.get().startForResult(new MirrorLoginPhoneNumberLayer(), 114);
                    } else {
                        LayerManager.get().startForResult(new MirrorLoginDefaultLayer(), 114);
                    }
                } else {
                    LayerManager.get().add(new AccountManagermentLayer());
                }
            } else if (view.getId() == R.id.item_personal_information_protection) {
                LayerManager.get().add(new PersonalInformationProtectionLayer());
            } else if(view.getId() == R.id.item_feed_back) {
                // 反馈意见
                LayerManager.get().add(new FeedBackSystemLayer());
            }
        }
    };


    /**
     * Runs the purchase flow and needs a network; otherwise a CToast is shown. The
     * TrueMirrorPayManager branch requires a hardware id and stops with a log line if it is null
     * or empty. It then passes the page URL and that id as mUid to H5PersonalPayFragment through
     * ActivityBridge. Otherwise ConnectPro.onPurchase gets the fixed arguments 2 and 1 plus the
     * saved uuid, and nothing happens when no ConnectPro is set.
     */
    private void toVipWeb() {
        if (NetUtils.isOpenNetWork(getContext())) {
            if (TrueMirrorPayManager.get().showTrueMirrorVip()) {
                String mUid = TrueMirrorPayManager.get().getPayHardwareId();
                if (mUid == null || mUid.length() <= 0) {
                    L.e(TAG, "payHardwareId null");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", H5Constant.getRandomScreenMirrorUrl());
                bundle.putString("mUid", mUid);
                ActivityBridge.getImpl().addFragment(new H5PersonalPayFragment(), bundle);
            } else {
                ConnectPro connectPro = CustomChargeManger.getInstance().getConnectPro();
                if (connectPro != null) {
                    connectPro.onPurchase(getContext(), 2, 1, ConnectPro.getSaveUUid());
                }
            }
        } else {
            CToast.show(getContext().getString(R.string.stander_network_avoid));
        }
    }


    /**
     * Redraws the header on every resume, so changes made while another layer was on top show up
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUserData();
    }

    /**
     * Only RESULT_OK continues a flow. Code 114 from the header login redraws the user data, and
     * 115 from the VIP login goes straight on to toVipWeb. Any other code, or a cancelled result,
     * is ignored here after super.
     */
    @Override
    public void onLayerResult(int requestCode, int resultCode, Bundle data) {
        super.onLayerResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 114) {
                setUserData();
            } else if (requestCode == 115) {
                toVipWeb();
            }
        }
    }

    /**
     * Title text uses c_t1 and every row label uses c_t12. Each row container gets the theme's
     * selector drawable. A new row has to be added here as well as in onCreate to follow theme
     * changes.
     */
    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        vUser_name.setTextColor(theme.color(R.color.c_t1));
        user_area.setBackground(theme.drawable(getContext(), R.drawable.theme_mirror_card_bg));

        vip.setTextColor(theme.color(R.color.c_t12));
        comm.setTextColor(theme.color(R.color.c_t12));
        conn.setTextColor(theme.color(R.color.c_t12));
        feedBack.setTextColor(theme.color(R.color.c_t12));
        user_help.setTextColor(theme.color(R.color.c_t12));
        contact_us.setTextColor(theme.color(R.color.c_t12));
        about.setTextColor(theme.color(R.color.c_t12));
        tvInformationProtection.setTextColor(theme.color(R.color.c_t12));

        vVpi.setBackground(theme.drawable(getContext(), R.drawable.theme_selector_mirror_music_item));
        vComm.setBackground(theme.drawable(getContext(), R.drawable.theme_selector_mirror_music_item));
        vConn.setBackground(theme.drawable(getContext(), R.drawable.theme_selector_mirror_music_item));
        vHelp.setBackground(theme.drawable(getContext(), R.drawable.theme_selector_mirror_music_item));
        vFeedBack.setBackground(theme.drawable(getContext(), R.drawable.theme_selector_mirror_music_item));
        vContacts.setBackground(theme.drawable(getContext(), R.drawable.theme_selector_mirror_music_item));
        vAbout.setBackground(theme.drawable(getContext(), R.drawable.theme_selector_mirror_music_item));
        vPersonalInformationProtection.setBackground(theme.drawable(getContext(), R.drawable.theme_selector_mirror_music_item));

    }

    @Override
    public String[] getBizTypes() {
        return new String[]{"usercenter_home"};
    }


    /**
     * Matches the recognized text against whole-string patterns. BACK pops the mirror stack, and
     * the others click the matching row, posted so the click runs on the UI thread. The click
     * happens only when this layer is on top, but the command still returns true and is consumed.
     * Unmatched text returns false.
     */
    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor iProcessInterceptor) {
        L.e(TAG(), "text = " + text);
        if (BACK.matcher(text).matches()) {
            LayerManager.get().pressMirrorBack();
            return true;
        } else if (LOGIN.matcher(text).matches()) {
            if (LayerManager.get().getTop() instanceof SettingsLayer) {
                user_area.post(() -> user_area.performClick());
            }
            return true;
        } else if (OPEN_COMMON.matcher(text).matches()) {
            if (LayerManager.get().getTop() instanceof SettingsLayer) {
                vComm.post(() -> vComm.performClick());
            }
            return true;
        } else if (OPEN_ABOUT.matcher(text).matches()) {
            if (LayerManager.get().getTop() instanceof SettingsLayer) {
                vAbout.post(() -> vAbout.performClick());
            }
            return true;
        }

        return false;
    }

    /**
     * Each pattern allows an optional 打开 prefix, and LOGIN accepts 登录 or 注册. So both 打开登录 and a
     * bare 注册 match, since matches() requires the whole text to fit.
     */
    private static final Pattern LOGIN = Pattern.compile("(打开)?((登录)|(注册))");
    private static final Pattern OPEN_COMMON = Pattern.compile("(打开)?通用");
    private static final Pattern OPEN_ABOUT = Pattern.compile("(打开)?关于");

    @Override
    public String getStatFriendlyName() {
        return TAG();
    }

    @Override
    public String TAG() {
        return TAG;
    }

    /**
     * The four phrases each match one pattern above: 打开注册 and 打开登录 hit LOGIN, and the other two
     * hit OPEN_COMMON and OPEN_ABOUT.
     */
    @Override
    public List<String> getMvwWords() {
        return Arrays.asList(
                "打开注册",
                "打开登录",
                "打开通用",
                "打开关于");
    }

    /**
     * Both login and logout just redraw the header through setUserData.
     */
    @Override
    public void userLogin() {
        setUserData();
    }

    @Override
    public void userLogout() {
        setUserData();
    }

    /**
     * Unregisters before super, so no login callback reaches this layer once teardown has begun.
     */
    @Override
    public void onDestroy() {
        UserSettingInterfaceImpl.get().removeInterface(this);
        super.onDestroy();
    }

}
