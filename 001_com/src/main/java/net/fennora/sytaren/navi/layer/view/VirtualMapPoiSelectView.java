/*
 * A vertical list that shows navigation POI choices a page at a time (four rows by default), pages
 * by vertical swipe or voice command, and reports taps or spoken choices. navSpeechItems holds
 * every item and currentNavSpeechItems holds the slice on screen; pageIndex, pageSize and
 * pageCount tie the two together. setItems must be called first: it creates the adapter and posts
 * refreshAdapterAndPages, which computes pageCount, so pageCount stays 0 until then. Voice results
 * arrive in mvwSuccess, where a fixed phrase table or regex patterns lead to the same paging and
 * click paths. The listener gets changeData after each page fill and onClickItem with a zero-based
 * index into the whole list.
 */
package net.fennora.sytaren.navi.layer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.BaseProjectableActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.entity.PageDataInfo;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.navi.speech.NaviSpeechItem;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.MvWDispatcher;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.inter.IVoiceController;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.TTSPresenter;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.utils.SpeechUtils;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class VirtualMapPoiSelectView extends RecyclerView implements OnThemeChangedListener, IVoiceController {
    /**
     * Each pattern is used with matches(), so it must match the whole recognized text. The indexed
     * pattern captures the text between 第 and 个 and hands it to SpeechUtils.getIndexFromString.
     */
    private static final Pattern patternFirstPage = Pattern.compile("第一页");
    private static final Pattern patternIndexedItem = Pattern.compile("第(.*)个");
    private static final Pattern patternPreviousPage = Pattern.compile("上一页");
    private static final Pattern patternNextPage = Pattern.compile("(下一页)|翻页");

    /**
     * Raw Y of the last ACTION_DOWN. handleTouch compares it with the ACTION_UP position to decide
     * on a page move.
     */
    private float downY;
    private int touchSlop;

    private final List<NaviSpeechItem> navSpeechItems =
            new ArrayList<>();/*内存中保存的POI数据记录，主要用于翻页*/

    private final List<NaviSpeechItem> currentNavSpeechItems =
            new ArrayList<>();/*显示在UI上的POI数据，主要用于翻页*/

    /**
     * The value is an absolute index into navSpeechItems, not a row within the page.
     */
    private int selectedPosition = -1; /*当前选中的位置*/
    private int pageIndex;/*当前所在的页面*/
    private int pageCount;/*总页面数量*/
    private int pageSize;/*每页显示的item数量*/
    private ChoiceAdapter choiceAdapter;
    private OnPageActionListener changeListener;
    /**
     * Set once a gesture has moved a page, so a single gesture can move at most one page.
     */
    private boolean isDragged = false;

    public VirtualMapPoiSelectView(Context context) {
        this(context, null);
    }

    public VirtualMapPoiSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VirtualMapPoiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        initLayoutManager();
        bindTouchListener();
    }

    private void initDefaults() {
        // Four rows per page. Row height is also derived from this value in
        // ChoiceAdapter.onCreateViewHolder.
        pageSize = 4;
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    private void initLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // LinearSmoothScroller treats this value as milliseconds per pixel, so a
                        // larger numerator gives a slower scroll.
                        return 150f / displayMetrics.densityDpi;//调整速度，值越大，滑动速度越慢
                    }

                    @Override
                    public int calculateDtToFit(int lineStartPosition, int lineEndPosition, int listTopPosition, int listBottomPosition, int listSnapPreference) {
                        // Ignores the snap preference and always aligns the target row's top with
                        // the list top. For example, a row starting at 300 with a list top of 0
                        // gives -300.
                        return listTopPosition - lineStartPosition;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        setLayoutManager(manager);
    }

    private void bindTouchListener() {
        setOnTouchListener(this::handleTouch);
    }

    private boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                isDragged = false;
                break;

            case MotionEvent.ACTION_UP:
                // A positive downY minus upY means the finger moved up, which onMovePage treats as
                // next page. For example, down at 500 and up at 400 gives 100; if that exceeds
                // touchSlop, the next page is shown.
                if (!isDragged && Math.abs(downY - event.getRawY()) > touchSlop) {
                    onMovePage(downY - event.getRawY());
                    isDragged = true;
                }
                break;
            default:
                break;
        }
        // Returning false lets RecyclerView's own touch handling still run.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The DOWN is recorded here as well because when an item view takes the DOWN, the touch
        // listener does not see it, and downY would otherwise keep a stale value.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
            isDragged = false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        /*离开页面后恢复多轮连续监听*/
        if (BaseProjectableActivity.sSwitchingView.get()) return;
        VoicePresenter.getPresenter().setMultiContinueListening(true);
    }

    @Override
    public void onThemeChanged(Theme theme) {
        if (choiceAdapter != null) {
            // Setting the same adapter again makes RecyclerView rebind every row, so
            // onBindViewHolder reapplies the theme colors and drawables.
            setAdapter(choiceAdapter);
        }
    }

    @Override
    public String[] getBizTypes() {
        return new String[]{"navigation_result_list"};
    }

    @Override
    public String getStatFriendlyName() {
        return "虚拟屏列表选项";
    }

    @Override
    public boolean mvwSuccess(String result, IProcessInterceptor iProcessInterceptor) {
        L.d("PoiSelectView", "text = " + result);
        MvWDispatcher dispatcher = MvWDispatcher.get();
        L.d("PoiSelectView", "isSpeaking = " + VoicePresenter.getPresenter().isSpeaking() +
                ",supportMvw = " + dispatcher.supportMvwOrder());

        // Only when the engine reports mvw break support is the iFlytek phrase table used. Item
        // phrases give one-based positions into the whole list, not the visible page, so "第二个" on
        // page two still picks the second item overall.
        if (EngineManager.isIFlytek()) {
            if (dispatcher.supportMvwBreak() && result != null) {
                switch (result) {
                    case "第一个":
                    case "最前面那个":
                    case "最上面那个":
                        return handleIFlytek(1, 1, result);
                    case "第二个":
                        return handleIFlytek(1, 2, result);
                    case "第三个":
                        return handleIFlytek(1, 3, result);
                    case "第四个":
                        return handleIFlytek(1, 4, result);
                    case "第五个":
                        return handleIFlytek(1, 5, result);
                    case "第六个":
                        return handleIFlytek(1, 6, result);
                    case "第七个":
                        return handleIFlytek(1, 7, result);
                    case "第八个":
                        return handleIFlytek(1, 8, result);
                    case "第九个":
                        return handleIFlytek(1, 9, result);
                    case "第十个":
                        return handleIFlytek(1, 10, result);
                    case "最后面那个":
                    case "最下面那个":
                    case "最后一个":
                        // "Last" means the last item of the whole list. With an empty list, max
                        // gives 1, which then fails the range check in handleVoiceAction, so
                        // nothing is clicked.
                        return handleIFlytek(1, Math.max(navSpeechItems.size(), 1), result);
                    case "上一页":
                        return handleIFlytek(2, -1, result);
                    case "下一页":
                    case "翻页":
                        return handleIFlytek(3, -1, result);
                    case "返回":
                    case "取消":
                    case "退出":
                        return handleIFlytek(4, -1, result);
                    default:
                        // A phrase not in the table falls through and returns false.
                        break;
                }
            }
        } else if (EngineManager.isTxz()) {
            // Page commands are posted so that paging runs on the UI thread; unlike the iFlytek
            // path, no spoken hint follows.
            if (patternFirstPage.matcher(result).matches()) {
                post(this::showFirstPage);
                return true;
            } else if (patternPreviousPage.matcher(result).matches()) {
                post(this::moveToPreviousPage);
                return true;
            } else if (patternNextPage.matcher(result).matches()) {
                post(this::moveToNextPage);
                return true;
            }
            Matcher indexMatcher = patternIndexedItem.matcher(result);
            if (indexMatcher.matches()) {
                String indexStr = indexMatcher.group(1);
                // The captured text is converted to a one-based number, which dispatchClickItem
                // turns into a zero-based index.
                int index = SpeechUtils.getIndexFromString(indexStr);
                L.d("PoiSelectView", "index = " + indexStr + ",select index = " + index);
                if (changeListener != null) {
                    post(() -> dispatchClickItem(index));
                }
                // The phrase is consumed even when no listener is set.
                return true;
            }

        }

        return false;
    }

    /**
     * 停止播报并处理讯飞语音识别结果，动作含义见 handleVoiceAction
     */
    private boolean handleIFlytek(int identifier, int position, String result) {
        // Stops the current announcement before acting, and always reports the phrase as handled.
        TTSPresenter.getPresenter(getContext()).stopSpeak();
        handleVoiceAction(identifier, position, result);
        return true;
    }

    private void dispatchClickItem(int index) {
        // Converts the one-based spoken index to a zero-based list index.
        changeListener.onClickItem(index - 1);
    }

    private void showFirstPage() {
        // A copy is passed because setItems clears navSpeechItems before iterating the given list;
        // passing the field itself would leave nothing to copy.
        setItems(new ArrayList<>(navSpeechItems), 0);
    }

    private void moveToNextPage() {
        onMovePage(1);
    }

    private void moveToPreviousPage() {
        onMovePage(-1);
    }

    private class PoiSelectViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;
        TextView titleText;
        View itemBackground;

        PoiSelectViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.speech_multi_choice_index_text);
            titleText = itemView.findViewById(R.id.speech_multi_choice_title_text);
            itemBackground = itemView.findViewById(R.id.ll_item_bg);
            bindClickListener(itemView);
        }

        private void bindClickListener(View itemView) {
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Converts the row to an absolute index. For example, row 2 on page 1 with
                    // pageSize 4 gives 6.
                    int position = getBindingAdapterPosition() +
                            VirtualMapPoiSelectView.this.pageIndex * VirtualMapPoiSelectView.this.pageSize;
                    // The highlight is updated before the listener hears of the click.
                    onClickPosition(position);
                    if (changeListener != null) {
                        changeListener.onClickItem(position);
                    }
                }
            });
        }

    }

    /**
     * Records the absolute selection and redraws rows only when it changed and lies on the visible
     * page. For example, with pageIndex 1 and pageSize 4 the page covers 4 to 7; selecting 6 after
     * 5 refreshes rows 1 and 2. A selection on another page is stored but not drawn until that
     * page is bound.
     */
    public void onClickPosition(int mPosition) {
        int preSelectedPosition = selectedPosition;
        this.selectedPosition = mPosition;
        int currentPageStart = pageIndex * pageSize;
        int currentPageEnd = (pageIndex + 1) * pageSize;
        boolean isOnCurrentPage = mPosition >= currentPageStart && mPosition < currentPageEnd;
        int position = mPosition % pageSize;
        L.d("PoiSelectView", "position = " + mPosition + ", preIndex = " + preSelectedPosition + ", currentPage = " + pageIndex + ", pageCount = " + pageSize);
        if (selectedPosition != preSelectedPosition && isOnCurrentPage) {
            if (preSelectedPosition != -1) {/*刷新之前选中和当前选中的Item*/
                int preIndex = preSelectedPosition % pageSize;
                // Adapter notifications touch views, so they run on the main thread.
                CBThreadPoolExecutor.runOnMainThread(() -> refreshItemPair(preIndex, position));
            } else {
                CBThreadPoolExecutor.runOnMainThread(() -> refreshItem(position));
            }
        }
    }

    private void refreshItemPair(int preIndex, int position) {
        choiceAdapter.notifyItemChanged(preIndex);
        choiceAdapter.notifyItemChanged(position);
    }

    private void refreshItem(int position) {
        choiceAdapter.notifyItemChanged(position);
    }

    private class ChoiceAdapter extends RecyclerView.Adapter<PoiSelectViewHolder> {

        @Override
        public PoiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(getContext())
                    .inflate(net.fennora.sytaren.navi.R.layout.view_speech_nav_item_select_on_virtual_map, parent, false);
            // Splits the list's current height evenly among pageSize rows. For example, a height
            // of 400 gives rows of 100.
            root.getLayoutParams().height = getHeight() / pageSize;
            return new PoiSelectViewHolder(root);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Only the visible slice is adapted, so adapter positions are rows within the page.
            return (currentNavSpeechItems.size());
        }


        @Override
        public void onBindViewHolder(PoiSelectViewHolder holder, int i) {
            NaviSpeechItem item = currentNavSpeechItems.get(i);
            if (item != null) {
                // The shown number is one-based and absolute, zero-padded below 10. For example,
                // pageIndex 1, row 2 gives 7, shown as "07"; 12 is shown as "12".
                int index = pageIndex * pageSize + i + 1;
                String indexForShow = String.format(Locale.ENGLISH, index <= 9 ? "0%d" : "%d", index);
                holder.indexText.setText(indexForShow);
                String title = item.getTitle();
                if (title != null) {
                    holder.titleText.setVisibility(VISIBLE);
                    holder.titleText.setText(title);
                } else {
                    holder.titleText.setVisibility(GONE);
                }
                Theme mapTheme = ThemeManager.get().getMapTheme();
                holder.indexText.setTextColor(mapTheme.color(net.fennora.sytaren.navi.R.color.c_t14));
                holder.titleText.setTextColor(mapTheme.color(net.fennora.sytaren.navi.R.color.c_t14));
                holder.indexText.setTypeface(Typeface.DEFAULT_BOLD);
                holder.titleText.setTypeface(Typeface.DEFAULT_BOLD);
                holder.itemBackground.setBackground(mapTheme.drawable(getContext(), net.fennora.sytaren.navi.R.drawable.theme_c_popup_bg_p2_selector));

            }
            // The selection check sits outside the null check, so the selected row's text takes
            // the app theme's navigation color over the map theme color.
            if(i + pageIndex * pageSize == selectedPosition){
                int selectedColor = ThemeManager.get().getTheme(getContext()).color(net.fennora.sytaren.navi.R.color.c_map_navi);
                holder.indexText.setTextColor(selectedColor);
                holder.titleText.setTextColor(selectedColor);
            }

        }
    }

    /**
     * @return 3 只有一页，1 已是最后一页，-1 已是第一页，0 其他
     */
    public int onMovePage(float y) {
        // The return code is only a result; speakPageHint turns it into a spoken message. When the
        // move succeeds, pageIndex changes at once while the slice is refilled later on the UI
        // pass.
        if (pageCount == 1) {
            return 3;
        }
        if (y > 0) {/*上滑，下一页*/
            boolean hasNext = pageIndex + 1 < pageCount;
            if (hasNext) {
                pageIndex += 1;
            } else {
                return 1;
            }

        } else if (y < 0) {/*下滑，上一页*/
            // Equivalent to pageIndex being at least 1.
            boolean hasPrevious = pageIndex + 1 >= 2;//大于1页
            if (hasPrevious) {
                pageIndex -= 1;
            } else {
                return -1;
            }
        } else {
            // A zero offset moves nothing and reports 0.
            return 0;
        }
        int start = pageIndex * pageSize;
        int end = start + pageSize;
        // Clamps end to the list size. For example, 10 items on pageIndex 2 give start 8 and end
        // 12, clamped to 10, so the last page shows items 8 and 9.
        if (end > navSpeechItems.size() - 1) {
            end = navSpeechItems.size();
        }
        int finalEnd = end;
        // An out-of-range start leaves the current slice untouched.
        if (start >= 0 && start < navSpeechItems.size()) {
            // The page list is emptied and refilled on the next UI pass. pageIndex has already
            // moved, and the listener hears of it only after the refill.
            post(() -> appendPageItems(start, finalEnd));
        }
        return 0;
    }

    private void appendPageItems(int start, int end) {
        currentNavSpeechItems.clear();
        // The listener receives this same live list, not a copy.
        currentNavSpeechItems.addAll(navSpeechItems.subList(start, end));
        choiceAdapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.changeData(currentNavSpeechItems, pageIndex, pageCount);
        }
    }

    /**
     * Maps an absolute index to its row on the visible page, or -1 if it lies elsewhere. For
     * example, with pageIndex 1 and pageSize 4, 5 gives 1 and 2 gives -1.
     */
    public int getIndexFromPosition(int position) {
        if (position >= pageIndex * pageSize && position < (pageIndex + 1) * pageSize) {
            return position % pageSize;
        }
        return -1;
    }

    public int getItemCount() {
        // Returns page capacity, not the number of rows shown, which can be smaller on the last
        // page.
        return pageSize;
    }

    public List<NaviSpeechItem> getNavSpeechItems() {
        // Returns the internal list itself, so changes made by the caller alter what paging uses.
        return navSpeechItems;
    }

    public List<NaviSpeechItem> getCurrentNavSpeechItems() {
        return currentNavSpeechItems;
    }

    public interface OnPageActionListener {
        /**
         * @param list 列表数据
         * @param currentIndex 当前索引
         * @param pageCount 总页数
         */
        void changeData(List<NaviSpeechItem> list, int currentIndex, int pageCount);

        /** 点击事件
         * @param mPosition 当前点击在列表的位置
         */
        void onClickItem(int mPosition);
    }

    public void setChangListener(OnPageActionListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Keeps only NaviSpeechItem entries, makes currentIndex the current page and fills that page's
     * slice at once. A page index beyond the data leaves the visible slice empty. The adapter is
     * set and pageCount computed later on the UI pass.
     */
    public void setItems(List<?> list,int currentIndex) {
        navSpeechItems.clear();
        currentNavSpeechItems.clear();
        pageIndex = currentIndex;
        for (Object item : list) {
            if (item instanceof NaviSpeechItem) {
                navSpeechItems.add(((NaviSpeechItem) item));
            }
        }
        int start = currentIndex * pageSize;
        int end = start + pageSize;
        if (end > navSpeechItems.size() - 1) {
            end = navSpeechItems.size();
        }
        if (start >= 0 && start < navSpeechItems.size()) {
            currentNavSpeechItems.clear();
            currentNavSpeechItems.addAll(navSpeechItems.subList(start, end));
        }
        if (choiceAdapter == null) {
            choiceAdapter = new ChoiceAdapter();
        }
        // Clears the selection so that no row of the new data shows as highlighted.
        resetIndex();
        post(this::refreshAdapterAndPages);
    }

    private void refreshAdapterAndPages() {
        setAdapter(choiceAdapter);
        // Rounds up so a partial last page counts. For example, 10 items with pageSize 4 give 3
        // pages, and an empty list gives 0.
        pageCount = (int) Math.ceil(navSpeechItems.size() * 1.0 / pageSize);
        if (changeListener != null) {
            changeListener.changeData(currentNavSpeechItems, pageIndex, pageCount);
        }
    }

    /**
     * 处理科大讯飞语音识别结果
     * 1 点击对应的item
     * 2 上一页
     * 3 下一页
     * 4 虚拟识别结果（返回、取消、退出）
     */
    private void handleVoiceAction(int identifier, int position, String text) {
        switch (identifier) {
            case 1: {
                // The position is one-based across the whole list, so valid values run from 1 to
                // the total item count.
                if (position > 0 && position <= navSpeechItems.size()) {
                    L.d("PoiSelectView", "onClickItem changListener = " + changeListener);
                    /*处理点击事件放到主线程中，模拟真实点击*/
                    CBThreadPoolExecutor.runOnMainThread(() -> notifyItemClick(position));
                }
                break;
            }
            case 2:
                // Pages on the main thread and then speaks a hint chosen from the page move's
                // return code.
                CBThreadPoolExecutor.runOnMainThread(() -> speakPageHint(onMovePage(-1)));
                break;
            case 3:
                CBThreadPoolExecutor.runOnMainThread(() -> speakPageHint(onMovePage(1)));
                break;
            case 4:
                // Sends back, cancel and exit through the normal recognition path as a result
                // flagged as fake, carrying the recognized text.
                SRData clone = new SRData();
                clone.isFakeResult = true;
                clone.setRawText(text);
                VoicePresenter.getPresenter().fakeAsrSuccess(clone);
                break;
            default:
                break;
        }

    }

    private void notifyItemClick(int position) {
        if (changeListener != null) {
            // Converts the one-based position to the zero-based index the listener expects.
            changeListener.onClickItem(position - 1);
        }
    }

    public void resetIndex() {
        // Only the field is cleared; rows are not redrawn until they are next bound.
        selectedPosition = -1;
    }

    private void speakPageHint(int res) {
        String tipMsg = "";
        // Each code onMovePage can return (-1, 0, 1 and 3) has a message here, so the stop branch
        // below is reached only by other values.
        switch (res) {
            case -1:
                tipMsg = getContext().getString(R.string.speech_multi_page_first);
                break;
            case 0:
                tipMsg = MainApplication.getInstance().getString(R.string.continue_select_text);
                break;
            case 1:
                tipMsg = getContext().getString(R.string.speech_multi_page_last);
                break;
            case 3:
                tipMsg = getContext().getString(R.string.speech_multi_page_only_one);
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(tipMsg)) {
            // Speaks the hint and keeps listening for the next choice.
            VoicePresenter.getPresenter().breakAndContinueListening(tipMsg);
        }else{
            VoicePresenter.getPresenter().stopSpeak();
        }
    }

    public PageDataInfo getPageInfo() {
        PageDataInfo pageInfo = new PageDataInfo();
        pageInfo.countInPage = currentNavSpeechItems.size();
        // Both the page number and the total come straight from the fields, so pageCur is
        // zero-based.
        pageInfo.pageCur = pageIndex;
        pageInfo.pageTotal = pageCount;
        if (currentNavSpeechItems.size() > 0) {
            NaviSpeechItem naviItem = currentNavSpeechItems.get(0);
            if (naviItem != null) {
                // The page start comes from the first visible item's id, not from pageIndex times
                // pageSize.
                pageInfo.startInPage = naviItem.getId();
            }
        } else {
            pageInfo.startInPage = 0;
        }
        return pageInfo;
    }

    @Override
    public List<String> getMvwWords() {
        return null;
    }
}
