package net.sytaren.baidumap.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiResult;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.base.adapter.RecyclerAdapter;
import net.sytaren.baidumap.base.adapter.ViewFinder;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.communication.DataInputManager;
import net.sytaren.baidumap.inter.PoiSearchResultListener;
import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.DialogUtils;
import net.sytaren.baidumap.utils.StoragePoiManager;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.NetUtils;

/**
 * The search panel: a keyword field over the destination history. A search opens the results; a
 * history entry is routed to, or, when the panel was opened to set home or company
 * (BUNDLE_KEY_SEARCH_TYPE), stored as that place.
 */
public class SearchTipsView extends BaseFloatChildView {
    private static final String TAG = "SearchTipsView";
    public static final String BUNDLE_KEY_SEARCH_TYPE = "bundle_key_search_type";

    private EditText etSearch;
    private ImageView ivBack;
    private HistoryAdapter historyAdapter;
    private int searchType = FloatRootViewPresenter.STATE_DEFAULT;

    private final PoiSearchResultListener poiSearchResultListener = this::onGetPoiResult;

    public SearchTipsView(Context context) {
        this(context, null);
    }

    public SearchTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_tips;
    }

    @Override
    protected void initView(Context context) {
        etSearch = findViewById(R.id.et_search);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> presenter.removeView(this));
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter = new HistoryAdapter(context);
        rvHistory.setAdapter(historyAdapter);
    }

    @Override
    public void onAdded(Bundle args) {
        super.onAdded(args);
        if (args != null) {
            searchType = args.getInt(BUNDLE_KEY_SEARCH_TYPE, FloatRootViewPresenter.STATE_DEFAULT);
        }
        presenter.mState = searchType;
        historyAdapter.clean();
        historyAdapter.addAll(StoragePoiManager.get().getHistoryPois(getContext()));
        historyAdapter.notifyDataSetChanged();
        BdSearchManager.get().registerPoiSearchResultListener(poiSearchResultListener);
        DataInputManager.get().setKeyboardSearchListener(this::search);
        if (isMirror()) {
            EngineBaiduBridge.getImpl().openAppInputKeyboardInCar(etSearch);
        } else {
            EngineBaiduBridge.getImpl().openAppInputKeyboard(etSearch);
        }
    }

    @Override
    public void onRemoved() {
        super.onRemoved();
        BdSearchManager.get().unRegisterPoiSearchResultListener(poiSearchResultListener);
        DataInputManager.get().setKeyboardSearchListener(null);
        EngineBaiduBridge.getImpl().closeAppInputKeyboard();
    }

    /**
     * Searches the typed keyword in the current city.
     */
    public void search() {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (!NetUtils.isOpenNetWork(getContext())) {
            DialogUtils.INSTANCE.showToast(getContext(), getContext().getString(R.string.map_sdk_no_network));
            return;
        }
        BdSearchManager.get().setSearchType(BdSearchManager.SEARCH_TYPE_KEYWORD);
        BdSearchManager.get().searchPoi(keyword, false);
    }

    private void onGetPoiResult(PoiResult poiResult) {
        if (presenter == null || presenter.getTopView() != this) {
            return;
        }
        if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR
                || poiResult.getAllPoi() == null || poiResult.getAllPoi().isEmpty()) {
            DialogUtils.INSTANCE.showToast(getContext(), getContext().getString(R.string.map_search_no_result));
            return;
        }
        Bundle args = new Bundle();
        args.putString(SearchResultView.BUNDLE_KEY_KEYWORDS, etSearch.getText().toString().trim());
        args.putParcelable(SearchResultView.BUNDLE_KEY_SEARCH_POI_RESULT, poiResult);
        args.putInt(BUNDLE_KEY_SEARCH_TYPE, searchType);
        presenter.addView(new SearchResultView(getContext()), args);
    }

    private void onHistoryClick(StoragePoiInfo info) {
        if (searchType == FloatRootViewPresenter.STATE_SETTING_HOME) {
            StoragePoiManager.get().setHomePoi(getContext(), info);
            presenter.removeView(this);
        } else if (searchType == FloatRootViewPresenter.STATE_SETTING_COMPANY) {
            StoragePoiManager.get().setCompanyPoi(getContext(), info);
            presenter.removeView(this);
        } else {
            presenter.planRoute(getContext(), info.getLatitude(), info.getLongitude(), info.getName(),
                    info.getAddress(), info.getUid());
        }
    }

    @Override
    public void onUpdateHistory(StoragePoiInfo info) {
        historyAdapter.clean();
        historyAdapter.addAll(StoragePoiManager.get().getHistoryPois(getContext()));
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        rootView.setBackground(theme.drawable(getContext(), R.drawable.theme_search_card_bg));
        ivBack.setImageDrawable(theme.drawable(getContext(), R.drawable.baidu_title_ic_back));
        etSearch.setTextColor(theme.color(R.color.b_c_t1));
        etSearch.setHintTextColor(theme.color(R.color.b_c_t2));
    }

    @Override
    public String selfTag() {
        return TAG;
    }

    private class HistoryAdapter extends RecyclerAdapter<StoragePoiInfo> {
        HistoryAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_search_result;
        }

        @Override
        protected void convert(ViewFinder finder, StoragePoiInfo item, int position) {
            finder.setText(R.id.tv_poi_name, item.getName());
            finder.setText(R.id.tv_poi_address, item.getAddress());
            finder.getConvertView().setOnClickListener(v -> onHistoryClick(item));
        }
    }
}
