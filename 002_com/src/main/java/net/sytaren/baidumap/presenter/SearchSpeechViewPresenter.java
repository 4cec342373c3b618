package net.sytaren.baidumap.presenter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

import net.sytaren.baidumap.customview.PoiSelectView;
import net.sytaren.baidumap.model.SuggestionNodeResult;
import net.sytaren.baidumap.utils.BdSearchManager;

/**
 * The places of a voice search and their markers on the map.
 */
public class SearchSpeechViewPresenter {
    private final List<PoiInfo> searchResults = new ArrayList<>();
    private SuggestionNodeResult suggestionNodeResult;

    public void setSearchResults(List<PoiInfo> results) {
        searchResults.clear();
        searchResults.addAll(results);
    }

    public List<PoiInfo> getSearchResults() {
        return searchResults;
    }

    public void setSuggestionResult(PoiResult poiResult) {
        suggestionNodeResult = new SuggestionNodeResult();
        if (poiResult != null && poiResult.getAllPoi() != null) {
            suggestionNodeResult.poiInfos.addAll(poiResult.getAllPoi());
        }
    }

    public SuggestionNodeResult getSuggestionNodeResult() {
        return suggestionNodeResult;
    }

    /** 1-based. */
    public void setSuggestionCurrentPage(int page) {
        if (suggestionNodeResult != null) {
            suggestionNodeResult.currentPage = page;
        }
    }

    /**
     * The page an item with this index over all pages is on.
     */
    public int getSelectedPage(int position) {
        return position / PoiSelectView.PAGE_SIZE;
    }

    /**
     * Marks the page's places on the map, numbered from startIndex, and fits them into the map
     * area left by the paddings.
     */
    public void onAddPoiMarkers(List<PoiInfo> items, int startIndex, int paddingLeft, int paddingTop,
                                int paddingRight, int paddingBottom, int type) {
        BdSearchManager.get().addPoiMarkers(items, startIndex, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Highlights the marker of the item with this index over all pages.
     */
    public void onUpDatePoint(int position) {
        BdSearchManager.get().selectPoiMarker(position);
    }

    public void onResume() {
    }

    public void onRemoved() {
        BdSearchManager.get().clearPoiMarkers();
    }
}
