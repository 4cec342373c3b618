/*
 * Shows a floating settings card for the stored home and company locations. The user can set a
 * missing one by opening a SearchTipsView, or clear an existing one after a confirm dialog.
 * setData reads both POIs from the StoragePoiManager singleton and fills the rows. A delete is
 * only requested from the dialog, and the rows are redrawn when the registered DisposeCallBack
 * reports success. The callback is registered at construction and unregistered in onRemoved, while
 * the click listeners are attached only in onAdded.
 */
package net.sytaren.baidumap.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.inter.OnMapSettingViewStatusListener;
import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;
import net.sytaren.baidumap.utils.DialogUtils;
import net.sytaren.baidumap.utils.StoragePoiManager;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.L;

public class CommonSettingView extends BaseFloatChildView {

    private static final String TAG = "CommonSettingView";

    private View vRoot;
    private View vHomeItem;
    private View vCompanyItem;
    private TextView vHomeName;
    private TextView vCompanyName;
    private ImageView vHomeDelete;
    private ImageView vCompanyDelete;
    private OnMapSettingViewStatusListener mapSettingViewStatusListener;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvHomeTitle;
    private ImageView ivHome;
    private ImageView ivCompany;
    private TextView tvCompanyTitle;

    public CommonSettingView(Context context) {
        this(context, null);
    }

    public CommonSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registering before the first setData means a delete that finishes at any point in this
        // card's life refreshes it; the only matching unregistration is in onRemoved.
        StoragePoiManager.get().registerCallBack(disposeCallBack);
        // setData reads vHomeName and the other row views, so it depends on those fields already
        // being assigned through initView by the time the super constructor returns.
        setData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_setting;
    }

    @Override
    protected void initView(Context context) {
        vRoot = findViewById(R.id.v_root);
        vHomeItem = findViewById(R.id.v_home_setting);
        vCompanyItem = findViewById(R.id.v_company_setting);
        vHomeName = findViewById(R.id.tv_home);
        vCompanyName = findViewById(R.id.tv_company);
        vHomeDelete = findViewById(R.id.iv_home_delete);
        vCompanyDelete = findViewById(R.id.iv_company_delete);

        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvHomeTitle = findViewById(R.id.tv_home_title);
        ivHome = findViewById(R.id.iv_home);
        ivCompany = findViewById(R.id.iv_company);
        tvCompanyTitle = findViewById(R.id.tv_company_title);
        // Back pops this card through the shared presenter; the tap is reported to the tracking
        // helper after the removal call.
        ivBack.setOnClickListener(v -> {
            presenter.removeView(this);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void onThemeChanged(Theme theme) {
        // Every drawable and colour is resolved again from the given theme, so the views found in
        // initView must already be assigned when this runs.
        vRoot.setBackground(theme.drawable(getContext(), R.drawable.theme_search_card_bg));
        ivBack.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_common_title_ic_back));
        tvTitle.setTextColor(theme.color(R.color.b_c_t1));

        vHomeName.setTextColor(theme.color(R.color.b_c_t1));
        vHomeName.setHintTextColor(theme.color(R.color.b_c_t2));

        tvHomeTitle.setTextColor(theme.color(R.color.b_c_t1));
        ivHome.setImageDrawable(theme.drawable(getContext(), R.drawable.baidu_button_ic_home));
        vHomeDelete.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_personal_ic_delete));

        vCompanyName.setTextColor(theme.color(R.color.b_c_t1));
        vCompanyName.setHintTextColor(theme.color(R.color.b_c_t2));
        tvCompanyTitle.setTextColor(theme.color(R.color.b_c_t1));

        ivCompany.setImageDrawable(theme.drawable(getContext(), R.drawable.baidu_button_ic_company));
        vCompanyDelete.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_personal_ic_delete));
    }

    /**
     * A missing POI gives an empty name, so the TextView's hint can show, and hides that row's
     * delete icon. For example, if home is stored and company is not, the home name appears with
     * its delete icon, and the company row is empty with no delete icon.
     */
    private void setData() {
        StoragePoiInfo homePoi = StoragePoiManager.get().getHomePoi(getContext());
        StoragePoiInfo companyPoi = StoragePoiManager.get().getCompanyPoi(getContext());
        vHomeName.setText(homePoi == null ? "" : homePoi.getName());
        vCompanyName.setText(companyPoi == null ? "" : companyPoi.getName());
        vHomeDelete.setVisibility(homePoi == null ? GONE : VISIBLE);
        vCompanyDelete.setVisibility(companyPoi == null ? GONE : VISIBLE);
    }

    /**
     * Shared by both rows, it reads the stored POI again on each click instead of trusting the
     * shown text. A row whose POI already exists does nothing beyond tracking, so a set location
     * must be deleted before it can be chosen again.
     */
    private final OnClickListener mItemClickListener = v -> {
        L.d(TAG, "v = " + v);
        if (v.getId() == R.id.v_home_setting) {
            StoragePoiInfo homePoi = StoragePoiManager.get().getHomePoi(getContext());
            if (homePoi == null) {
                //去设置家
                Bundle bundle = new Bundle();
                // The bundle puts SearchTipsView into home-setting mode and records that it was
                // opened from this settings card, named by TAG.
                bundle.putInt(SearchTipsView.BUNDLE_KEY_SEARCH_TYPE, FloatRootViewPresenter.STATE_SETTING_HOME);
                bundle.putBoolean("bundle_from_setting", true);
                bundle.putString("bundle_where_to_setting", TAG);
                presenter.addView(new SearchTipsView(getContext()), bundle);
            }
        } else if (v.getId() == R.id.v_company_setting) {
            StoragePoiInfo companyPoi = StoragePoiManager.get().getCompanyPoi(getContext());
            if (companyPoi == null) {
                //去设置公司
                Bundle bundle = new Bundle();
                bundle.putInt(SearchTipsView.BUNDLE_KEY_SEARCH_TYPE, FloatRootViewPresenter.STATE_SETTING_COMPANY);
                bundle.putBoolean("bundle_from_setting", true);
                bundle.putString("bundle_where_to_setting", TAG);
                presenter.addView(new SearchTipsView(getContext()), bundle);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    };

    /**
     * Deleting takes two steps. The dialog's confirm action only asks StoragePoiManager to delete,
     * and the rows are refreshed later by disposeCallBack, not here.
     */
    private final OnClickListener mDeleteClickListener = v -> {
        if (v.getId() == R.id.iv_home_delete) {
            DialogUtils utils = DialogUtils.INSTANCE;
            utils.showConfirmDialog(null, getContext().getString(net.fennora.sytaren.baidumap.R.string.comfirm_delete), null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    StoragePoiManager.get().deleteHomePoi(getContext());
                    return null;
                }
            });
        } else if (v.getId() == R.id.iv_company_delete) {
            DialogUtils utils = DialogUtils.INSTANCE;
            utils.showConfirmDialog(null, getContext().getString(R.string.comfirm_delete), null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    StoragePoiManager.get().deleteCompanyPoi(getContext());
                    return null;
                }
            });
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    };

    /**
     * Receives results from StoragePoiManager. History changes are ignored, and a failed delete
     * leaves the rows as they were, with the name and delete icon still shown.
     */
    private final StoragePoiManager.DisposeCallBack disposeCallBack = new StoragePoiManager.DisposeCallBack() {

        @Override
        public void onHistoryListChange() {

        }

        @Override
        public void deleteHomeResult(boolean success) {
            //删除家的结果回调
            if (success) {
                // A successful delete re-reads storage, so the cleared row shows an empty name and
                // its delete icon is hidden.
                setData();
            }
        }

        @Override
        public void deleteCompanyResult(boolean succ) {
            //删除公司的结果回调
            if (succ) {
                setData();
            }
        }
    };

    /**
     * Listeners are attached only here, so taps on the rows or delete icons before the card is
     * added do nothing.
     */
    @Override
    public void onAdded(Bundle bundle) {
        super.onAdded(bundle);
        vHomeItem.setOnClickListener(mItemClickListener);
        vCompanyItem.setOnClickListener(mItemClickListener);
        vHomeDelete.setOnClickListener(mDeleteClickListener);
        vCompanyDelete.setOnClickListener(mDeleteClickListener);
    }

    @Override
    public void onRemoved() {
        super.onRemoved();
        // Pairs with the registration in the constructor, so a removed card no longer receives
        // delete results.
        StoragePoiManager.get().unregisterCallBack(disposeCallBack);
    }

    public void setMapSettingViewStatusListener(OnMapSettingViewStatusListener mapSettingViewStatusListener) {
        this.mapSettingViewStatusListener = mapSettingViewStatusListener;
    }

    @Override
    public String selfTag() {
        return TAG;
    }
}
