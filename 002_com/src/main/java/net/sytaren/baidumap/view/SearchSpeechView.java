/*
 * Shows POI search results as a paged list inside the floating view stack and keeps the map
 * markers, a page label and the presenter's suggestion state in step with that list. topClick
 * pushes a new instance with the PoiResult in a Bundle, and onAdded reads it back, fills the
 * PoiSelectView through notifyDataSetChanged and hands the result to the presenter. Page changes,
 * from the list itself or from poiPageUp and poiPageDown, report a one-based page number to the
 * presenter; changeData also redraws the markers for the visible page. Selecting an item, by touch
 * or through onUpDatePoint with an absolute index, centers the map on it, marks it in the list and
 * forwards it to the presenter.
 */
package net.sytaren.baidumap.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.customview.PoiSelectView;
import net.sytaren.baidumap.model.SuggestionNodeResult;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;
import net.sytaren.baidumap.presenter.SearchSpeechViewPresenter;
import net.sytaren.baidumap.utils.BdFlowManager;
import net.sytaren.baidumap.utils.DialogUtils;
import net.sytaren.baidumap.utils.FloatRootManager;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.DisplayUtil;
import net.fennora.sytaren.utils.L;

/**
 * 处理语音搜索流程的界面
 */
public class SearchSpeechView extends BaseFloatChildView {
  /**
   * Each results page is treated as holding PoiSelectView.PAGE_SIZE (four) items. Page-relative
   * and absolute indices convert with currentPage * PAGE_SIZE, e.g. page 1 (zero-based), slot 2 is
   * item 6.
   */
  private static final String TAG = "SearchSpeechView";

  /**
   * Returns without adding anything when a SearchSpeechView is already on top, so repeated calls
   * don't stack copies, or when the result has no POIs. It also does nothing while no phone root
   * presenter exists, because the new view takes its context from that presenter.
   */
  public static void topClick(PoiResult poiResult) {
    if (FloatRootManager.get().getTopView() instanceof SearchSpeechView) {
      L.d(TAG, "SearchSpeechView already at the top level");
      return;
    }

    if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() == 0) {
      L.d(TAG, "SearchSpeechView poiResult is NULL or getAllPoi is 0");
      return;
    }

    Bundle bundle = new Bundle();
    bundle.putParcelable(SearchResultView.BUNDLE_KEY_SEARCH_POI_RESULT, poiResult);
    FloatRootViewPresenter phoneRootViewPresenter = FloatRootManager.get().getPhoneRootViewPresenter();
    if (phoneRootViewPresenter != null) {
      FloatRootManager.get().addView(new SearchSpeechView(phoneRootViewPresenter.getContext()), bundle);
    }
  }

  /**
   * Removes only a SearchSpeechView that is the top view; any instance further down the stack is
   * left in place.
   */
  public static void popClick() {
    BaseFloatChildView topView = FloatRootManager.get().getTopView();
    if (topView instanceof SearchSpeechView) {
      FloatRootManager.get().removeView(topView);
    }
  }

  /**
   * Created in initView; the null checks around its uses keep calls made before that from failing.
   */
  private SearchSpeechViewPresenter searchSpeechViewPresenter;

  private PoiSelectView mPoiSelectView;

  private View swipe_refresh_layout;

  private TextView tvPage;

  public SearchSpeechView(Context context) {
    this(context, null);
  }

  public SearchSpeechView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SearchSpeechView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_search_speech_port;
  }

  @Override
  protected void initView(Context context) {
    searchSpeechViewPresenter = new SearchSpeechViewPresenter();
    tvPage = findViewById(R.id.tv_page);
    mPoiSelectView = findViewById(R.id.rv_search_result);
    swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
    mPoiSelectView.setChangListener(new PoiSelectView.OnPageActionListener() {
      @Override
      public void changeData(List<PoiInfo> currentItem, int currentPage, int pageCount) {
        L.d(TAG, "changeData() " + "current=" + currentPage + " ,pageCount=" + pageCount);
        if (currentItem.size() > 0) {
          if (searchSpeechViewPresenter != null) {
            // The second argument is the absolute index of the page's first item, so marker
            // numbering continues across pages instead of restarting at zero.
            updateMarkers(currentItem, currentPage * PoiSelectView.PAGE_SIZE);
            // The presenter counts pages from one while the list counts from zero, so page index 1
            // of 5 is stored as 2 and shown as "2/5页".
            searchSpeechViewPresenter.setSuggestionCurrentPage(currentPage + 1);
            tvPage.setText(String.format("%d/%d页", currentPage + 1, pageCount));
          }
        }
      }

      @Override public void onClickItem(int position) {
        L.d(TAG, "onClickItem index=" + position);
        List<PoiInfo> currentItem = mPoiSelectView.getCurrentNavSpeechItems();
        // The position is relative to the visible page; anything outside it is ignored.
        if (position < 0 || position >= currentItem.size()) return;

        // The selection is reported to BdFlowManager before the list and map are updated.
        BdFlowManager.get().fakeVoiceSelect(position);
        poiClick(position, currentItem.get(position));
        // NORMAL mode keeps the map from following the device location, so it stays on the
        // selected POI.
        presenter.mapUpdateListener.onSetLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
      }
    });

  }

  @Override
  public void onResume() {
    if (searchSpeechViewPresenter != null) {
      searchSpeechViewPresenter.onResume();
    }
  }

  private void updateMarkers(List<PoiInfo> currentItem, int currentPosition) {
    if (searchSpeechViewPresenter == null) {
      return;
    }

    // Deferred until the list has been laid out, so getHeight returns its real size. The bottom
    // padding is that height plus 60 px and the top padding is 120 dp, which keeps the markers in
    // the map area left visible by the list.
    ViewUtils.ensureViewLayoutComplete(mPoiSelectView, ()-> {
      // The callback runs later, so the list reference is checked again.
      if (mPoiSelectView == null) {
        return;
      }
      int paddingLeft = 0;
      int paddingTop = DisplayUtil.dp2Px(getContext(), 120);
      int paddingRight = 0;
      int paddingBottom = mPoiSelectView.getHeight() + 60;

      searchSpeechViewPresenter.onAddPoiMarkers(currentItem, currentPosition, paddingLeft, paddingTop,
              paddingRight, paddingBottom,
              5);
    });
  }

  @Override
  public void onAdded(Bundle bundle) {
    presenter.mapUpdateListener.onSetLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
    // A missing bundle is treated as a failed query: a toast is shown and the view removes itself.
    if (bundle != null) {
      PoiResult poiResult = bundle.getParcelable(SearchResultView.BUNDLE_KEY_SEARCH_POI_RESULT);
      notifyDataSetChanged(poiResult);
      if (searchSpeechViewPresenter != null) {
        searchSpeechViewPresenter.setSuggestionResult(poiResult);
      }
    } else {
      DialogUtils.INSTANCE.showToast(getContext(), "查询失败，请检查网络状态");
      presenter.removeView(this);
    }
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onRemoved() {
    super.onRemoved();
    resetLocation();
    if (searchSpeechViewPresenter != null) {
      searchSpeechViewPresenter.onRemoved();
    }
  }

  /**
   * Returns null while the presenter has not been created yet.
   */
  public SuggestionNodeResult getSuggestionNodeResult() {
    if (searchSpeechViewPresenter == null) {
      return null;
    }

    return searchSpeechViewPresenter.getSuggestionNodeResult();
  }

  /**
   * A null result shows the failure toast and removes this view. A result whose POI list is null
   * leaves the current items unchanged.
   */
  public void notifyDataSetChanged(PoiResult poiResult) {
    if (poiResult == null) {
      DialogUtils.INSTANCE.showToast(getContext(), "查询失败，请检查网络状态");
      presenter.removeView(this);
      return;
    }
    L.d(TAG, "notifyDataSetChanged() poiResult=" + poiResult);
    ArrayList<PoiInfo> infos = new ArrayList<>();
    List<PoiInfo> allPoi = poiResult.getAllPoi();
    if (allPoi != null) {
      L.d(TAG, "onGetPoiResult() allPoi.size()=" + allPoi.size());
      for (PoiInfo info : allPoi) {
        L.d(TAG, "onGetPoiResult() " + info);
        infos.add(info);
      }

      if (searchSpeechViewPresenter != null) {
        // The list is filled from the presenter's stored copy, so both work on the same list of
        // results.
        searchSpeechViewPresenter.setSearchResults(infos);
        mPoiSelectView.setItems(searchSpeechViewPresenter.getSearchResults(), 0);
      }
    }
  }

  /**
   * The position is relative to the visible page. The list receives the absolute index (page 2,
   * position 3 gives 11), while the presenter receives the page-relative position.
   */
  public void poiClick(int position, PoiInfo poiInfo) {
    presenter.mapUpdateListener.onUpdateMapScreen(poiInfo.location);
    int currentPage = mPoiSelectView.getCurrentPage();
    mPoiSelectView.onClickPosition(currentPage * PoiSelectView.PAGE_SIZE + position);
    if (searchSpeechViewPresenter != null) {
      searchSpeechViewPresenter.onUpDatePoint(position);
    }
    L.d(TAG, "poiClick index=" + position + ",poiInfo = " + poiInfo);
  }

  /**
   * Takes an absolute index and acts only when it lies on the page now shown; for any other page
   * nothing happens. On a match it converts the index to a slot on that page, e.g. 9 becomes slot
   * 1 of page 2, and follows the same path as a touch.
   */
  public void onUpDatePoint(int position) {
    if (searchSpeechViewPresenter == null) {
      return;
    }

    int currentPage = mPoiSelectView.getCurrentPage();
    int selectPage = searchSpeechViewPresenter.getSelectedPage(position);
    L.d(TAG, "onUpDatePoint currentPage=" + currentPage + " , selectPage=" + selectPage);
    if (currentPage == selectPage) {
      int positionList = position % PoiSelectView.PAGE_SIZE;
      List<PoiInfo> items = mPoiSelectView.getCurrentNavSpeechItems();
      if (positionList >= 0 && positionList < items.size()) {
        poiClick(positionList, items.get(positionList));
        presenter.mapUpdateListener.onSetLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
      }
    }
  }

  public boolean poiPageUp() {
    if (mPoiSelectView != null) {
      // onMovePage returns whether the page actually moved. Only then is the presenter told the
      // new one-based page. Returns false when the list isn't bound.
      boolean ret = mPoiSelectView.onMovePage(-1);
      L.d(TAG, "poiPageUp success=" + ret + " ,currentPage=" + getCurrentPage());
      if (ret) {
        if (searchSpeechViewPresenter != null) {
          searchSpeechViewPresenter.setSuggestionCurrentPage(getCurrentPage() + 1);
        }
      }
      return ret;
    }
    return false;
  }

  public boolean poiPageDown() {
    if (mPoiSelectView != null) {
      // Same as poiPageUp but one page forward; a failed move leaves the presenter's page
      // untouched.
      boolean ret = mPoiSelectView.onMovePage(1);
      L.d(TAG, "poiPageDown success=" + ret + " ,currentPage=" + getCurrentPage());
      if (ret) {
        if (searchSpeechViewPresenter != null) {
          searchSpeechViewPresenter.setSuggestionCurrentPage(getCurrentPage() + 1);
        }
      }
      return ret;
    }
    return false;
  }

  /**
   * Zero-based; returns 0 before the list view is bound.
   */
  public int getCurrentPage() {
    if (mPoiSelectView != null) {
      return mPoiSelectView.getCurrentPage();
    }
    return 0;
  }

  @Override
  public void onThemeChanged(Theme theme) {
    super.onThemeChanged(theme);
    swipe_refresh_layout.setBackground(theme.drawable(getContext(), R.drawable.theme_search_card_bg));
    mPoiSelectView.onThemeChanged(theme);
    tvPage.setTextColor(theme.color(R.color.b_c_t2));
  }

  @Override
  public String selfTag() {
    return TAG;
  }
}
