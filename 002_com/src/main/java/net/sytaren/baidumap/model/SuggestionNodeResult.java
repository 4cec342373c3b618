package net.sytaren.baidumap.model;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice-search results a user is choosing from, and the page shown.
 */
public class SuggestionNodeResult {
    public final List<PoiInfo> poiInfos = new ArrayList<>();
    public int currentPage = 1;
}
