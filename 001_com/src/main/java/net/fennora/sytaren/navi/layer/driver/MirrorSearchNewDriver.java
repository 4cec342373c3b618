/*
 * Runs a destination-search layer in which a text box drives debounced place-tip lookups, and
 * history, nearby and favorite tabs appear while the box is empty. Text changes flow through
 * addEditTextWatcher, then updateSearchVisibility, emitTipsSearch and emitTipsResult, and end in
 * showSearchResult, which fills the adapter with SearchAddressBinder rows and sends their names to
 * the cover through BacKMirrorTools. Row taps, tab callbacks, voice phrases (mvwSuccess) and
 * soft-input callbacks end in searchKeyword, a search-detail layer, a route layer or
 * navigateToSelected. searchType, read from the arguments, decides whether a pick becomes a
 * way-point result (9) or a navigation request. The views bound in onCreate are shared by every
 * path; the single text-watch subscription is created on resume and disposed in onDestroy.
 */
package net.fennora.sytaren.navi.layer.driver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.base.mirror.MirrorLoadingUtils;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.common.dialog.StandardDialog;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.common.view.OnTouchClickListener;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.dao.UserHistoryDao;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.bean.MirrorNearbyBean;
import net.fennora.sytaren.navi.driver.bean.PoiItemSearchResult;
import net.fennora.sytaren.navi.driver.bean.PoiResultData;
import net.fennora.sytaren.navi.driver.bean.SearchResultDriverData;
import net.fennora.sytaren.navi.driver.model.BaseSearchModel;
import net.fennora.sytaren.navi.driver.model.SearchResult;
import net.fennora.sytaren.navi.layer.MirrorBaseDriver;
import net.fennora.sytaren.navi.layer.adapter.MirrorSearchAdapter;
import net.fennora.sytaren.navi.layer.adapter.MirrorSearchBinder;
import net.fennora.sytaren.navi.layer.adapter.MirrorSearchHolder;
import net.fennora.sytaren.navi.layer.model.EditTextObservable;
import net.fennora.sytaren.navi.layer.model.MirrorBaseModel;
import net.fennora.sytaren.navi.layer.model.MirrorDestinationModel;
import net.fennora.sytaren.navi.layer.view.HideInputViewAnimator;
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
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.BacKMirrorTools;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.DisposedObserver;
import net.fennora.sytaren.utils.GeneralUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.OutlineProvider;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.RxJavaNonNull;
import net.fennora.sytaren.utils.ScreenBrightnessUtils;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.view.MirrorInputEmptyView;
import net.fennora.sytaren.view.NumberKeyboardView;

public class MirrorSearchNewDriver extends MirrorBaseDriver {
    private MirrorDestinationModel destinationModel;
    /**
     * Argument key for the tab to open first: 1 selects nearby, 2 selects favorites, and any other
     * value, or a missing key read as 0, selects history.
     */
    public static final String KEY_PAGE = "page";

    @Override
    public String TAG() {
        return "MirrorSearchNewDriver";
    }
    private Context savedContext;
    private HideInputViewAnimator inputAnimator;
    private MirrorNearbyView nearbyView;
    private MirrorFaviView faviView;
    private MirrorSearchHistoryView historyView;
    private final MirrorSearchAdapter searchAdapter = new MirrorSearchAdapter();

    private RadioGroup radioGroup;
    private RadioButton historyRadio;
    private RadioButton nearbyRadio;
    private RadioButton favoriteRadio;
    private TextView searchTextView;
    private MirrorInputEmptyView emptyView;
    private EditText inputEditText;
    private View inputBackground;
    private RelativeLayout backgroundLayout;
    private ImageView searchIcon;
    /**
     * The one live text-watch subscription; addEditTextWatcher creates it only while this is null,
     * and onDestroy disposes it and sets it back to null.
     */
    private Disposable searchDisposable;
    private View searchContainer;
    private ImageView backButton;
    /**
     * Keyword given to the previous emitTipsSearch call, including blank ones; emitTipsSearch
     * compares the next keyword with it, ignoring case, to skip a repeat query.
     */
    private String lastKeyWord;

    /**
     * Read from the "search_type" argument, -1 when absent; 9 turns picks into a way-point result,
     * 8 gives detail layers request code 111, and 0 or 1 change when onResume raises the keyboard.
     */
    private int searchType;

    /**
     * Formats kilometre distances with one decimal place for result rows, e.g. 1234 m becomes
     * 1.234 and prints as "1.2".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Voice patterns are tried with matches(), so each must cover the whole recognised text;
     * optional groups let the same command be spoken with or without a leading verb.
     */
    private static final Pattern favoritePattern = Pattern.compile("((我的)|(打开))?收藏");
    private static final Pattern listPattern = Pattern.compile("((收起)|(关闭))?列表");
    private static final Pattern returnPattern = Pattern.compile("返回");
    private static final Pattern nearbyPattern = Pattern.compile("(打开)?周边(搜索)?");
    private static final Pattern historyPattern = Pattern.compile("(打开)?(搜索)?历史(搜索)?");
    private static final Pattern historyRecordPattern = Pattern.compile("历史记录");
    private static final Pattern foodPattern = Pattern.compile("(搜索)?((餐饮)|(美食)|(餐馆)|(饭店)|(美食餐厅)|(周边美食))");
    private static final Pattern publicToiletPattern = Pattern.compile("(搜索|周边)?公厕");
    private static final Pattern parkingPattern = Pattern.compile("(搜索|周边)?停车场");
    private static final Pattern gasStationPattern = Pattern.compile("((搜索)?加油站)|(车子没油了)|(我要加油)");
    private static final Pattern chargingPattern = Pattern.compile("(搜索|周边)?充电站");
    /**
     * Only the all-lower or all-upper spelling is accepted, because the pattern has no
     * case-insensitive flag.
     */
    private static final Pattern atmPattern = Pattern.compile("(搜索)?((atm)|(ATM))");
    private static final Pattern supermarketPattern = Pattern.compile("(搜索)?(超市)");
    private static final Pattern repairPattern = Pattern.compile("(搜索)?(维修)");
    private static final Pattern hospitalPattern = Pattern.compile("(搜索)?(医院)");
    private static final Pattern hotelPattern = Pattern.compile("(搜索)?(酒店)");

    @Override
    public int getLayoutId() {
        // Landscape and portrait use different layouts; onThemeChanged and onCreate branch on the
        // same orientation check to match them.
        return OrientationManager.get().isLand(getContext()) ? R.layout.driver_mirror_destination_land3 : R.layout.driver_mirror_destination_port3;
    }

    @Override
    public String[] getBizTypes() {
        return new String[]{ "navigation_search", "navigation_nearby", "navigation_favor" };
    }

    @Override
    public String getStatFriendlyName() {
        return TAG();
    }

    @Override
    public List<String> getMvwWords() {
        return Arrays.asList("搜索历史", "历史记录", "打开周边", "周边搜索", "我的收藏", "打开收藏",
                "收起列表", "关闭列表", "公厕", "搜索公厕", "停车场", "搜索停车场", "周边停车场",
                "加油站", "搜索加油站", "车子没油了", "我要加油", "充电站",
                "餐饮", "ATM", "超市", "维修", "医院", "酒店");
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        savedContext = getContext();
        // ADJUST_PAN makes the window pan rather than resize when the keyboard opens, so the
        // layer's layout keeps its size; only an Activity context has a window to set.
        if (savedContext instanceof Activity) {
            ((Activity) savedContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // The destination model is used later by navigateToSelected to start navigation to a
        // chosen address.
        destinationModel = new MirrorDestinationModel(this);
        radioGroup = rootView.findViewById(R.id.group_radio);
        historyRadio = radioGroup.findViewById(R.id.rb_history);
        nearbyRadio = radioGroup.findViewById(R.id.rb_nearby);
        favoriteRadio = radioGroup.findViewById(R.id.rb_favorite);
        searchIcon = rootView.findViewById(R.id.iv_search);
        searchTextView = rootView.findViewById(R.id.tv_search);
        inputAnimator = rootView.findViewById(R.id.view_animator_follow);
        nearbyView = rootView.findViewById(R.id.nearby);
        historyView = rootView.findViewById(R.id.history_list);
        faviView = rootView.findViewById(R.id.favorite);
        searchContainer = rootView.findViewById(R.id.cl_search_container);
        backgroundLayout = rootView.findViewById(R.id.rl_des_bg);
        backButton = rootView.findViewById(R.id.iv_back);
        emptyView =  rootView.findViewById(R.id.tv_empty_error);
        inputEditText =  rootView.findViewById(R.id.et_input);
        inputBackground = rootView.findViewById(R.id.bg_input);
        inputEditText.setHint(R.string.search_end_point);

        View rlDeleteContainer = rootView.findViewById(R.id.rl_delete_container);
        // The history list receives the delete container so it can show its own delete controls
        // inside this layout.
        historyView.initDeleteContent(rlDeleteContainer);

        // Listeners are bound before radioGroup.check below, so the check already runs
        // onRadioChecked and shows the matching tab page.
        bindListeners();

        Bundle bundle = getArguments();
        int page = bundle.getInt(KEY_PAGE);
        final int checkedId;
        if (page == 1) {
            checkedId = R.id.rb_nearby;
        } else if (page == 2) {
            checkedId = R.id.rb_favorite;
        } else {
            checkedId = R.id.rb_history;
        }
        radioGroup.check(checkedId);

        // Defaults to -1 so that a caller without a search type gets none of the special cases for
        // 0, 1, 8 or 9.
        searchType = bundle.getInt("search_type", -1);

        OutlineProvider.clipRoundRect(inputBackground, R.dimen.r_3);

        RecyclerView searchResultView = rootView.findViewById(R.id.mirror_search_result_view);
        searchResultView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchResultView.setAdapter(searchAdapter);
        // In portrait the tab spacing depends on the container width; if the container has no size
        // yet, the computation waits for the first layout pass.
        if (OrientationManager.get().isPort(getContext())) {
            Rect containerSize = getContainerSize();
            if (containerSize.isEmpty()) {
                radioGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so the divider is
                        // computed once, after layout has given the container a size.
                        radioGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setDividerDrawable(getContainerSize());
                    }
                });
            } else {
                setDividerDrawable(containerSize);
            }
        }
        // Outside a BaseActivity the system keyboard is suppressed for this field through
        // NumberKeyboardView; showRealMethod registers the field with BacKMirrorTools for input
        // instead.
        if (!(getContext() instanceof BaseActivity)) {
            NumberKeyboardView.hideEditTextKeyboard(inputEditText);
        }
        inputEditText.requestFocus();
        initInputEditor();
    }

    @Override
    public boolean onBackPressed() {
        // The first back press with text in the box only clears it and consumes the event; the
        // tabs return once the text watcher sees the empty text, and only a later press leaves the
        // layer.
        if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
            inputEditText.setText("");
            return true;
        }
        hideSoftKeyboard(inputEditText);
        return super.onBackPressed();
    }

    private void initInputEditor() {
        // Only in LHU mode or a BaseActivity: the IME shows a search action, and the no-extract
        // and no-fullscreen flags keep the keyboard from covering the layer with its own
        // full-screen editor.
        if (Config.isLHU() || getContext() instanceof BaseActivity) {
            int imeOptions = EditorInfo.IME_ACTION_SEARCH
                    | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                    | EditorInfo.IME_FLAG_NO_FULLSCREEN;
            inputEditText.setImeOptions(imeOptions);
            inputEditText.setOnEditorActionListener(this::onEditorAction);
            // Posting defers the keyboard request until the view is attached and has focus, which
            // showSoftInput needs.
            showKeyboardDelayed(inputEditText);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is disposed before the keyboard is hidden, so no late tip result can
        // reach the views of a destroyed layer.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        hideSoftKeyboard(inputEditText);
    }

    @Override
    public boolean onLayerResult(int requestCode, int resultCode, final Bundle data) {
        // A RESULT_OK from a child layer, such as a detail layer started with a request code, is
        // tagged with a callback type, forwarded as this layer's result, and closes this layer
        // too.
        if (resultCode == Activity.RESULT_OK) {
            data.putString("call_back_type", "MirrorDestinationDriver");
            setResult(resultCode, data);
            finish();
            return true;
        }
        super.onLayerResult(requestCode, resultCode, data);
        return false;
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            clickSearch(inputEditText);
            // The keyboard stays open when the box was empty, because clickSearch then only shows
            // a prompt and the user still needs to type.
            if (!TextUtils.isEmpty(inputEditText.getText())) {
                hideSoftKeyboard(inputEditText);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Results are cleared on pause, and onResume triggers a new search for any text still in
        // the box.
        searchAdapter.removeAll();
        this.hideSoftKeyboard(inputEditText);
        historyView.resetSelectState();
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(TAG(), "onResume  visible = " + radioGroup.getVisibility());
        // A visible tab group means the box was empty, so the tab lists are refreshed; otherwise
        // the current text is set again and the cursor moved to its end.
        if (radioGroup.getVisibility() == View.VISIBLE) {
            historyView.reloadHistory();
            faviView.loadFavi();
        } else if (!TextUtils.isEmpty(inputEditText.getText())) {
            String text = inputEditText.getText().toString();
            inputEditText.setText(text);
            inputEditText.setSelection(text.length());
        }
        inputEditText.requestFocus();
        inputEditText.setActivated(true);
        // For search types 0 and 1 the keyboard opens only when the box is empty, so a layer
        // opened with prefilled text shows its results unobstructed.
        if (searchType == 0 || 1 == searchType) {
            if (TextUtils.isEmpty(inputEditText.getText().toString())) {
                showKeyboardWithPermission(inputEditText);
            } else if (!(getContext() instanceof BaseActivity)) {
                NumberKeyboardView.hideEditTextKeyboard(inputEditText);
            }
        } else {
            showKeyboardWithPermission(inputEditText);
        }
        addEditTextWatcher();
    }

    @SuppressLint("CheckResult")
    public void addEditTextWatcher() {
        searchAdapter.removeAll();
        // onResume calls this each time, but the null check keeps a single subscription alive
        // across pause and resume.
        if (searchDisposable == null) {
            String cityCode = SpUtil.getCityCode(getContext());
            // Debounce waits until typing pauses for 300 ms and emits on the main thread, so the
            // filter can change view visibility; blank text is dropped after the tabs are
            // restored. switchMap then disposes any query still running for an older keyword,
            // onErrorReturn turns a failure into an empty result, and repeat resubscribes after
            // each completion so the watcher keeps working after errors.
            searchDisposable = EditTextObservable.onTextChange(inputEditText)
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter(this::updateSearchVisibility)
                    .observeOn(Schedulers.io())
                    .map(CharSequence::toString)
                    .switchMap(keyWord -> searchTips(cityCode, keyWord))
                    .onErrorReturn(MirrorSearchNewDriver::emptySearchResult)
                    .repeat()
                    .subscribe(result -> showSearchResult(result));
        }
    }

    /**
     * Error replacement for the watcher chain: an empty address list makes showSearchResult show
     * its no-result state instead of ending the stream with an error.
     */
    private static SearchResult emptySearchResult(Throwable throwable) throws Throwable {
        SearchResult result = new SearchResult();
        result.setAddresses(new ArrayList<SearchAddress>());
        return result;
    }

    private boolean updateSearchVisibility(CharSequence charSequence) throws Throwable {
        // Only ASCII spaces are stripped, so "   " counts as empty and shows the tabs, while text
        // holding a tab or other whitespace counts as text and is searched.
        boolean hasText = !charSequence.toString().replaceAll(" ", "").isEmpty();
        if (hasText) {
            radioGroup.setVisibility(View.GONE);
            searchContainer.setVisibility(View.VISIBLE);
            historyView.resetSelectState();
            inputAnimator.setVisibility(View.GONE);
        } else {
            // The fast removal runs before the container is hidden, so no stale rows remain if it
            // becomes visible again.
            searchAdapter.removeAllFast();
            searchContainer.setVisibility(View.GONE);
            historyView.reloadHistory();
            faviView.loadFavi();
            radioGroup.setVisibility(View.VISIBLE);
            inputAnimator.setVisibility(View.VISIBLE);
        }
        // The search button is enabled only while there is text to search.
        searchTextView.setEnabled(hasText);
        return hasText;
    }

    private ObservableSource<SearchResult> searchTips(final String cityCode, final String keyWord) throws Throwable {
        // The emitter work runs on the io scheduler and its item is observed on the main thread,
        // so showSearchResult always touches views from the main thread.
        return Observable.<SearchResult>create(observableEmitter -> emitTipsSearch(keyWord, cityCode, observableEmitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void emitTipsSearch(String keyWord, String cityCode, ObservableEmitter<SearchResult> emitter) throws Throwable {
        boolean isSameWord = !TextUtils.isEmpty(lastKeyWord) && lastKeyWord.equalsIgnoreCase(keyWord);
        // A repeat query is skipped only when results are already on screen; e.g. after a
        // no-network message the adapter is empty, so the same keyword from retrySearch is queried
        // again.
        boolean isAlreadySearched = searchContainer.getVisibility() == View.VISIBLE && searchAdapter.getItemCount() > 0;
        boolean isWordEmpty = keyWord == null || keyWord.length() <= 0 || keyWord.replaceAll(" ", "").isEmpty()
                || inputEditText.getText() == null || inputEditText.getText().length() == 0;
        L.d(TAG(), "inputKeyWord: " + keyWord + ",isSameWord = " + isSameWord + ",isAlreadySearched = " + isAlreadySearched + ", isWordEmpty = " + isWordEmpty);
        // The tag stores the keyword of the latest query; showSearchResult compares it with the
        // box to drop results that arrive after the text was cleared.
        inputEditText.setTag(keyWord);
        if (isSameWord && isAlreadySearched) {
            // Completing without an item leaves the current list as it is, and switchMap then
            // waits for the next keyword.
            emitter.onComplete();
        } else if(isWordEmpty) {
            SearchResult result = new SearchResult();
            result.setAddresses(new ArrayList<SearchAddress>());
            emitter.onNext(result);
            emitter.onComplete();
        } else {
            // The query is limited to the stored city code and, when a current fix exists, biased
            // toward that location.
            InputtipsQuery inputQuery = new InputtipsQuery(keyWord, cityCode);
            LocationInfo location = LocationProviderProxy.get().getCurrentLocation();
            if (location != null) {
                inputQuery.setLocation(new LatLonPoint(location.latitude, location.longitude));
            }
            Inputtips inputTips = new Inputtips(getContext(), inputQuery);
            inputTips.setInputtipsListener((list, i) -> emitTipsResult(emitter, list, i));
            // The 5000 ms connect and read timeouts are set on the shared service settings before
            // each request, so they also apply to other services that use those settings.
            ServiceSettings.getInstance().setConnectionTimeOut(5000);
            ServiceSettings.getInstance().setSoTimeOut(5000);
            // The request is asynchronous; the listener sends the result through emitTipsResult.
            // If switchMap has already disposed this inner source, RxJava's create emitter drops
            // the late item.
            inputTips.requestInputtipsAsyn();
        }
        lastKeyWord = keyWord;
    }

    private static void emitTipsResult(ObservableEmitter<SearchResult> emitter, List<Tip> list, int code) {
        SearchResult result = new SearchResult();
        // The status code is always set, so showSearchResult can report a failure even when no
        // addresses were added.
        result.setCode(code);
        if (code == AMapException.CODE_AMAP_SUCCESS && list != null && !list.isEmpty()) {
            SearchResultUtil.printTips(list);
            ArrayList<SearchAddress> addressList = new ArrayList<>();
            for (Tip tip : list) {
                // Tips that SearchResultUtil.isPoi rejects are dropped, so a success with only
                // such tips produces no addresses and the no-result message.
                if (SearchResultUtil.isPoi(tip)) {
                    SearchAddress address = SearchResultUtil.convert(tip);
                    addressList.add(address);
                }
            }
            result.addAll(addressList);
        }
        emitter.onNext(result);
        emitter.onComplete();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        // The three tab views restyle themselves; the rest of this method restyles the views this
        // layer owns.
        historyView.onMapModeChanged(theme);
        nearbyView.onMapModeChanged(theme);
        faviView.onMapModeChanged(theme);

        Drawable left = theme.drawable(getContext(), R.drawable.theme_ivi_common_title_ic_back);
        backButton.setImageDrawable(left);
        inputBackground.setBackground(theme.drawable(getContext(), R.drawable.theme_search_input_bg));
        searchIcon.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_common_searchbar_ic_search));
        searchTextView.setTextColor(theme.colorStateList(net.fennora.sytaren.navi.R.color.theme_title_input_search_color));
        searchTextView.setBackground(theme.drawable(getContext(), R.drawable.theme_button_rect));
        inputEditText.setHintTextColor(theme.color(R.color.c_t8));
        inputEditText.setTextColor(theme.color(R.color.c_t1));
        GeneralUtil.setEditTextCursorDrawable(inputEditText, theme.drawable(getContext(), R.drawable.theme_edittext_cursor));
        // Existing rows rebind, and onBindView reads the current map theme for its colors.
        searchAdapter.notifyDataSetChanged();
        final boolean isLand = OrientationManager.get().isLand(getContext());
        // Landscape uses a card background; portrait picks a phone background inside an Activity
        // and the default layer background elsewhere.
        if(isLand) {
            backgroundLayout.setBackground(theme.drawable(getContext(), R.drawable.theme_ivi_map_bg_card6));
        } else if (getContext() instanceof Activity) {
            backgroundLayout.setBackground(theme.drawable(getContext(), R.drawable.theme_bg_layer_default_phone));
        } else {
            backgroundLayout.setBackground(theme.drawable(getContext(), R.drawable.theme_bg_layer_default));
        }
        historyRadio.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));
        nearbyRadio.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));
        favoriteRadio.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));
        Drawable history = theme.drawable(getContext(), R.drawable.theme_ivi_map_tab_ic_history);
        Drawable nearby = theme.drawable(getContext(), R.drawable.theme_ivi_map_tab_ic_nearby);
        Drawable favorite = theme.drawable(getContext(), R.drawable.theme_ivi_map_tab_ic_favorite);
        // In landscape the tab icons sit left of the label and in portrait above it, matching the
        // two layouts.
        if(isLand) {
            historyRadio.setCompoundDrawablesWithIntrinsicBounds(history, null, null, null);
            nearbyRadio.setCompoundDrawablesWithIntrinsicBounds(nearby, null, null, null);
            favoriteRadio.setCompoundDrawablesWithIntrinsicBounds(favorite, null, null, null);
        } else {
            historyRadio.setCompoundDrawablesWithIntrinsicBounds(null, history, null, null);
            nearbyRadio.setCompoundDrawablesWithIntrinsicBounds(null, nearby, null, null);
            favoriteRadio.setCompoundDrawablesWithIntrinsicBounds(null, favorite, null, null);
        }
    }

    private void showSearchResult(@Nullable SearchResult result) {
        Object tag = inputEditText.getTag();
        // A non-empty tag with an empty box means the text was cleared while the query ran, so the
        // late result is dropped; e.g. tag "park" with an empty box logs and returns.
        if (tag instanceof String) {
            String keyword = inputEditText.getText() != null ? inputEditText.getText().toString(): "";
            if (!TextUtils.isEmpty((String) tag) && TextUtils.isEmpty(keyword)) {
                L.e(TAG(), "nowShowWord = " + keyword + ", tag = " + tag);
                return;
            }
        }
        searchAdapter.removeAll();
        searchContainer.setVisibility(View.VISIBLE);
        List<Pair<String, String>> choices = new ArrayList<>();
        // An empty list is sent to the cover first, so it is cleared even when the method returns
        // early for no network or no results.
        BacKMirrorTools.Companion.sendListToCover(choices);
        // The network check comes before the result is read, so with no network the no-network
        // message is shown in place of an empty or failed result.
        if (getContext() != null && !NetUtils.isOpenNetWork(getContext())) {
            emptyView.setContent(R.string.empty_no_network, 1, ThemeManager.get().getMapTheme());
            return;
        }
        if (result == null || getMapView() == null) {
            return;
        }
        // The map's current coordinate is the origin for each row's distance; it is captured once
        // and shared by all rows of this result.
        LatLng pos = getMapView().getCurrentCoord();
        List<SearchAddress> addressList = result.getAddresses();
        if (addressList.isEmpty()) {
            emptyView.setContent(R.string.no_search_result, 2, ThemeManager.get().getMapTheme());
            BacKMirrorTools.Companion.sendNoResultToCover();
            return;
        }
        // The toast helper receives the result's status code and keyword even when the code
        // indicates success.
        MirrorBaseModel.mirrorToastSearchResult(getContext(), result.getCode(), result.getKeyWord());
        emptyView.setVisible(View.GONE, ThemeManager.get().getMapTheme());
        for (SearchAddress address : addressList) {
            SearchAddressBinder binder = new SearchAddressBinder(result.getKeyWord(), pos, address);
            searchAdapter.addView(binder);
            // The cover receives (name, district) pairs in the same order as the adapter rows, so
            // onItemClick in showRealMethod can map a cover index back to a row.
            choices.add(new Pair<>(address.getName(), address.getDistrict()));
        }
        BacKMirrorTools.Companion.sendListToCover(choices);
    }

    /**
     * Row binder for one tip address; it holds the address for index lookups from the cover and
     * the map coordinate used for the distance label.
     */
    private class SearchAddressBinder extends MirrorSearchBinder<SearchAddress> {
        SearchAddress address;
        LatLng centerCoord;

        SearchAddressBinder(String keyWord, LatLng centerCoord, SearchAddress address) {
            super(address);
            this.centerCoord = centerCoord;
            this.address = address;
        }
        public SearchAddress getAddress(){
            return this.address;
        }

        @Override
        public int getLayoutId() {
            return R.layout.mirror_destination_search_item_view;
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindView(@NonNull MirrorSearchHolder viewHolder, SearchAddress item) {
            TextView tvName = (TextView) viewHolder.getView(R.id.tv_address);
            TextView tvDistrict = (TextView) viewHolder.getView(R.id.tv_district);
            RelativeLayout rlContainer = (RelativeLayout) viewHolder.getView(R.id.rl_search_bg);
            TextView tvDistance = (TextView) viewHolder.getView(R.id.tv_distance);
            Theme theme = ThemeManager.get().getMapTheme();
            tvName.setTextColor(theme.color(R.color.c_t1));
            tvDistrict.setTextColor(theme.color(R.color.c_t2));
            tvDistance.setTextColor(theme.color(R.color.c_t2));
            rlContainer.setBackground(theme.drawable(MirrorSearchNewDriver.this.getContext(), R.drawable.theme_selector_mirror_music_item));
            tvName.setText(item.getName());
            String district = item.getDistrict();
            // An empty district hides its label, so rows without one show only the name.
            if (TextUtils.isEmpty(district)) {
                tvDistrict.setVisibility(View.GONE);
            } else {
                tvDistrict.setText(district);
                tvDistrict.setVisibility(View.VISIBLE);
            }
            LatLng latLng = item.getLatLng();
            if (this.centerCoord != null && latLng != null) {
                // The distance is in metres and shown in kilometres; the label is hidden when
                // either point is missing.
                float distance = MapUtil.calculateTowPointDistance(this.centerCoord, latLng);
                tvDistance.setText(String.format("%skm", decimalFormat.format(distance / 1000)));
                tvDistance.setVisibility(View.VISIBLE);
            } else {
                tvDistance.setVisibility(View.GONE);
            }

            // A single-click listener is used so rapid repeated taps do not start several searches
            // for one row.
            viewHolder.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    handleAddressClick(item);
            }
            });
        }
    }

    /**
     * Address types 0 and 1 start a keyword POI search, and type 2 opens the detail layer with
     * just this address; any other type does nothing in the switch. The cover overlay is stopped
     * for every non-null address.
     */
    private void handleAddressClick(SearchAddress data) {
        if (data != null) {
            if (getContext() != null) {
                switch (data.getType()) {
                    case 0:
                    case 1:
                        searchKeyword(data);
                        break;
                    case 2:
                        List<SearchAddress> poiList = Collections.singletonList(data);
                        showSearchDetail(data, poiList);
                        break;
                }
            }
            BacKMirrorTools.Companion.stopSafeDriveOverlay();
        }
    }


    private void setDividerDrawable(Rect containerSize) {
        if(containerSize.isEmpty()) {
            L.ps(TAG(), "setDividerDrawable() containerSize empty");
        } else {
            float buttonWidth = DimenUtil.getDimension(getContext(), R.dimen.layer_phone_radio_button_width);
            float width = containerSize.width();
            // Three tab buttons leave four gaps across the width; e.g. a 1080-px container with
            // 240-px buttons gives (1080 - 720) / 4 = 90, and the truncating cast drops any
            // fraction.
            int dividerSize = (int)((width - 3.0F * buttonWidth) / 4.0F);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.TRANSPARENT);
            // The transparent square's size sets the gap the group leaves between buttons wherever
            // it draws a divider.
            drawable.setSize(dividerSize, dividerSize);
            radioGroup.setDividerDrawable(drawable);
        }
    }

    private void retrySearch() {
        String tipWords = inputEditText.getText().toString();
        // Setting the same text again gives the text watcher a new change to search, and the
        // cursor is moved to the end in a later main-thread task.
        inputEditText.setText(tipWords);
        CBThreadPoolExecutor.runOnMainThread(() -> setCursorToEnd(tipWords));
    }

    private void hideInputMethod() {
        hideSoftKeyboard(inputEditText);
    }

    private void clickFavoriteRadio() {
        favoriteRadio.performClick();
    }

    private void onPermissionResult(EditText searchTv, boolean hasPermission) {
        // When permission is refused the input is not registered, and nothing else happens.
        if(hasPermission) {
            showRealMethod(searchTv);
        }
    }

    private void showKeyboardWithPermission(final EditText searchTv) {
        // With the screen off or locked and no car input support, only a message is shown; the
        // code below still continues to the permission check and input setup.
        if (ScreenBrightnessUtils.isScreenOffOrLocked()
                && !PXCService.getInstance(this.getContext()).getPXCForCar().supportCarInput()) {
            MToast.show(R.string.not_support_operation_unlock_screen);
        }
        // The location permission request needs a top activity to run in; without one, input is
        // set up without checking the permission.
        if (ActivityStackManager.getInstance().getTopActivity() != null
                && !PermissionCheck.checkPermissionGrant(Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionCheck.startCheckPermission(PermissionCheck.TYPE_LOCATION_SEARCH, result -> onPermissionResult(searchTv, result));
        } else {
            this.showRealMethod(searchTv);
        }
    }

    protected void showRealMethod(final EditText searchTv) {
        // Registers the field with BacKMirrorTools, whose callbacks connect the external input to
        // this layer: editing done runs a search, an item index selects a row, and shade state may
        // clear the list.
        BacKMirrorTools.Companion.registSoftInput(searchTv, new BacKMirrorTools.EditFinishCallBack() {

            @Override
            public void onEditDown() {
                L.d(TAG(), "onEditDown() ->");
                clickSearch(searchTv);
            }

            @Override
            public Void onItemClick(int pos) {
                L.d(TAG(), "onItemClick()");
                // pos is an index into the list sent to the cover; the size check ignores indexes
                // past the end, and the cast holds because showSearchResult adds only
                // SearchAddressBinder rows.
                List<MirrorSearchBinder> binders = searchAdapter.getViewBinders();
                if (binders == null) {
                    return null;
                }
                if (binders.size() > 0 && binders.size() > pos) {
                    SearchAddressBinder data = (SearchAddressBinder)binders.get(pos);
                    if (data == null || data.getAddress() == null) {
                        return null;
                    }
                    handleAddressClick(data.getAddress());
                }
                return null;
            }

            @Override
            public void onTextChanged(String s) {
                // An empty text from the external input hides the result container at once, before
                // the debounced watcher restores the tabs.
                if (s == null || s.length() <= 0) {
                    searchContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void setShadeState(boolean state) {
                // The list is cleared only when the shade turns on, outside LHU mode, outside a
                // BaseActivity, and without car input support.
                if (!PXCService.getInstance(getContext()).getPXCForCar().supportCarInput() && !Config.isLHU() && !(getContext() instanceof BaseActivity) && state) {
                        searchAdapter.getViewBinders().clear();
                        searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean getShadeState() {
                return false;
            }

            @Override
            public Void onLoadMore() {
                return null;
            }
        });
    }

    private void showKeyboardDelayed(View view) {
        if (view == null) {
            return;
        }
        // Posting lets the view finish attaching and taking focus before the keyboard is
        // requested.
        view.post(() -> showSoftInput(view));
    }

    private void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    private void hideSoftKeyboard(EditText view) {
        if (view == null) {
            return;
        }
        // The keyboard is hidden only while the input method is active; the map view's window
        // token is used to hide it.
        InputMethodManager imm = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        L.d(TAG(), "imm.isActive()  ==  " + imm.isActive());
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getMapView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        L.d(TAG(), "text = " + text);
        if (favoritePattern.matcher(text).matches()) {
            // Matches are posted to the target view's queue, so the simulated clicks run on the UI
            // thread after the recognition callback.
            favoriteRadio.post(this::clickFavoriteRadio);
            return true;
        } else if (listPattern.matcher(text).matches() || returnPattern.matcher(text).matches()) {
            backButton.post(this::clickBackButton);
            return true;
        } else if (nearbyPattern.matcher(text).matches()) {
            nearbyRadio.post(this::clickNearbyRadio);
            return true;
        } else if (historyPattern.matcher(text).matches() || historyRecordPattern.matcher(text).matches()) {
            historyRadio.post(this::clickHistoryRadio);
            return true;
        } else if (publicToiletPattern.matcher(text).matches()) {
            nearbyView.speechClick(0);
            return true;
        } else if (parkingPattern.matcher(text).matches()) {
            nearbyView.speechClick(1);
            return true;
        } else if (gasStationPattern.matcher(text).matches()) {
            nearbyView.speechClick(2);
            return true;
        } else if (chargingPattern.matcher(text).matches()) {
            nearbyView.speechClick(3);
            return true;
        } else if (foodPattern.matcher(text).matches()) {
            nearbyView.speechClick(4);
            return true;
        } else if (atmPattern.matcher(text).matches()) {
            nearbyView.speechClick(5);
            return true;
        } else if (supermarketPattern.matcher(text).matches()) {
            nearbyView.speechClick(6);
            return true;
        } else if (repairPattern.matcher(text).matches()) {
            nearbyView.speechClick(7);
            return true;
        } else if (hospitalPattern.matcher(text).matches()) {
            nearbyView.speechClick(8);
            return true;
        } else if (hotelPattern.matcher(text).matches()) {
            nearbyView.speechClick(9);
            return true;
        }
        return super.mvwSuccess(text, interceptor);
    }

    private void clickBackButton() {
        backButton.performClick();
    }

    private void clickNearbyRadio() {
        nearbyRadio.performClick();
    }

    private void clickHistoryRadio() {
        historyRadio.performClick();
    }

    private void clickSearch(EditText searchTv) {
        // The keyword is trimmed, so a leading or trailing space does not count as part of the
        // search.
        String keyword = searchTv.getText().toString().trim();
        L.d(TAG(), "clickSearch() ->>> keyword: " + keyword);
        if (TextUtils.isEmpty(keyword) || keyword.replaceAll(" ", "").isEmpty()) {
            MToast.show(getContext(), R.string.please_input_search_content);
            return;
        }
        // prevent click search continuously
        long timeBetweenTwoClicks = System.currentTimeMillis() - lastSearchTime;
        // Searches less than 600 ms apart are ignored; lastSearchTime starts at 0, so the first
        // always passes, while clicks at t and t+400 ms run only the first.
        if (timeBetweenTwoClicks < 600) {
            return;
        }
        lastSearchTime = System.currentTimeMillis();
        searchAdapter.removeAll();
        searchContainer.setVisibility(View.VISIBLE);
        // The loading indicator shown here is dismissed by searchKeyword's observer, whether it
        // gets a result or an error.
        MirrorLoadingUtils.show(getContext());
        SearchAddress address = new SearchAddress();
        address.setName(keyword);
        // The typed text is wrapped as a keyword-type address, so searchKeyword and the history
        // record handle it the same way as a history keyword.
        address.setType(SearchAddress.TYPE_KEYWORD);
        searchKeyword(address);
    }

    private void onRadioChecked(RadioGroup group, int checkedId)  {
        if (inputAnimator != null) {
            // Tab ids map to the animator's child order: 0 history, 1 nearby, 2 favorites; leaving
            // history also clears its selection state.
            if (checkedId == R.id.rb_history) {
                inputAnimator.setDisplayedChild(0);
            } else if (checkedId == R.id.rb_nearby) {
                inputAnimator.setDisplayedChild(1);
                historyView.resetSelectState();
            } else if (checkedId == R.id.rb_favorite) {
                inputAnimator.setDisplayedChild(2);
                historyView.resetSelectState();
            }
            // The keyboard is hidden whenever the tab changes, so it does not cover the tab
            // content.
            hideSoftKeyboard(inputEditText);
        }
    }


    /**
     * Time of the last accepted clickSearch, in epoch milliseconds, used for the 600 ms repeat
     * guard.
     */
    private long lastSearchTime = 0;

    /**
     * bindListeners attaches this only to the search button; the back-id branch runs the same back
     * action as the back button's own listener.
     */
    private final OnSingleClickListener backClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (R.id.iv_back == v.getId()) {
                LayerManager.get().pressMirrorBack();
            } else if (R.id.tv_search == v.getId()) {
                BacKMirrorTools.Companion.stopSafeDriveOverlay();
                clickSearch(inputEditText);
            }
        }
    };

    OnSingleClickListener inputClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // A tap on the input while the screen is off or locked, without car input support,
            // only shows a message; otherwise it does nothing here.
            if (R.id.bg_input == v.getId() || R.id.et_input == v.getId()) {
                if (ScreenBrightnessUtils.isScreenOffOrLocked()
                        && !PXCService.getInstance(MirrorSearchNewDriver.this.getContext()).getPXCForCar().supportCarInput()) {
                    MToast.show(MirrorSearchNewDriver.this.getContext(), R.string.not_support_operation_unlock_screen);
                }
            }
        }
    };

    private OnTouchClickListener editTouchListener = new OnTouchClickListener() {
        private void showKeyboard() {
            showKeyboardWithPermission(inputEditText);
        }

        @Override
        public void onSingleClick(View v, boolean clickAfterDrag) {
            // The 10 ms delay lets the touch finish reaching the field before the keyboard and
            // permission flow starts.
            v.postDelayed(this::showKeyboard, 10);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // On touch down, any selection popup for this field is hidden; the touch then goes to
            // the base listener, which decides whether it was a click.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                BacKMirrorTools.Companion.hidePopSelect(inputEditText);
            }
            return super.onTouch(view, event);
        }
    };

    private void bindListeners() {
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                LayerManager.get().pressMirrorBack();
            }
        });
        inputBackground.setOnClickListener(inputClickListener);
        inputEditText.setOnTouchListener(editTouchListener);
        searchTextView.setOnClickListener(backClickListener);
        radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        inputAnimator.setOnHideInputListener(this::hideInputMethod);
        historyView.setActionListener(new MirrorSearchHistoryView.OnActionListener() {
            @Override
            public void onLongClickDelete(SearchAddress address) {
                MirrorStandardDialog dialog = DialogFactory.createDialog(MirrorStandardDialog.class);
                if (dialog != null) {
                    dialog.setContent(getString(R.string.history_delete_desc));
                    dialog.setActionListener(new StandardDialog.OnActionListener() {

                        @Override
                        public void onEnterClick() {
                            BaseSearchModel.deleteHistory(getContext(), address);
                            historyView.reloadHistory();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onPoiItemClick(SearchAddress address) {
                // A POI history entry opens the detail layer with just that address, and load-more
                // is off because there is no keyword query behind it.
                startSearchDetail(MirrorSearchNewDriver.this, address.getName(), Collections.singletonList(address), false);
            }

            @Override
            public void onKeywordItemClick(SearchAddress address) {
                MirrorLoadingUtils.show(getContext());
                // passPoiResult passes each item through unchanged; when an error is replaced with
                // null, RxJava 3 rejects the null and sends a NullPointerException to onError,
                // which shows the empty-result message and hides loading.
                MirrorBaseModel.getPoiByKeyWord(getContext(), address)
                        .map(MirrorSearchNewDriver::passPoiResult)
                        .onErrorReturn(MirrorSearchNewDriver::nullPoiResult)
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
                                if(poiResultData.getCode() == AMapException.CODE_AMAP_SUCCESS) {
                                    List<SearchAddress> poiList = poiResultData.getAddresses();
                                    if(poiList != null && !poiList.isEmpty()){
                                        // A keyword history entry opens the detail layer with
                                        // load-more on, since its list came from a paged keyword
                                        // query.
                                        startSearchDetail(MirrorSearchNewDriver.this, address.getName(), poiList, true);
                                    }else{
                                        MToast.show(getContext(), R.string.search_result_null);
                                    }
                                } else {
                                    MirrorBaseModel.mirrorToastSearchResult(getContext(), code, "");
                                }
                            }
                        });
            }

            @Override
            public void onItemNavigationClick(SearchAddress address) {
                if (NetUtils.isOpenNetWork(savedContext)){
                    // Without a POI id the stored address is used as is; with an id, the full POI
                    // is fetched first and converted before navigating.
                    if (address.getPoi_id() == null || address.getPoi_id().length() == 0) {
                        // if no poiId exists, use original address instead
                        navigateToSelected(MirrorSearchNewDriver.this, address, true);
                    } else {
                        MirrorLoadingUtils.show(getContext());
                        // do search firstly to get PoiItem
                        MirrorBaseModel.searchPoiItemById(getContext(), address)
                                .onErrorReturn(MirrorSearchNewDriver::nullRxResult)
                                .subscribe(data -> showPoiResult((RxJavaNonNull<PoiItemSearchResult>) data));
                    }
                } else {
                    MToast.show(getContext(), R.string.stander_network_avoid);
                }
            }

            // Handles the POI-by-id lookup: loading is always hidden first, a null wrapper value
            // ends quietly, success with no item shows the empty-result message, and any other
            // code goes to the shared toast helper.
            private void showPoiResult(@NonNull RxJavaNonNull<PoiItemSearchResult> data) throws Throwable {
                MirrorLoadingUtils.dismiss();
                PoiItemSearchResult result = data.get();
                if (result == null) {
                    return;
                }
                int code = result.getCode();
                if(code == AMapException.CODE_AMAP_SUCCESS) {
                    PoiItem poiItem = result.getPoiItem();
                    if(poiItem == null){
                        MToast.show(getContext(), R.string.search_result_null);
                    }else{
                        navigateToSelected(MirrorSearchNewDriver.this, SearchResultUtil.convert(poiItem), true);
                    }
                } else {
                    MirrorBaseModel.mirrorToastSearchResult(getContext(), code, "");
                }
            }

            private static RxJavaNonNull emptyRxResult(Throwable throwable) throws Throwable {
                return null;
            }
        });
        nearbyView.setActionListener(this::searchNearby);
        faviView.setActionListener(new MirrorFaviView.OnActionListener() {

            @Override
            public void onDeleteFavoriteClick(SearchAddress data) {
                if(data != null) {
                    // After a removal, a message confirms it and the favorites list is reloaded.
                    BaseSearchModel.removeFavorite(savedContext, data).subscribe(this::onFavoriteRemoved);
                }
            }

            @Override
            public void onFavoriteItemClick(SearchAddress data) {
                L.d(TAG(), "onFavoriteItemClick  favorite == " + data);
                if (data != null) {
                    navigateToAddress(data);
                }
            }

            @Override
            public void onTopFavoriteClick(SearchAddress data) {
                if (data != null) {
                    // Pinning toggles between 1 and 0; e.g. an entry at 0 becomes 1 with the
                    // current time as stick time, and unpinning resets the stick time to 0.
                    data.setIsStick(data.getIsStick() == 1 ? 0 : 1);
                    if(data.getIsStick() == 1){
                        data.setStickTime(System.currentTimeMillis());
                    }else{
                        data.setStickTime(0);
                    }
                    BaseSearchModel.updateFavorite(savedContext, data).subscribe(this::onFavoriteUpdated);
                }
            }

            private void onFavoriteRemoved(Integer removedRows) throws Throwable {
                MToast.show(getContext(), R.string.has_cancel_saved);
                faviView.loadFavi();
            }

            private void onFavoriteUpdated(Integer updatedRows) throws Throwable {
                faviView.loadFavi();
            }
        });
        // The empty view's retry runs retrySearch, which sets the same text again so the watcher
        // searches it again.
        emptyView.setClickListener(this::retrySearch);
    }

    private void navigateToAddress(SearchAddress data) {
        // In way-point mode the favorite is returned to the caller as the way point and this layer
        // closes, without any route calculation.
        if (searchType == 9) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_WAY_POINT", data);
            setResult(Activity.RESULT_OK, bundle);
            finish();
        } else {
            NaviLatLng naviLatLng = data.getExitNaviPoint();
            LocationInfo currentLocation = LocationProviderProxy.get().getCurrentLocation();
            if (currentLocation == null) {
                MToast.show(R.string.current_location_has_failure);
                return;
            }
            float distance = MapUtil.calculateTowPointDistance(currentLocation.naviPoint, naviLatLng);
            // Destinations within 200 m of the current fix are refused; e.g. a favorite 150 m away
            // only shows a message.
            if (distance <= 200) {
                MToast.show(R.string.destination_is_nearby);
                return;
            }
            Runnable calculateRouteRun = new Runnable() {
                @Override
                public void run() {
                    startRouteDriver(currentLocation, naviLatLng, data);
                }
            };
            // The runnable runs right away on the current thread, so the route layer is added
            // before this method returns.
            calculateRouteRun.run();
        }
    }

    private void setCursorToEnd(String tipWords) {
        inputEditText.setSelection(tipWords.length());
    }

    private void startRouteDriver(LocationInfo currentLocation, NaviLatLng naviLatLng, SearchAddress data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ROUTE_START", currentLocation.naviPoint);
        bundle.putParcelable("ROUTE_END", naviLatLng);
        bundle.putParcelable("ROUTE_DESTINATION_INFO", data);
        // The favorite flag is always true here, since this path starts only from the favorites
        // list.
        bundle.putBoolean("KEY_IS_FAVORITE_DATA", true);
        if (getDriverManager() != null) {
            // The end-point name is set only when a driver manager is present, together with
            // adding the route layer.
            LocationProviderProxy.get().setEndPointName(data.getName());
            getDriverManager().add(new MirrorRouteDriver(), bundle);
        }
    }

    private void searchNearby(int type, @NonNull MirrorNearbyBean nearbyBean) {
        // savedContext from onCreate is used for the network check and the query, so the check
        // does not depend on what getContext returns later.
        if (!NetUtils.isOpenNetWork(savedContext)){
            MToast.show(getContext(), R.string.stander_network_avoid);
        } else {
            MirrorLoadingUtils.show(getContext());
            // Loading is hidden in either case: by showNearbyResult for a result, or by the error
            // consumer when the null error replacement is rejected.
            MirrorBaseModel.queryByNearby(
                    savedContext, nearbyBean.getName(), nearbyBean.getRadiusInMeters(), 1, 10)
                    .onErrorReturn(MirrorSearchNewDriver::nullRxResult)
                    .subscribe(data -> showNearbyResult(nearbyBean, (RxJavaNonNull<PoiResultData>) data),
                            e -> MirrorLoadingUtils.dismiss());
        }
    }

    private void showNearbyResult(MirrorNearbyBean data, RxJavaNonNull<PoiResultData> rjnn) throws Throwable {
        MirrorLoadingUtils.dismiss();
        PoiResultData poiResultData = rjnn.get();
        if (poiResultData == null) {
            return;
        }
        int code = poiResultData.getCode();
        if (poiResultData.getCode() == AMapException.CODE_AMAP_SUCCESS) {
            List<SearchAddress> poiList = poiResultData.getAddresses();
            if (poiList != null && !poiList.isEmpty()) {
                SearchResultDriverData searchResultDriverData = new SearchResultDriverData();
                searchResultDriverData.setKeyWord(data.getName());
                searchResultDriverData.setPoiItems(poiList);
                int requestCode = 0;
                Bundle bundle = new Bundle();
                bundle.putParcelable("SEARCH_DATA", searchResultDriverData);
                bundle.putBoolean("KEY_SHOW_NEARBY_SEARCH", true);
                // In way-point mode the detail layer gets request code 35 and a way-point flag, so
                // onLayerResult receives its choice; otherwise it is started with search type 2
                // and request code 0.
                if (searchType == 9) {
                    requestCode = 35;
                    bundle.putBoolean("KEY_NEARBY_SET_WAY_POINT", true);
                    bundle.putInt("search_type", 9);
                } else {
                    bundle.putInt("search_type", 2);
                }
                if (getDriverManager() != null) {
                    MirrorSearchDetailDriver searchDetailDriver = new MirrorSearchDetailDriver();
                    getDriverManager().startForResult(searchDetailDriver, bundle, requestCode);
                }
            } else {
                // The radius is shown in whole kilometres by integer division; e.g. 3000 m gives
                // "3" and 1500 m gives "1".
                MToast.show(getContext(), String.format(savedContext.getString(net.fennora.sytaren.navi.R.string.no_search_nearby),
                        Integer.toString(data.getRadiusInMeters() / 1000), data.getName()));
            }
        } else {
            MirrorBaseModel.mirrorToastSearchResult(getContext(), code, data.getName());
        }
    }

    private static RxJavaNonNull nullRxResult(Throwable throwable) throws Throwable {
        return null;
    }

    private static PoiResultData passPoiResult(PoiResultData poiResultData) throws Throwable {
        return poiResultData;
    }

    private static PoiResultData nullPoiResult(Throwable throwable) throws Throwable {
        return null;
    }

    /**
     * Runs a POI search for a keyword address; on success with results the address is saved to
     * history and the detail layer opens, and every outcome dismisses the loading indicator.
     */
    private void searchKeyword(SearchAddress address) {
        MirrorBaseModel.getPoiByKeyWord(getContext(), address)
                .map(MirrorSearchNewDriver::passPoiResult)
                .onErrorReturn(MirrorSearchNewDriver::nullPoiResult)
                .subscribe(new DisposedObserver<PoiResultData>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MToast.show(getContext(), R.string.search_result_null);
                        MirrorLoadingUtils.dismiss();
                    }

                    @Override
                    public void onNext(PoiResultData data) {
                        MirrorLoadingUtils.dismiss();
                        if (data == null) {
                            return;
                        }
                        int code = data.getCode();
                        if (data.getCode() == AMapException.CODE_AMAP_SUCCESS) {
                            List<SearchAddress> poiList = data.getAddresses();
                            if (poiList != null && !poiList.isEmpty()) {
                                // This records the address, and showSearchDetail records it again,
                                // so one keyword search calls addHistory twice.
                                UserHistoryDao.get().addHistory(getContext(), address);
                                showSearchDetail(address, poiList);
                            } else {
                                MToast.show(getContext(), R.string.search_result_null);
                            }
                        } else {
                            MirrorBaseModel.mirrorToastSearchResult(getContext(), code, "");
                        }
                    }
                });
    }

    /**
     * Request codes: 35 in way-point mode and 111 for search type 8, so onLayerResult gets their
     * results; otherwise 0.
     */
    private void showSearchDetail(SearchAddress address, List<SearchAddress> poiList) {
        SearchResultDriverData searchResultDriverData = new SearchResultDriverData();
        searchResultDriverData.setKeyWord(address.getName());
        searchResultDriverData.setPoiItems(poiList);
        int requestCode = 0;
        Bundle bundle = new Bundle();
        bundle.putParcelable("SEARCH_DATA", searchResultDriverData);
        bundle.putInt("search_type", searchType);
        bundle.putBoolean("KEY_SHOW_NEARBY_SEARCH", true);

        if (searchType == 9) {
            requestCode = 35;
        } else if (searchType == 8) {
            requestCode = 111;
        }
        // The address is added to history before the layer starts, so it is recorded even when no
        // driver manager is available.
        UserHistoryDao.get().addHistory(getContext(), address);
        if (getDriverManager() != null) {
            MirrorSearchDetailDriver searchDetailDriver = new MirrorSearchDetailDriver();
            getDriverManager().startForResult(searchDetailDriver, bundle, requestCode);
        }
    }

    /**
     * Static helper that takes the driver explicitly; the detail layer gets request code 35 only
     * in way-point mode.
     */
    private static void startSearchDetail(MirrorSearchNewDriver that, @NonNull String keyWord,
                                          @NonNull List<SearchAddress> poiItems, boolean canLoadMore) {
        SearchResultDriverData searchResultDriverData = new SearchResultDriverData();
        searchResultDriverData.setKeyWord(keyWord);
        searchResultDriverData.setPoiItems(poiItems);
        int requestCode = 0;
        Bundle bundle = new Bundle();
        bundle.putParcelable("SEARCH_DATA", searchResultDriverData);
        bundle.putInt("search_type", that.searchType);
        bundle.putBoolean("KEY_SHOW_NEARBY_SEARCH", true);
        bundle.putBoolean("canLoadMore", canLoadMore);

        if (that.searchType == 9) {
            requestCode = 35;
        }

        if (that.getDriverManager() != null) {
            // If a detail or route layer is already on top, nothing is started, so a second tap
            // while such a layer is up does not open another detail layer.
            boolean isSearchDriver = that.getDriverManager().getTop() instanceof MirrorSearchDetailDriver;
            isSearchDriver |= that.getDriverManager().getTop() instanceof MirrorRouteDriver;
            if (!isSearchDriver) {
                MirrorSearchDetailDriver searchDetailDriver = new MirrorSearchDetailDriver();
                that.getDriverManager().startForResult(searchDetailDriver, bundle, requestCode);
            }
        }
    }

    /**
     * In way-point mode the address is returned as this layer's result and the layer closes;
     * otherwise the destination model starts navigation and records history as recordHistory says.
     */
    private static void navigateToSelected(MirrorSearchNewDriver driver, SearchAddress address, boolean recordHistory) {
        if (driver.searchType == 9) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_WAY_POINT", address);
            driver.setResult(Activity.RESULT_OK, bundle);
            driver.finish();
        } else {
            driver.destinationModel.navigation(driver.getContext(), address, recordHistory);
        }
    }

}
