/*
 * Shows a dialog card with nine category buttons and starts a nearby search through the shared
 * BdSearchManager, using the text of the button that was tapped. initView wires the close icon and
 * every button to onClick, then posts a pass that sizes the buttons to thirds of the card width.
 * onAdded registers a result listener with BdSearchManager and onRemoved unregisters it, so
 * results reach this card only while it is attached. A non-empty result opens a SearchResultView
 * carrying the last keywords and the PoiResult, and failures or empty results show a toast. Theme
 * changes repaint the card, close icon, title and each button.
 */
package net.sytaren.baidumap.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.sytaren.baidumap.base.BaseDialogView;
import net.sytaren.baidumap.customview.NearbyButton;
import net.sytaren.baidumap.inter.PoiSearchResultListener;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;
import net.sytaren.baidumap.utils.BdLocationManager;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.DialogUtils;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;
import net.sytaren.baidumap.utils.AutoChangeWidthHelper;
import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;

public class SearchNearbyView extends BaseDialogView implements View.OnClickListener {
    private static final String TAG = "SearchNearbyView";

    public SearchNearbyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchNearbyView(Context context) {
        this(context, null);
    }

    public SearchNearbyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Tapping the shade outside the card removes the panel, the same as the close icon does.
     */
    @Override
    public void clickShade() {
        presenter.removeView(this);
    }

    private Context mContext;

    private ConstraintLayout layout_nearby;
    private ImageView iv_nearby_close;
    private TextView tv_nearby_title;
    private NearbyButton nearby_parking;
    private NearbyButton nearby_gasstation;
    private NearbyButton nearby_charging;
    private NearbyButton nearby_restaurant;
    private NearbyButton nearby_atm;
    private NearbyButton nearby_repair;
    private NearbyButton nearby_hospital;
    private NearbyButton nearby_hotel;
    private NearbyButton nearby_toilet;

    /**
     * Set in onClick just before a search starts and read later by the result listener, so it
     * holds the last category tapped when a result arrives.
     */
    private String keywords;//搜索类型
    private BdLocationManager mLocationManager;

    @Override
    protected void initPresenter() {
        mLocationManager = BdLocationManager.get();
    }

    @Override
    protected int getLayoutId() {
        // Both layouts must contain every id looked up in initView, because the casts and
        // setOnClickListener calls there would throw on a missing view.
        return isLand() ? R.layout.view_search_nearby : R.layout.view_search_nearby_port;
    }

    @Override
    protected void initView(Context context) {
        mContext = context;
        layout_nearby = (ConstraintLayout) findViewById(R.id.layout_nearby);
        iv_nearby_close = (ImageView) findViewById(R.id.iv_nearby_close);
        iv_nearby_close.setOnClickListener(this);
        tv_nearby_title = (TextView) findViewById(R.id.tv_nearby_title);
        nearby_parking = (NearbyButton) findViewById(R.id.nearby_parking);
        nearby_parking.setOnClickListener(this);
        nearby_gasstation = (NearbyButton) findViewById(R.id.nearby_gasstation);
        nearby_gasstation.setOnClickListener(this);
        nearby_charging = (NearbyButton) findViewById(R.id.nearby_charging);
        nearby_charging.setOnClickListener(this);
        nearby_restaurant = (NearbyButton) findViewById(R.id.nearby_restaurant);
        nearby_restaurant.setOnClickListener(this);
        nearby_atm = (NearbyButton) findViewById(R.id.nearby_atm);
        nearby_atm.setOnClickListener(this);
        nearby_repair = (NearbyButton) findViewById(R.id.nearby_repair);
        nearby_repair.setOnClickListener(this);
        nearby_hospital = (NearbyButton) findViewById(R.id.nearby_hospital);
        nearby_hospital.setOnClickListener(this);
        nearby_hotel = (NearbyButton) findViewById(R.id.nearby_hotel);
        nearby_hotel.setOnClickListener(this);
        nearby_toilet = (NearbyButton) findViewById(R.id.nearby_toilet);
        nearby_toilet.setOnClickListener(this);
        helper = new AutoChangeWidthHelper(context);
        // Only the landscape layout is passed to the helper's initDisplay, and portrait skips it.
        if (isLand()) {
            helper.initDisplay(isLand(), layout_nearby);
        }
        // A view's width is 0 until it has been laid out, so the sizing is posted to run later
        // rather than inline, and requestLayout then applies the new widths.
        post(() -> {
            initChildWidth(context, layout_nearby);
            layout_nearby.requestLayout();
        });
    }

    private AutoChangeWidthHelper helper;

    /**
     * Takes the root width, subtracts five 8dp gaps and splits the rest into three button widths.
     * For example, with a 600px root and 8dp equal to 16px: 600 - 80 = 520, and 520 / 3 = 173
     * (integer division drops the remainder). Only the root's second child is searched, and only
     * if it is a TableLayout. Rows that are not TableRow and cells that are not NearbyButton keep
     * their widths. A null root, or a root with fewer than two children, leaves everything
     * unchanged.
     */
    public void initChildWidth(Context context, final ViewGroup rootLayout) {
        if (rootLayout != null) {
            final int rootWidth = rootLayout.getWidth();
            // The float result is truncated toward zero by the int cast before the division by
            // three.
            int width = (int) (rootWidth - DimenUtil.dp2Pixel(context, 8.0F) * 5.0F);
            int childWidth = width / 3;
            int childCount = rootLayout.getChildCount();
            if (childCount > 1) {
                View childView = rootLayout.getChildAt(1);
                if (childView instanceof TableLayout) {
                    TableLayout tableLayout = (TableLayout) childView;
                    int iCount = tableLayout.getChildCount();
                    for (int i = 0; i < iCount; i++) {
                        View child = tableLayout.getChildAt(i);
                        if (child instanceof TableRow) {
                            TableRow tableRow = (TableRow) child;
                            int jCount = tableRow.getChildCount();
                            if (jCount > 0) {
                                for (int j = 0; j < jCount; j++) {
                                    View btn = tableRow.getChildAt(j);
                                    if (btn instanceof NearbyButton) {
                                        NearbyButton nearbyButton = (NearbyButton) btn;
                                        ViewGroup.LayoutParams layoutParams = nearbyButton.getLayoutParams();
                                        layoutParams.width = childWidth;
                                        // Passing the params back through setLayoutParams marks
                                        // the button for a new layout pass with the updated width.
                                        nearbyButton.setLayoutParams(layoutParams);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turning mirroring on re-runs the sizing at once with the card's current width, while turning
     * it off leaves the widths as they are.
     */
    @Override
    public void setSplitMirror(boolean isMirror) {
        super.setSplitMirror(isMirror);
        if (isMirror) {
            initChildWidth(getContext(), layout_nearby);
            layout_nearby.requestLayout();
        }
    }

    @Override
    public void onAdded(Bundle args) {
        super.onAdded(args);
        // Adding this panel resets the presenter's state to STATE_DEFAULT before the listener is
        // registered.
        presenter.mState = FloatRootViewPresenter.STATE_DEFAULT;
        // Pairs with the unregister call in onRemoved, so search results stop being handled here
        // once the panel is removed.
        BdSearchManager.get().registerPoiSearchResultListener(poiSearchResultListener);
    }

    @Override
    public void onRemoved() {
        super.onRemoved();
        BdSearchManager.get().unRegisterPoiSearchResultListener(poiSearchResultListener);
    }

    @Override
    public void onResume() {
        L.d(TAG, "onResume");
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_nearby_close) {
            presenter.removeView(this);
        } else if (viewId == R.id.nearby_parking || viewId == R.id.nearby_gasstation || viewId == R.id.nearby_charging || viewId == R.id.nearby_restaurant || viewId == R.id.nearby_atm || viewId == R.id.nearby_repair || viewId == R.id.nearby_hospital || viewId == R.id.nearby_hotel || viewId == R.id.nearby_toilet) {
            // With no network the search is skipped and a toast is shown. The click is still
            // tracked before the early return, so each tap is reported exactly once.
            if (!NetUtils.isOpenNetWork(getContext())) {
                DialogUtils.INSTANCE.showToast(getContext(), getContext().getString(R.string.map_sdk_no_network));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            keywords = ((NearbyButton) v).getText();
            L.d(TAG, "onClick() key=" + keywords);
            // The search type is set before searchPoi so the manager runs this query as a nearby
            // search and not as another type.
            BdSearchManager.get().setSearchType(BdSearchManager.SEARCH_TYPE_NEARBY);
            BdSearchManager.get().searchPoi(keywords, true);
        }
        // Every click that reaches here is reported, including close and any id not handled above.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sorts each result into one of three outcomes. A null result, or any error other than
     * RESULT_NOT_FOUND, shows the network-failure toast. RESULT_NOT_FOUND, or a null or empty POI
     * list, shows the not-found toast. Any other result opens the result view.
     */
    private PoiSearchResultListener poiSearchResultListener = new PoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult == null) {
                DialogUtils.INSTANCE.showToast(getContext(), "查询失败，请检查网络状态");
                return;
            }
            if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                L.d(TAG, "onGetPoiResult: poiResult.error=" + poiResult.error);
                if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    DialogUtils.INSTANCE.showToast(getContext(), "未找到结果");
                } else {
                    DialogUtils.INSTANCE.showToast(getContext(), "查询失败，请检查网络状态");
                }
                return;
            }

            if (poiResult.getAllPoi() == null || poiResult.getAllPoi().size() == 0) {
                DialogUtils.INSTANCE.showToast(getContext(), "未找到结果");
            } else {
                // The result view gets the keywords and the parcelable result under its own bundle
                // keys, so it can show the results without searching again.
                Bundle args = new Bundle();
                args.putString(SearchResultView.BUNDLE_KEY_KEYWORDS, keywords);
                args.putParcelable(SearchResultView.BUNDLE_KEY_SEARCH_POI_RESULT, poiResult);
                presenter.addView(new SearchResultView(getContext()), args);
            }
        }
    };

    @Override
    public void onThemeChanged(Theme curTheme) {
        super.onThemeChanged(curTheme);
        layout_nearby.setBackground(curTheme.drawable(getContext(), R.drawable.theme_search_card_bg));
        iv_nearby_close.setImageDrawable(curTheme.drawable(getContext(), R.drawable.baidu_title_ic_close));
        tv_nearby_title.setTextColor(curTheme.color(R.color.b_c_t1));
        nearby_parking.onThemeChange(curTheme);
        nearby_gasstation.onThemeChange(curTheme);
        nearby_charging.onThemeChange(curTheme);
        nearby_restaurant.onThemeChange(curTheme);
        nearby_atm.onThemeChange(curTheme);
        nearby_repair.onThemeChange(curTheme);
        nearby_hospital.onThemeChange(curTheme);
        nearby_hotel.onThemeChange(curTheme);
        nearby_toilet.onThemeChange(curTheme);
    }

    @Override
    public String selfTag() {
        return TAG;
    }
}
