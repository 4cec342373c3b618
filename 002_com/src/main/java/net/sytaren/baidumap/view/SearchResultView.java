package net.sytaren.baidumap.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.base.adapter.RecyclerAdapter;
import net.sytaren.baidumap.base.adapter.ViewFinder;
import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.StoragePoiManager;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.Theme;

/**
 * The places a search found, listed and marked on the map. Picking one plans the route to it, or,
 * when the search was to set home or company, stores it as that place.
 */
public class SearchResultView extends BaseFloatChildView {
    private static final String TAG = "SearchResultView";
    public static final String BUNDLE_KEY_KEYWORDS = "bundle_key_keywords";
    public static final String BUNDLE_KEY_SEARCH_POI_RESULT = "bundle_key_search_poi_result";

    private TextView tvTitle;
    private ImageView ivBack;
    private ResultAdapter adapter;
    private int searchType = FloatRootViewPresenter.STATE_DEFAULT;

    public SearchResultView(Context context) {
        this(context, null);
    }

    public SearchResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_search_result;
    }

    @Override
    protected void initView(Context context) {
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> presenter.removeView(this));
        RecyclerView recyclerView = findViewById(R.id.rv_search_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ResultAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAdded(Bundle args) {
        super.onAdded(args);
        if (args == null) {
            return;
        }
        searchType = args.getInt(SearchTipsView.BUNDLE_KEY_SEARCH_TYPE, FloatRootViewPresenter.STATE_DEFAULT);
        tvTitle.setText(args.getString(BUNDLE_KEY_KEYWORDS));
        PoiResult result = args.getParcelable(BUNDLE_KEY_SEARCH_POI_RESULT);
        adapter.clean();
        if (result != null && result.getAllPoi() != null) {
            adapter.addAll(result.getAllPoi());
        }
        adapter.notifyDataSetChanged();
        if (presenter.mapUpdateListener != null) {
            presenter.mapUpdateListener.onSetLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
        }
        BdSearchManager.get().addPoiMarkers(adapter.getData(), 0, 0, 0, 0, getHeight());
    }

    @Override
    public void onRemoved() {
        super.onRemoved();
        BdSearchManager.get().clearPoiMarkers();
        resetLocation();
    }

    /**
     * The listed places as the map bridge hands them on.
     */
    public ArrayList<BMapBridge.SuggestionInfo> getSuggestionInfos() {
        ArrayList<BMapBridge.SuggestionInfo> list = new ArrayList<>();
        for (PoiInfo info : adapter.getData()) {
            BMapBridge.SuggestionInfo suggestion = new BMapBridge.SuggestionInfo();
            suggestion.key = info.getName();
            suggestion.city = info.getCity();
            suggestion.district = info.area;
            suggestion.uid = info.getUid();
            if (info.location != null) {
                suggestion.latitude = info.location.latitude;
                suggestion.longitude = info.location.longitude;
            }
            list.add(suggestion);
        }
        return list;
    }

    /**
     * Picks the place at this index, as a tap would.
     */
    public void onClickItem(int index) {
        List<PoiInfo> data = adapter.getData();
        if (index >= 0 && index < data.size()) {
            choose(data.get(index));
        }
    }

    private void choose(PoiInfo info) {
        if (info.location == null) {
            return;
        }
        if (searchType == FloatRootViewPresenter.STATE_SETTING_HOME || searchType == FloatRootViewPresenter.STATE_SETTING_COMPANY) {
            StoragePoiInfo poi = new StoragePoiInfo(0, info.location.latitude, info.location.longitude,
                    info.getName(), info.getAddress(), info.getUid());
            if (searchType == FloatRootViewPresenter.STATE_SETTING_HOME) {
                StoragePoiManager.get().setHomePoi(getContext(), poi);
            } else {
                StoragePoiManager.get().setCompanyPoi(getContext(), poi);
            }
            presenter.popReserveFollow();
            return;
        }
        BdSearchManager.get().selectPoiMarker(adapter.getData().indexOf(info));
        presenter.planRoute(getContext(), info.location.latitude, info.location.longitude, info.getName(),
                info.getAddress(), info.getUid());
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        rootView.setBackground(theme.drawable(getContext(), R.drawable.theme_search_card_bg));
        ivBack.setImageDrawable(theme.drawable(getContext(), R.drawable.baidu_title_ic_back));
        tvTitle.setTextColor(theme.color(R.color.b_c_t1));
    }

    @Override
    public String selfTag() {
        return TAG;
    }

    private class ResultAdapter extends RecyclerAdapter<PoiInfo> {
        ResultAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_search_result;
        }

        @Override
        protected void convert(ViewFinder finder, PoiInfo item, int position) {
            finder.setText(R.id.tv_poi_name, item.getName());
            finder.setText(R.id.tv_poi_address, item.getAddress());
            finder.getConvertView().setOnClickListener(v -> choose(item));
        }
    }
}
