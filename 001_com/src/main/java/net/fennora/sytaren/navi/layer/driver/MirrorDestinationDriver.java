/*
 * Drives the destination layer of the mirrored navigation screen: three tabs (history, nearby,
 * favorites) shown through a ViewAnimator, a search box that opens MirrorSearchNewDriver, and
 * voice wake words that map recognized phrases onto tab clicks, back, or nearby categories.
 * onCreate binds views and listeners, then checks the tab chosen by the "page" argument. List
 * callbacks either look up POIs through MirrorBaseModel and open MirrorSearchDetailDriver, or
 * navigate or start a route. searchType, read from the arguments, is shared state: when it is 9
 * (the way-point flow), picks are handed back with setResult/finish and child layers are started
 * for result with request code 35. OK results from those children come back through onLayerResult
 * and are passed further up.
 */
package net.fennora.sytaren.navi.layer.driver;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.base.mirror.MirrorLoadingUtils;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.common.dialog.StandardDialog;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.bean.MirrorNearbyBean;
import net.fennora.sytaren.navi.driver.bean.PoiItemSearchResult;
import net.fennora.sytaren.navi.driver.bean.PoiResultData;
import net.fennora.sytaren.navi.driver.bean.SearchResultDriverData;
import net.fennora.sytaren.navi.driver.model.BaseSearchModel;
import net.fennora.sytaren.navi.layer.MirrorBaseDriver;
import net.fennora.sytaren.navi.layer.MirrorMapDriverManager;
import net.fennora.sytaren.navi.layer.model.MirrorBaseModel;
import net.fennora.sytaren.navi.layer.model.MirrorDestinationModel;
import net.fennora.sytaren.navi.layer.view.MirrorFaviView;
import net.fennora.sytaren.navi.layer.view.MirrorNearbyView;
import net.fennora.sytaren.navi.layer.view.MirrorSearchHistoryView;
import net.fennora.sytaren.navi.location.LocationProviderProxy;
import net.fennora.sytaren.navi.model.LocationInfo;
import net.fennora.sytaren.navi.utils.MapUtil;
import net.fennora.sytaren.navi.utils.SearchResultUtil;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.DisposedObserver;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.OutlineProvider;
import net.fennora.sytaren.utils.RxJavaNonNull;
import net.fennora.sytaren.utils.ScreenBrightnessUtils;

public class MirrorDestinationDriver extends MirrorBaseDriver {

    /**
     * Values of the KEY_PAGE argument read in onCreate; TYPE_ROUND selects the nearby tab,
     * TYPE_COLLECT the favorites tab, and any other value (including an absent key, read as 0)
     * selects history.
     */
    public static final int TYPE_NULL = -1;
    public static final String KEY_PAGE = "page";
    public static final int TYPE_HISTORY = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_COLLECT = 2;
    /**
     * The voice patterns below are used with matches(), so a phrase must match the whole pattern,
     * not just contain it; optional prefix groups let one pattern accept several spoken variants.
     */
    private static final Pattern favoritePattern =
            Pattern.compile("((我的)|(打开))?收藏");
    private static final Pattern listPattern =
            Pattern.compile("((收起)|(关闭))?列表");
    private static final Pattern backPattern =
            Pattern.compile("返回");
    // 周边
    private static final Pattern nearbyPattern =
            Pattern.compile("(打开)?周边(搜索)?");

    private static final Pattern historyPattern =
            Pattern.compile("(打开)?(搜索)?历史(搜索)?");
    // 历史关键字
    private static final Pattern historyRecordPattern =
            Pattern.compile("历史记录");
    // 周边关键字
    private static final Pattern restaurantPattern =
            Pattern.compile("(搜索)?((餐饮)|(美食)|(餐馆)|(饭店)|(美食餐厅)|(周边美食))");

    private static final Pattern toiletPattern =
            Pattern.compile("(搜索|周边)?公厕");
    private static final Pattern parkingPattern =
            Pattern.compile("(搜索|周边)?停车场");
    private static final Pattern gasStationPattern =
            Pattern.compile("((搜索)?加油站)|(车子没油了)|(我要加油)");
    private static final Pattern chargingStationPattern =
            Pattern.compile("(搜索|周边)?充电站");
    private static final Pattern atmPattern =
            Pattern.compile("(搜索)?((atm)|(ATM))");
    private static final Pattern supermarketPattern =
            Pattern.compile("(搜索)?(超市)");
    private static final Pattern repairPattern =
            Pattern.compile("(搜索)?(维修)");
    private static final Pattern hospitalPattern =
            Pattern.compile("(搜索)?(医院)");
    private static final Pattern hotelPattern =
            Pattern.compile("(搜索)?(酒店)");

    /**
     * Read from the "search_type" argument, defaulting to -1; 9 switches every pick on this layer
     * into returning a way point instead of navigating.
     */
    private int searchType;
    private RadioGroup radioGroup;
    private ViewAnimator contentAnimator;
    private MirrorNearbyView nearbyView;
    private MirrorSearchHistoryView historyView;
    private MirrorFaviView favoriteView;

    private RadioButton historyRadioButton;
    private RadioButton nearbyRadioButton;
    private RadioButton favoriteRadioButton;

    private EditText inputText;
    private RelativeLayout backgroundLayout;
    private View inputBackground;
    private ImageView backImage;
    private ImageView searchIcon;


    private Context driverContext;
    private MirrorDestinationModel destinationModel;
    /**
     * Shared by the input background and the text field, so tapping either opens the search layer.
     */
    OnSingleClickListener singleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (R.id.bg_input == v.getId() || R.id.et_input == v.getId()) {
                // When the screen is off or locked and the car side cannot take input, a toast is
                // shown and no search layer is opened.
                if(ScreenBrightnessUtils.isScreenOffOrLocked() && !PXCService.getInstance(MirrorDestinationDriver.this.getContext()).getPXCForCar().supportCarInput()){
                    MToast.show(getContext(), R.string.not_support_operation_unlock_screen);
                }else{
                    Bundle params = new Bundle();
                    params.putInt("search_type", searchType);
                    L.d(TAG(), "startForResult MirrorSearchDriver");
                    if (null != getDriverManager()) {
                        // In the way-point flow the search layer is started for result with code
                        // 35 so its pick returns through onLayerResult; otherwise it is simply
                        // pushed.
                        if(searchType == 9){
                            getDriverManager().startForResult(new MirrorSearchNewDriver(), params, 35);
                        }else {
                            getDriverManager().add(new MirrorSearchNewDriver(), params);
                        }
                    }
                }
            }
        }
    };

    @Override
    public String[] getBizTypes() {
        return new String[]{"navigation_search", "navigation_nearby", "navigation_favor"};
    }

    @Override
    public int getLayoutId() {
        return OrientationManager.get().isLand(getContext()) ? R.layout.driver_mirror_destination_land2 : R.layout.driver_mirror_destination_port2;
    }

    @Override
    public List<String> getMvwWords() {
        // Each word here should be accepted by one of the patterns in mvwSuccess; otherwise it
        // falls through to the base class.
        return Arrays.asList(
                "搜索历史", "历史记录",
                "打开周边", "周边搜索",
                "我的收藏", "打开收藏", "收起列表", "关闭列表","公厕","搜索公厕", "停车场", "搜索停车场", "周边停车场",
                "加油站", "搜索加油站", "车子没油了", "我要加油", "充电站", "餐饮", "ATM", "超市", "维修", "医院", "酒店");
    }

    @Override
    public String getStatFriendlyName() {
        return TAG();
    }

    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        L.d(TAG(), "text = " + text);
        if (favoritePattern.matcher(text).matches()) {
            favoriteRadioButton.post(this::clickFavoriteRadio);
            return true;
        }
        // Both the list phrase and the back phrase click the back image, which goes through
        // LayerManager's mirror back handling.
        if (listPattern.matcher(text).matches()) {
            backImage.post(this::clickBack);
            return true;
        }
        if(backPattern.matcher(text).matches()){
            backImage.post(this::clickBack);
            return true;
        }
        if (nearbyPattern.matcher(text).matches()) {
            nearbyRadioButton.post(this::clickNearbyRadio);
            return true;
        }
        if (historyPattern.matcher(text).matches() || historyRecordPattern.matcher(text).matches()) {
            historyRadioButton.post(this::clickHistoryRadio);
            return true;
        }
        if (toiletPattern.matcher(text).matches()) {
            nearbyView.speechClick(0);
            return true;
        }
        if (parkingPattern.matcher(text).matches()) {
            nearbyView.speechClick(1);
            return true;
        }
        if (gasStationPattern.matcher(text).matches()) {
            nearbyView.speechClick(2);
            return true;
        }
        if (chargingStationPattern.matcher(text).matches()) {
            nearbyView.speechClick(3);
            return true;
        }
        if(restaurantPattern.matcher(text).matches()){
            nearbyView.speechClick(4);
            return true;
        }
        if (atmPattern.matcher(text).matches()) {
            nearbyView.speechClick(5);
            return true;
        }
        if (supermarketPattern.matcher(text).matches()) {
            nearbyView.speechClick(6);
            return true;
        }
        if (repairPattern.matcher(text).matches()) {
            nearbyView.speechClick(7);
            return true;
        }
        if (hospitalPattern.matcher(text).matches()) {
            nearbyView.speechClick(8);
            return true;
        }
        if (hotelPattern.matcher(text).matches()) {
            nearbyView.speechClick(9);
            return true;
        }
        return super.mvwSuccess(text, interceptor);
    }

    @Override
    public String TAG() {
        return "MirrorDestinationDriver";
    }

    @Override
    public void onCreate(View view) {
        // getArguments() must be non-null here, because page and search type are read from it
        // without a check.
        super.onCreate(view);
        driverContext = getContext();
        destinationModel = new MirrorDestinationModel(this);
        radioGroup = (RadioGroup) view.findViewById(R.id.group_radio);
        historyRadioButton = radioGroup.findViewById(R.id.rb_history);
        nearbyRadioButton = radioGroup.findViewById(R.id.rb_nearby);
        favoriteRadioButton = radioGroup.findViewById(R.id.rb_favorite);
        searchIcon = (ImageView) view.findViewById(R.id.iv_search);
        contentAnimator = (ViewAnimator) view.findViewById(R.id.view_animator_follow);
        nearbyView = (MirrorNearbyView) view.findViewById(R.id.nearby);
        historyView = (MirrorSearchHistoryView) view.findViewById(R.id.history_list);
        favoriteView = (MirrorFaviView) view.findViewById(R.id.favorite);
        backgroundLayout = (RelativeLayout) view.findViewById(R.id.rl_des_bg);
        backImage = (ImageView) view.findViewById(R.id.iv_back);
        inputText =  view.findViewById(R.id.et_input);
        inputBackground = view.findViewById(R.id.bg_input);
        inputText.setHint(R.string.search_end_point);
        historyView.initDeleteContent(view.findViewById(R.id.rl_delete_container));
        // Listeners are bound before radioGroup.check below so the checked-change callback fires
        // and the ViewAnimator shows the matching child.
        bindListeners();
        Bundle bundle = getArguments();
        int page = bundle.getInt(KEY_PAGE);
        int id;
        if (page == TYPE_ROUND) {
            id = R.id.rb_nearby;
        } else if (page == TYPE_COLLECT) {
            id = R.id.rb_favorite;
        } else {
            id = R.id.rb_history;
        }
        radioGroup.check(id);
        searchType = bundle.getInt("search_type", -1);
        OutlineProvider.clipRoundRect(inputBackground, R.dimen.r_3);
        // The divider spacing depends on the container width. If the container has not been
        // measured yet, the code waits for the first global layout; the listener removes itself
        // first, so it runs only once.
        if (OrientationManager.get().isPort(getContext())) {
            Rect containerSize = getContainerSize();
            if (containerSize.isEmpty()) {
                radioGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        radioGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setDividerDrawable(getContainerSize());
                    }
                });
            } else {
                setDividerDrawable(containerSize);
            }
        }
    }

    @Override
    public boolean onLayerResult(int requestCode, int resultCode, Bundle data) {
        if (resultCode == Activity.RESULT_OK) {
            data.putString("call_back_type", "MirrorDestinationDriver");
            setResult(resultCode, data);
            finish();
            return true;
        }
        super.onLayerResult(requestCode, resultCode, data);
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears any selection in the history list so it does not persist when the layer returns.
        historyView.resetSelectState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are reloaded on each resume so changes made in other layers (new searches,
        // favorites added or removed) appear.
        historyView.reloadHistory();
        favoriteView.loadFavi();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        historyView.onMapModeChanged(theme);
        nearbyView.onMapModeChanged(theme);
        favoriteView.onMapModeChanged(theme);
        backImage.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_common_title_ic_back));
        inputBackground.setBackground(theme.drawable(getContext(), R.drawable.theme_search_input_bg));
        searchIcon.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_common_searchbar_ic_search));
        inputText.setHintTextColor(theme.color(R.color.c_t2));
        inputText.setTextColor(theme.color(R.color.c_t1));
        // Landscape uses a card background and icons to the left of the tab text. Portrait uses
        // icons above the text and picks the phone background when the context is an Activity.
        boolean land = OrientationManager.get().isLand(getContext());
        if (land) {
            backgroundLayout.setBackground(theme.drawable(getContext(), R.drawable.theme_ivi_map_bg_card6));
        } else {
            if (getContext() instanceof Activity) {
                backgroundLayout.setBackground(theme.drawable(getContext(), R.drawable.theme_bg_layer_default_phone));
            } else {
                backgroundLayout.setBackground(theme.drawable(getContext(), R.drawable.theme_bg_layer_default));
            }
        }

        historyRadioButton.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));
        nearbyRadioButton.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));
        favoriteRadioButton.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));

        Drawable historyIcon = theme.drawable(getContext(), R.drawable.theme_ivi_map_tab_ic_history);
        Drawable nearIcon = theme.drawable(getContext(), R.drawable.theme_ivi_map_tab_ic_nearby);
        Drawable favoriteIcon = theme.drawable(getContext(), R.drawable.theme_ivi_map_tab_ic_favorite);

        if(land){
            historyRadioButton.setCompoundDrawablesWithIntrinsicBounds(historyIcon, null, null, null);
            nearbyRadioButton.setCompoundDrawablesWithIntrinsicBounds(nearIcon, null, null, null);
            favoriteRadioButton.setCompoundDrawablesWithIntrinsicBounds(favoriteIcon, null, null, null);
        }else{
            historyRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, historyIcon, null, null);
            nearbyRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, nearIcon, null, null);
            favoriteRadioButton.setCompoundDrawablesWithIntrinsicBounds(null, favoriteIcon, null, null);
        }
    }

    private void bindListeners() {
        // Back is routed through LayerManager.pressMirrorBack rather than calling finish on this
        // layer directly.
        backImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LayerManager.get().pressMirrorBack();
            }
        });
        inputBackground.setOnClickListener(singleClickListener);
        inputText.setOnClickListener(singleClickListener);
        radioGroup.setOnCheckedChangeListener((group, checkId) -> onTabChecked(group, checkId));
        historyView.setActionListener(new MirrorSearchHistoryView.OnActionListener() {

            @Override
            public void onItemNavigationClick(SearchAddress addr) {
                // Checks the network first. A history entry with a POI id is re-fetched by id,
                // showing a loading indicator; one without an id is navigated to straight from the
                // stored address.
                if (!NetUtils.isOpenNetWork(driverContext)) {
                    MToast.show(getContext(), R.string.stander_network_avoid);
                    return;
                }
                String poiId = addr.getPoi_id();
                if (poiId != null && poiId.length() != 0) {
                    MirrorLoadingUtils.show(getContext());
                    MirrorBaseModel.searchPoiItemById(getContext(), addr)
                            .subscribe(rjnn -> handlePoiResult(rjnn));
                } else {
                    navigateTo(MirrorDestinationDriver.this, addr, true);
                }
            }

            // Dismisses the loading indicator first, so every path below leaves it closed. A null
            // result returns silently, success with no item shows a toast, success with an item is
            // converted and navigated to, and any other code shows the model's error toast with an
            // empty keyword.
            private void handlePoiResult(RxJavaNonNull rjnn) throws Throwable {
                MirrorLoadingUtils.dismiss();
                PoiItemSearchResult searchResult = (PoiItemSearchResult) rjnn.get();
                if (searchResult == null) {
                    return;
                }
                int code = searchResult.getCode();
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    PoiItem poiItem = searchResult.getPoiItem();
                    if (poiItem == null) {
                        MToast.show(getContext(), R.string.search_result_null);
                    } else {
                        navigateTo(MirrorDestinationDriver.this, SearchResultUtil.convert(poiItem), true);
                    }
                } else {
                    MirrorBaseModel.mirrorToastSearchResult(getContext(), code, "");
                }

            }

            @Override
            public void onKeywordItemClick(SearchAddress addr) {
                // Searches by the entry's keyword. Errors are turned into a null result by
                // onErrorReturn, so onNext handles them by returning early after dismissing the
                // loading indicator.
                MirrorLoadingUtils.show(getContext());
                MirrorBaseModel.getPoiByKeyWord(getContext(), addr)
                        .map(data -> keepPoiResult(data))
                        .onErrorReturn(e -> emptyPoiOnError(e))
                        .subscribe(new DisposedObserver<PoiResultData>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                MToast.show(getContext(), R.string.search_result_null);
                                MirrorLoadingUtils.dismiss();
                            }

                            @Override
                            public void onNext(PoiResultData poiResultData) {
                                MirrorLoadingUtils.dismiss();
                                if (poiResultData == null) {
                                    return;
                                }
                                int code = poiResultData.getCode();
                                if (poiResultData.getCode() == AMapException.CODE_AMAP_SUCCESS) {
                                    List<SearchAddress> list = poiResultData.getAddresses();
                                    if (list == null || list.isEmpty()) {
                                        MToast.show(getContext(), R.string.search_result_null);
                                    } else {
                                        // Passes true, which openSearchDetail stores as
                                        // "canLoadMore" for the detail layer.
                                        openSearchDetail(MirrorDestinationDriver.this, addr.getName(), list, true);
                                    }
                                } else {
                                    MirrorBaseModel.mirrorToastSearchResult(getContext(), code, "");
                                }
                            }
                        });
            }

            private static PoiResultData emptyPoiOnError(Throwable e) throws Throwable {
                return null;
            }

            private static PoiResultData keepPoiResult(PoiResultData data) throws Throwable {
                return data;
            }

            @Override
            public void onPoiItemClick(SearchAddress addr) {
                // A POI history entry opens the detail layer with just that one address, and
                // loading more is turned off.
                openSearchDetail(MirrorDestinationDriver.this, addr.getName(), Collections.singletonList(addr), false);
            }

            @Override
            public void onLongClickDelete(SearchAddress addr) {
                // The factory can return null, in which case nothing is shown and nothing is
                // deleted; the entry is deleted and the list reloaded only when the user confirms.
                MirrorStandardDialog dialog = DialogFactory.createDialog(MirrorStandardDialog.class);
                if(null != dialog){
                    dialog.setContent(getString(R.string.history_delete_desc));
                    dialog.setActionListener(new StandardDialog.OnActionListener() {
                        @Override
                        public void onEnterClick() {
                            BaseSearchModel.deleteHistory(getContext(), addr);
                            historyView.reloadHistory();
                        }
                    });
                    dialog.show();
                }
            }
        });
        // Nearby category taps (and speechClick) go through searchNearby.
        nearbyView.setActionListener((index, bean) -> searchNearby(index, bean));
        favoriteView.setActionListener(new MirrorFaviView.OnActionListener() {
            @Override
            public void onFavoriteItemClick(SearchAddress address) {
                L.d(TAG(), "onFavoriteItemClick  favorite == " + address);
                if (null != address) {
                    handleFavoriteClick(address);
                }
            }

            @Override
            public void onDeleteFavoriteClick(SearchAddress address) {
                if (null != address) {
                    BaseSearchModel.removeFavorite(driverContext, address)
                            .subscribe(integer -> refreshAfterRemove(integer));
                }
            }

            private void refreshAfterRemove(Integer integer) throws Throwable {
                MToast.show(getContext(), R.string.has_cancel_saved);
                favoriteView.loadFavi();
            }

            @Override
            public void onTopFavoriteClick(SearchAddress address) {
                if (null != address) {
                    // Toggles pinning: 1 becomes 0, and any other value becomes 1. Pinning stamps
                    // the current time as stickTime and unpinning resets it to 0; the favorites
                    // list reloads after the update completes.
                    address.setIsStick(address.getIsStick() == 1 ? 0 : 1);
                    if (address.getIsStick() == 1) {
                        address.setStickTime(System.currentTimeMillis());
                    } else {
                        address.setStickTime(0);
                    }
                    BaseSearchModel.updateFavorite(driverContext, address)
                            .subscribe(integer -> refreshAfterStick(integer));
                }
            }

            private void refreshAfterStick(Integer integer) throws Throwable {
                favoriteView.loadFavi();
            }
        });
    }

    private void clickNearbyRadio() {
        nearbyRadioButton.performClick();
    }

    private void clickHistoryRadio() {
        historyRadioButton.performClick();
    }

    private void clickFavoriteRadio() {
        favoriteRadioButton.performClick();
    }

    private void clickBack() {
        backImage.performClick();
    }


    /**
     * Sizes a transparent square divider so the space left beside three fixed-width buttons is
     * split into four equal gaps. Example: width 1080 and button width 200 give (1080 - 600) / 4 =
     * 120, so the divider is 120 by 120. An empty rect leaves the divider unchanged.
     */
    private void setDividerDrawable(Rect containerSize) {
        if (containerSize.isEmpty()) {
            L.ps(TAG(), "setDividerDrawable() containerSize empty");
            return;
        }
        float margin = DimenUtil.getDimension(getContext(), R.dimen.layer_phone_radio_button_width);
        // 三个按钮之间及两侧平分剩余宽度
        int divWidth = (int) (((containerSize.width() - margin * 3f) / 4f));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.TRANSPARENT);
        drawable.setSize(divWidth, divWidth);
        radioGroup.setDividerDrawable(drawable);
    }

    /**
     * Tab ids map to animator children 0, 1 and 2 in layout order. Leaving the history tab clears
     * its selection state, and ids not listed here are ignored.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (null != contentAnimator) {
            if (checkedId == R.id.rb_history) {
                contentAnimator.setDisplayedChild(0);
            } else if (checkedId == R.id.rb_nearby) {
                contentAnimator.setDisplayedChild(1);
                historyView.resetSelectState();
            } else if (checkedId == R.id.rb_favorite) {
                contentAnimator.setDisplayedChild(2);
                historyView.resetSelectState();
            }
        }
    }

    /**
     * Without a network a toast is shown and no query is made. Otherwise the loading indicator
     * shows, and both the success handler and the error consumer dismiss it.
     */
    private void searchNearby(int index, MirrorNearbyBean nearbyBean) {
        if (!NetUtils.isOpenNetWork(driverContext)) {
            MToast.show(getContext(), R.string.stander_network_avoid);
            return;
        }
        MirrorLoadingUtils.show(getContext());
        MirrorBaseModel.queryByNearby(driverContext, nearbyBean.getName(),
                nearbyBean.getRadiusInMeters(), 1, 10)
                .onErrorReturn(e -> emptyResultOnError(e))
                .subscribe(rjnn -> showNearbyResult(nearbyBean, (RxJavaNonNull) rjnn),
                        e -> MirrorLoadingUtils.dismiss());
    }

    private static RxJavaNonNull emptyResultOnError(Throwable e) throws Throwable {
        return null;
    }

    /**
     * An empty result shows a toast with the radius in whole units of 1000 using integer division,
     * for example 3500 becomes "3". A non-success code shows the model's error toast with the
     * category name.
     */
    private void showNearbyResult(MirrorNearbyBean nearbyBean, RxJavaNonNull rjnn) throws Throwable {
        MirrorLoadingUtils.dismiss();
        PoiResultData poiResultData = (PoiResultData) rjnn.get();
        if (poiResultData == null) {
            return;
        }
        int code = poiResultData.getCode();
        if (poiResultData.getCode() == AMapException.CODE_AMAP_SUCCESS) {
            List<SearchAddress> list = poiResultData.getAddresses();
            if (list == null || list.isEmpty()) {
                MToast.show(getContext(),
                        String.format(driverContext.getString(R.string.no_search_nearby),
                                Integer.toString(nearbyBean.getRadiusInMeters() / 1000),
                                nearbyBean.getName()));
            } else {
                SearchResultDriverData data = new SearchResultDriverData();
                data.setKeyWord(nearbyBean.getName());
                data.setPoiItems(list);
                Bundle bundle = new Bundle();
                bundle.putParcelable("SEARCH_DATA", data);
                bundle.putBoolean("KEY_SHOW_NEARBY_SEARCH", true);
                int requestCode = 0;
                // In the way-point flow the detail layer is started with request code 35 and
                // way-point flags; otherwise it gets search type 2 and request code 0.
                if(searchType == 9){
                    requestCode = 35;
                    bundle.putBoolean("KEY_NEARBY_SET_WAY_POINT", true);
                    bundle.putInt("search_type", 9);
                }else{
                    bundle.putInt("search_type", 2);
                }
                MirrorMapDriverManager driverManager = getDriverManager();
                if (driverManager != null) {
                    MirrorBaseDriver driver = driverManager.getTop();
                    L.d(TAG(), "top == " + driver);
                    // If a detail layer is already on top, a second one is not stacked, for
                    // example after repeated taps.
                    if (driver instanceof MirrorSearchDetailDriver) {
                        L.w(TAG(), "current top is MirrorSearchDetailDriver, skip add new one");
                    } else {
                        MirrorSearchDetailDriver newDriver = new MirrorSearchDetailDriver();
                        getDriverManager().startForResult(newDriver, bundle, requestCode);
                    }
                }
            }
        } else {
            MirrorBaseModel.mirrorToastSearchResult(getContext(), code, nearbyBean.getName());
        }
    }

    /**
     * In the way-point flow the favorite is returned to the caller as KEY_WAY_POINT and this layer
     * finishes. Otherwise a route is planned from the current location to the favorite's exit
     * point, unless the location is unknown or the distance from MapUtil is 200 or less; each of
     * those cases only shows a toast.
     */
    private void handleFavoriteClick(SearchAddress favorite) {
        if (searchType == 9) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_WAY_POINT", favorite);
            setResult(Activity.RESULT_OK, bundle);
            finish();
            return;
        }
        NaviLatLng latLng = favorite.getExitNaviPoint();
        LocationInfo currentLocation = LocationProviderProxy.get().getCurrentLocation();
        if (null == currentLocation) {
            MToast.show(R.string.current_location_has_failure);
        } else {
            if (MapUtil.calculateTowPointDistance(currentLocation.naviPoint, latLng) <= 200) {
                MToast.show(R.string.destination_is_nearby);
            } else {
                startRoute(currentLocation, latLng, favorite);
            }
        }
    }

    /**
     * Builds the route arguments and flags them as favorite data. The end point name is set on
     * LocationProviderProxy only when a driver manager exists, right before MirrorRouteDriver is
     * added.
     */
    private void startRoute(LocationInfo currentLocation, NaviLatLng endLatLng, SearchAddress item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ROUTE_START", currentLocation.naviPoint);
        bundle.putParcelable("ROUTE_END", endLatLng);
        bundle.putParcelable("ROUTE_DESTINATION_INFO", item);
        bundle.putBoolean("KEY_IS_FAVORITE_DATA", true);
        if (null != getDriverManager()) {
            if (null != item) {
                LocationProviderProxy.get().setEndPointName(item.getName());
            }
            getDriverManager().add(new MirrorRouteDriver(), bundle);
        }

    }

    /**
     * Static helper used from the anonymous listeners. In the way-point flow the address is
     * returned as KEY_WAY_POINT with RESULT_OK and this layer finishes; otherwise navigation is
     * delegated to the destination model, and requestValidAmapInfo is passed through unchanged.
     */
    static void navigateTo(MirrorDestinationDriver destination, SearchAddress addr, boolean requestValidAmapInfo) {
        if (destination.searchType == 9) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_WAY_POINT", addr);
            destination.setResult(Activity.RESULT_OK, bundle);
            destination.finish();
        } else {
            destination.destinationModel.navigation(destination.getContext(), addr, requestValidAmapInfo);
        }
    }

    /**
     * Opens MirrorSearchDetailDriver for result with the keyword and the list of addresses.
     * requestValidAmapInfo becomes the "canLoadMore" flag, and the request code stays 0 unless
     * this is the way-point flow.
     */
    static void openSearchDetail(MirrorDestinationDriver destination,
            String keyWord, List<SearchAddress> poiItems, boolean requestValidAmapInfo) {
        SearchResultDriverData data = new SearchResultDriverData();
        data.setKeyWord(keyWord);
        data.setPoiItems(poiItems);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SEARCH_DATA", data);
        bundle.putInt("search_type", destination.searchType);
        int requestCode = 0;
        // 添加途径点流程
        if (destination.searchType == 9) {
            requestCode = 35;
        }
        if (destination.getDriverManager() != null) {
            MirrorSearchDetailDriver driver = new MirrorSearchDetailDriver();
            bundle.putBoolean("KEY_SHOW_NEARBY_SEARCH", true);
            bundle.putBoolean("canLoadMore", requestValidAmapInfo);
            destination.getDriverManager().startForResult(driver, bundle, requestCode);
        }
    }
}
