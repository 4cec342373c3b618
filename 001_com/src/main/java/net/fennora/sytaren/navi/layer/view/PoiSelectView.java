/*
 * Shows a paged, voice-driven list of navigation results inside a RecyclerView and reports page
 * changes and picks to an OnPageActionListener. setItems filters the input into allItems, slices
 * the page at pageIndex into currentPageItems, and posts applyItemsToAdapter, which sets the
 * adapter, computes pageTotal and notifies the listener. Later page moves from swipes, spoken
 * commands or onMovePage re-slice allItems in a posted appendPage. Touches, voice words and taps
 * all end in onMovePage, onClickPosition or the listener's onClickItem, which always gets a
 * 0-based index into the full list.
 */
package net.fennora.sytaren.navi.layer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.ScreenUtils;

public class PoiSelectView extends RecyclerView implements OnThemeChangedListener, IVoiceController {

    private final static String TAG = "PoiSelectView";
    /**
     * All four patterns are checked with matches(), so the whole recognised word must fit, not
     * just contain, the phrase.
     */
    private static final Pattern firstPagePattern = Pattern.compile("第一页");
    private static final Pattern prevPagePattern = Pattern.compile("上一页");
    private static final Pattern nextPagePattern = Pattern.compile("(下一页)|翻页");
    /**
     * Group 1 captures the spoken ordinal between the two characters; for "第三个" it holds "三",
     * which SpeechUtils turns into a number.
     */
    private static final Pattern indexPattern = Pattern.compile("第(.*)个");

    /**
     * Row within the current page that is highlighted, or -1 when none is; it is not a position in
     * allItems.
     */
    private int selectedIndex = -1;
    private final List<NaviSpeechItem> allItems = new ArrayList<>();
    /**
     * Backing list of ChoiceAdapter; the getters return these same list objects, so callers see
     * later page changes.
     */
    private final List<NaviSpeechItem> currentPageItems = new ArrayList<>();
    private ChoiceAdapter choiceAdapter;
    /**
     * Written only by applyItemsToAdapter, so it keeps the previous value until that posted step
     * has run.
     */
    private int pageTotal;
    /**
     * Zero-based page number; the first row shown is allItems[pageIndex * pageSize].
     */
    private int pageIndex;
    private int pageSize;
    private int touchSlop;
    private float touchDownY;
    private boolean isScrolling = false;
    private OnPageActionListener pageListener;


    @Override
    public List<String> getMvwWords() {
        // Returns null rather than a word list.
        return null;
    }

    public interface OnPageActionListener {

        /**
         * Receives the live currentPageItems list, the zero-based page and the page count after
         * each load or page move.
         */
        void changeData(List<NaviSpeechItem> data, int pageCur, int pageTotal);

        /**
         * Receives a 0-based index into the full item list, from both taps and voice picks.
         */
        void onClickItem(int position);
    }

    public void setChangListener(OnPageActionListener onClickItemListener) {
        this.pageListener = onClickItemListener;
    }

    public PoiSelectView(Context context) {
        this(context, null);
    }

    public PoiSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoiSelectView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        updatePageSize(); // 根据横竖屏初始化 pageSize 和 touchSlop
        setupLayoutManager(); // 初始化 LayoutManager
        bindTouchListener(); // 初始化触摸监听
    }

    /**
     * 给出全部数据和当前页，
     * 随后调用setAdapter，会相应的调用onCreateViewHolder到onBindViewHolder
     */
    public void setItems(List<?> list, int pageCur) {
        // Both lists are cleared before filling, so a caller passing allItems itself would get an
        // empty list; showFirstPage passes a copy for this reason.
        allItems.clear();
        currentPageItems.clear();
        pageIndex = pageCur;
        for (Object item : list) {
            // Elements that are not NaviSpeechItem are dropped silently, so page math counts only
            // the kept items.
            if (item instanceof NaviSpeechItem) {
                allItems.add((NaviSpeechItem) item);
            }
        }
        int start = pageIndex * pageSize;
        int end = start + pageSize;
        // Caps end at the list size: with 10 items, pageSize 4 and pageCur 2, start is 8, end 12
        // becomes 10, and the page holds 2 items.
        if (end > allItems.size() - 1) {
            end = allItems.size();
        }
        // A page past the end, such as pageCur 3 with 10 items, leaves currentPageItems empty
        // instead of throwing from subList.
        if (start >= 0 && start < allItems.size()) { // 确保 start 在 allItems 的范围内
            currentPageItems.clear(); // 清空当前页之前的数据
            currentPageItems.addAll(allItems.subList(start, end));// 确保 end 不超过 allItems 的长度
        }
        if (choiceAdapter == null) {
            choiceAdapter = new ChoiceAdapter();
        }
        // Any highlight from the previous data set is dropped, since row positions now refer to
        // new items.
        resetIndex();
        // Posting defers setAdapter and pageTotal to the next UI loop, after the view has a size
        // for row heights.
        post(this::applyItemsToAdapter);
    }



    @Override
    public void onThemeChanged(Theme theme) {
        // 主题变更时调用 setAdapter 来应用新主题
        if (choiceAdapter != null) {
            // Setting the same adapter again rebinds every row, and onBindViewHolder rereads the
            // map theme colours.
            setAdapter(choiceAdapter);
        }
    }


    /**
     * 根据横竖屏方向和屏幕尺寸设置每页的项目数量和超出移动距离。
     */
    private void updatePageSize() {
        // Portrait, a mirror ratio of at least 1.4545455, or Config.isLHU give 4 rows; a ratio
        // from 1.33 gives 5; anything else gives 6.
        if (OrientationManager.get().isPort(getContext()) || OrientationManager.get().getMirrorRatio() >= 1.4545455F || Config.isLHU()) {
            pageSize = 4;
        } else if (OrientationManager.get().getMirrorRatio() >= 1.33F ) {
            pageSize = 5;
        } else {
            pageSize = 6;
        }
        // Minimum finger travel, in pixels, before handleTouch treats a release as a page swipe.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * 初始化 RecyclerView 的 LayoutManager。
     */
    private void setupLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel for the smooth scroll; at 160 dpi this is about
                        // 0.94 ms per pixel.
                        return 150f / displayMetrics.densityDpi;
                    }

                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Moves the target view's start onto the list's start, so the target
                        // always snaps to the top edge whatever snapPreference asks.
                        return (boxStart - viewStart);
                    }
                };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }

        });
    }


    /**
     * 绑定触摸事件监听器，用于处理用户滑动手势。
     */
    private void bindTouchListener() {
        // The lambda returns handleTouch's result, which is always false, so the RecyclerView
        // still handles scrolling and clicks itself.
        setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    /**
     * 处理触摸事件，用于检测用户的滑动手势并进行页面切换。
     */
    private boolean handleTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getRawY();
                isScrolling = false;
                break;
            case MotionEvent.ACTION_UP:
                // A positive difference means the finger moved up, which onMovePage reads as the
                // next page; isScrolling stops a second page move until the next ACTION_DOWN
                // clears it.
                if (!isScrolling && Math.abs(touchDownY - event.getRawY()) > touchSlop) {
                    onMovePage(touchDownY - event.getRawY());
                    isScrolling = true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownY = event.getRawY();
            isScrolling = false;
        }
        return super.onInterceptTouchEvent(event);
    }

    private void applyItemsToAdapter() {
        setAdapter(choiceAdapter);
        // Rounds up: 10 items with pageSize 4 give 3 pages, and an empty list gives 0.
        pageTotal = (int) Math.ceil(allItems.size() * 1.0 / pageSize);
        if (pageListener != null) {
            pageListener.changeData(currentPageItems, pageIndex, pageTotal);
        }
    }

    private void notifyClickItem(int index) {
        if (pageListener != null) {
            // Voice picks are 1-based, so this shifts them to the 0-based index that tap clicks
            // already send.
            pageListener.onClickItem(index - 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While the shared switching flag is set, detaching leaves the voice presenter's listening
        // mode alone.
        if (BaseProjectableActivity.sSwitchingView.get()) {
            return;
        }
        VoicePresenter.getPresenter().setMultiContinueListening(true);
    }

    public void resetIndex() {
        selectedIndex = -1;
    }

    @Override
    public String[] getBizTypes() {
        return new String[]{"navigation_result_list"};
    }

    private void refreshItem(int index) {
        // Notifies the old row and then the new selectedIndex, so the old highlight is cleared and
        // the new one drawn.
        choiceAdapter.notifyItemChanged(index);
        choiceAdapter.notifyItemChanged(selectedIndex);
    }

    public List<NaviSpeechItem> getCurrentNavSpeechItems() {
        return currentPageItems;
    }

    public List<NaviSpeechItem> getNavSpeechItems() {
        return allItems;
    }

    @Override
    public boolean mvwSuccess(String word, IProcessInterceptor interceptor) {
        L.d(TAG, "text = " + word);
        MvWDispatcher mvWDispatcher = MvWDispatcher.get();
        // Only logged; the commands below are handled whether or not speech is playing.
        boolean isSpeaking = VoicePresenter.getPresenter().isSpeaking();
        L.d(TAG, "isSpeaking = " + isSpeaking + ",supportMvw = " + mvWDispatcher.supportMvwOrder());
        // Only the iFlytek and TXZ engines are handled; any other engine returns false for every
        // word.
        if (EngineManager.isIFlytek()) {
            // On iFlytek the fixed phrases work only when the dispatcher supports breaking in;
            // otherwise every word falls through to false.
            if (mvWDispatcher.supportMvwBreak()) {
                // Action codes for handleVoiceCommand: 1 picks item mPosition (1-based over
                // allItems), 2 goes back a page, 3 goes forward, 4 leaves the list.
                int action;
                int mPosition;
                if ("第一个".equalsIgnoreCase(word) || "最前面那个".equalsIgnoreCase(word) || "最上面那个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 1;
                } else if ("第二个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 2;
                } else if ("第三个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 3;
                } else if ("第四个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 4;
                } else if ("第五个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 5;
                } else if ("第六个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 6;
                } else if ("第七个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 7;
                } else if ("第八个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 8;
                } else if ("第九个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 9;
                } else if ("第十个".equalsIgnoreCase(word)) {
                    action = 1;
                    mPosition = 10;
                } else if ("最后面那个".equalsIgnoreCase(word) || "最下面那个".equalsIgnoreCase(word) || "最后一个".equalsIgnoreCase(word)) {
                    action = 1;
                    // "Last" means the last of all items, not of the current page; with 7 items it
                    // picks 7, and an empty list still gives 1, which handleVoiceCommand's bounds
                    // check then rejects.
                    mPosition = Math.max(allItems.size(), 1);
                } else if ("上一页".equalsIgnoreCase(word)) {
                    action = 2;
                    mPosition = -1;
                } else if ("下一页".equalsIgnoreCase(word) || "翻页".equalsIgnoreCase(word)) {
                    action = 3;
                    mPosition = -1;
                } else if ("返回".equalsIgnoreCase(word) || "取消".equalsIgnoreCase(word) || "退出".equalsIgnoreCase(word)) {
                    action = 4;
                    mPosition = -1;
                } else {
                    action = -1;
                    mPosition = -1;
                }
                if (action != -1) {
                    // Any prompt being spoken is cut before the command runs.
                    TTSPresenter.getPresenter(getContext()).stopSpeak();
                    // 处理命令
                    handleVoiceCommand(action, mPosition, word);
                    return true;
                }
            }
        }else if (EngineManager.isTxz()){
            // TXZ words run on the UI thread through post, and true is returned at once, before
            // the page actually changes.
            if (firstPagePattern.matcher(word).matches()) {
                // 跳转到第一页
                post(this::showFirstPage);
                return true;
            }else if (prevPagePattern.matcher(word).matches()) {
                // 跳转到上一页
                post(this::showPrevPage);
                return true;
            }else if (nextPagePattern.matcher(word).matches()) {
                // 跳转到下一页
                 post(this::showNextPage);
                return true;
            }
            Matcher matcher = indexPattern.matcher(word);
            if (matcher.matches()) {
                String index = matcher.group(1);
                // The ordinal is taken as 1-based across all items; dispatchClickItem subtracts
                // one.
                int selected = SpeechUtils.getIndexFromString(index);
                L.d(TAG, "index = " + index + ",select index = " + selected);
                if (pageListener != null){
                    post(()->dispatchClickItem(selected));
                }
                // The word counts as handled even when no listener is set and no click is sent.
                return true;
            }
        }
        return false;
    }

    private void showFirstPage(){
        // 传入副本，setItems 会先清空 allItems
        setItems(new ArrayList<>(allItems),0);
    }

    private void showPrevPage(){
        // Only the sign counts in onMovePage, so -1f and 1f are just directions.
        onMovePage(-1f);
    }

    private void showNextPage(){
        onMovePage(1f);
    }

    private void dispatchClickItem(int index){
        // Reads pageListener without a null check; mvwSuccess checks it before posting this call.
        pageListener.onClickItem(index - 1);
    }

    public void onClickPosition(int position) {
        // The highlight before this click, kept so refreshItem can redraw that row.
        int selected = selectedIndex;
        // The position is global; it is on this page when it lies in [pageIndex * pageSize,
        // (pageIndex + 1) * pageSize): with pageSize 4 and pageIndex 1, positions 4 to 7.
        boolean isInCurrentPage = position >= PoiSelectView.this.pageIndex * PoiSelectView.this.pageSize && position < (PoiSelectView.this.pageIndex + 1) * PoiSelectView.this.pageSize;
        // Stored as a row within a page even for a position on another page, such as 9 becoming 1
        // with pageSize 4.
        selectedIndex = position % PoiSelectView.this.pageSize;
        String text = "position = " + position + ", preIndex = " + selected + ", currentPage = " + PoiSelectView.this.pageIndex + ", pageCount = " + PoiSelectView.this.pageSize;
        L.d(TAG, text);
        // Rows are redrawn only when the highlight moved and the click is on the shown page.
        if (selectedIndex != selected && isInCurrentPage) {
            if (selected != -1) {
                CBThreadPoolExecutor.runOnMainThread(() -> refreshItem(selected));
            } else {
                // With no earlier highlight there is no old row to clear, so only the new row is
                // redrawn.
                CBThreadPoolExecutor.runOnMainThread(this::refreshSelectedItem);
            }
        }
    }

    public PageDataInfo getPageInfo() {
        PageDataInfo info = new PageDataInfo();
        // Number of items actually on this page, which can be less than pageSize on the last page.
        int selected = currentPageItems.size();
        info.countInPage = selected;
        info.pageCur = pageIndex;
        info.pageTotal = pageTotal;
        if (currentPageItems.size() > 0) {
            NaviSpeechItem item = currentPageItems.get(0);
            if (item != null) {
                // Reports the first item's own id as the page start, not its position in the list.
                info.startInPage = item.getId();
            }
        } else {
            // If the first item is null, startInPage keeps whatever PageDataInfo sets by default.
            info.startInPage = 0;
        }
        return info;
    }

    private void refreshSelectedItem() {
        choiceAdapter.notifyItemChanged(selectedIndex);
    }

    public int getItemCount() {
        // Returns the page capacity, not the number of rows shown; the adapter's own getItemCount
        // counts the rows.
        return pageSize;
    }

    /**
     * 将全局索引转换为当前页内的索引，不在当前页时返回 -1。
     */
    public int getIndexFromPosition(int position) {
        if (position < PoiSelectView.this.pageIndex * PoiSelectView.this.pageSize || position >= (PoiSelectView.this.pageIndex + 1) * PoiSelectView.this.pageSize) {
            return -1;
        }
        // Example: pageSize 4, pageIndex 2, position 9 gives 1; position 3 is outside and gives
        // -1.
        return position % PoiSelectView.this.pageSize;
    }

    /**
     * 处理页面翻页。
     */
    public int onMovePage(float direction) {
        // Result codes read by speakPageHint: 3 means only one page, 1 means already on the last
        // page moving forward, -1 means already on the first page moving back, and 0 means the
        // page moved (or direction was 0). With no items pageTotal is 0, so this check misses and 1
        // or -1 is returned.
        if(this.pageTotal == 1){
            // A page count of 1 wins over direction, so even direction 0 gives 3.
            return 3;
        }
        // Only the sign of direction counts; its size is ignored. pageIndex + 1 >= 2 means
        // pageIndex is at least 1.
        if (direction > 0 && PoiSelectView.this.pageIndex + 1 < pageTotal) {
            PoiSelectView.this.pageIndex++;
        } else if (direction < 0 && PoiSelectView.this.pageIndex + 1 >= 2) {
            PoiSelectView.this.pageIndex--;
        } else {
            return direction > 0 ? 1 : (direction < 0 ? -1 : 0);
        }
        int start = PoiSelectView.this.pageIndex * PoiSelectView.this.pageSize;
        int end = start + PoiSelectView.this.pageSize;
        // Uses the same clamp as setItems, so the posted slice never reaches past allItems.
        if (end > allItems.size() - 1) {
            end = allItems.size();
        }
        int finalEnd = end; // lambda 中需要 effectively final 的变量
        // Returns 0 even when start falls outside allItems and nothing is posted; pageIndex has
        // still moved.
        if (start >= 0 && start < allItems.size()) {
            // The page is emptied and refilled together in the posted appendPage, so the adapter
            // keeps showing the previous rows until then.
            post(() -> appendPage(start, finalEnd));
        }
        return 0;
    }

    /**
     * 将新的或更新的页面数据追加到当前显示的数据集中。
     */
    private void appendPage(int startIndex, int endIndex) {
        currentPageItems.clear(); // 清空当前页之前的数据
        // addAll copies the slice, so currentPageItems does not stay tied to allItems.
        currentPageItems.addAll(allItems.subList(startIndex, endIndex));
        // Redraws every row, because both the items and their shown numbers change with the page.
        choiceAdapter.notifyDataSetChanged();
        if (pageListener != null) {
            pageListener.changeData(currentPageItems, pageIndex, pageTotal);
        }
    }

    /**
     * 处理来自语音命令的动作，如选择和页面导航。
     */
    private void handleVoiceCommand(int action, int position, String word) {
        switch (action) {
            case 1:
                // Accepts positions 1 to allItems.size(); with 7 items, "第十个" is ignored and
                // nothing is sent.
                if (position > 0 && position <= allItems.size()) {
                    L.d(TAG, "onClickItem changListener = " + pageListener);
                    // The pick is posted to the main thread, where the listener and adapter are
                    // touched.
                    CBThreadPoolExecutor.runOnMainThread(() -> notifyClickItem(position));
                }
                break;
            case 2:
                // The page moves and the hint is spoken in the same main-thread task, so the hint
                // matches that move's result.
                CBThreadPoolExecutor.runOnMainThread(() -> speakPageHint(onMovePage(-1)));
                break;
            case 3:
                CBThreadPoolExecutor.runOnMainThread(() -> speakPageHint(onMovePage(1)));
                break;
            case 4:
                SRData srData = new SRData();
                srData.isFakeResult = true; // 这里要注意下 我们传入是假结果
                srData.setRawText(word); //回调应该是原文
                // The spoken word is fed back as a fake recognition result, so the normal speech
                // flow handles leaving the list.
                VoicePresenter.getPresenter().fakeAsrSuccess(srData);
                break;
            default:
                break;
        }
    }

    /**
     * 根据翻页是否成功，向用户发出语音反馈。
     */
    private void speakPageHint(int result) {
        String hint;
        switch (result) {
            case 0:
                // Result 0 means the page moved (or there was no direction), and the user is asked
                // to pick again.
                hint = MainApplication.getInstance().getString(R.string.continue_select_text);
                break;
            case -1:
                hint = getContext().getString(R.string.speech_multi_page_first);
                break;
            case 1:
                hint = getContext().getString(R.string.speech_multi_page_last);
                break;
            case 3:
                hint =getContext().getString(R.string.speech_multi_page_only_one);
                break;
            default:
                hint = "";
                break;
        }
        // A hint interrupts the current speech and keeps listening; an empty hint just stops
        // speaking.
        if (!TextUtils.isEmpty(hint)) {
            VoicePresenter.getPresenter().breakAndContinueListening(hint);
        } else {
            VoicePresenter.getPresenter().stopSpeak();
        }
    }

    @Override
    public String getStatFriendlyName() {
        // Fixed label for this list in statistics.
        return "虚拟屏列表选项";
    }

    /**
     * 用于列表项的视图持有者。
     */
    private class PoiSelectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row and reused by the adapter on each rebind.
         */
        TextView indexText;
        TextView titleText;
        TextView subTitleText;
        TextView descriptionText;
        View itemBackground;

        PoiSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.speech_multi_choice_index_text);
            titleText = (TextView) itemView.findViewById(R.id.speech_multi_choice_title_text);
            subTitleText = (TextView) itemView.findViewById(R.id.speech_multi_choice_subtitle_text);
            descriptionText = (TextView) itemView.findViewById(R.id.speech_multi_choice_description_text);
            itemBackground = itemView.findViewById(R.id.ll_item_bg);
            bindClickListener(itemView);
        }

        /**
         * 绑定点击事件监听器。
         */
        private void bindClickListener(@NonNull View itemView) {
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Adds the page offset to the row's adapter position: row 2 on page 1 with
                    // pageSize 4 gives global 0-based index 6.
                    int position = getBindingAdapterPosition() + PoiSelectView.this.pageIndex * PoiSelectView.this.pageSize;
                    // The highlight is updated before the listener hears of the pick.
                    onClickPosition(position);
                    if (pageListener != null) {
                        pageListener.onClickItem(position);
                    }
                }
            });
        }
    }

    /**
     * 数据适配器，用于在 RecyclerView 中绑定数据到视图持有者。
     */
    private class ChoiceAdapter extends RecyclerView.Adapter<PoiSelectViewHolder> {
        @NonNull
        @Override
        public PoiSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(net.fennora.sytaren.navi.R.layout.view_speech_nav_item_select, parent, false);
            boolean isLand = OrientationManager.get().isLand(getContext());
            // Each row is a pageSize share of the height: the view's own height in landscape,
            // otherwise 240 dp, so with pageSize 4 a portrait row is 60 dp.
            view.getLayoutParams().height = isLand ? (int) (PoiSelectView.this.getHeight() / (float) PoiSelectView.this.pageSize) : (int) (ScreenUtils.dp2px(PoiSelectView.this.getContext(), 240) / (float) PoiSelectView.this.pageSize);
            return new PoiSelectViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PoiSelectViewHolder holder, int position) {
            NaviSpeechItem item = currentPageItems.get(position);
            if (item != null) {
                // 序号不超过9时补零显示为01~09，否则直接显示数字
                int number = PoiSelectView.this.pageIndex * PoiSelectView.this.pageSize + position + 1;
                String numberText = String.format(Locale.ENGLISH, (number <= 9 ? "0%d" : "%d"), number);
                holder.indexText.setText(numberText);
                String title = item.getTitle();
                if (title != null) {
                    holder.titleText.setText(title);
                    holder.titleText.setVisibility(View.VISIBLE);
                } else {
                    holder.titleText.setVisibility(View.GONE);
                }
                String subTitle = item.getSubTitle();
                if (subTitle != null) {
                    holder.subTitleText.setText(subTitle);
                    holder.subTitleText.setVisibility(View.VISIBLE);
                } else {
                    holder.subTitleText.setVisibility(View.GONE);
                }
                String description = item.getDescription();
                // Description is set even when null, unlike title and subtitle, which are hidden
                // when null.
                holder.descriptionText.setText(description);

                Theme theme = ThemeManager.get().getMapTheme();
                holder.indexText.setTextColor(theme.color(net.fennora.sytaren.navi.R.color.c_t1));
                holder.titleText.setTextColor(theme.color(net.fennora.sytaren.navi.R.color.c_t1));
                holder.subTitleText.setTextColor(theme.color(net.fennora.sytaren.navi.R.color.c_t2));
                holder.descriptionText.setTextColor(theme.color(net.fennora.sytaren.navi.R.color.c_t2));
                holder.itemBackground.setBackground(theme.drawable(PoiSelectView.this.getContext(), net.fennora.sytaren.navi.R.drawable.theme_c_popup_bg_p2_selector));
            }
            // Runs after the base colours and overrides them, so the selected row's four texts use
            // the highlight colour list.
            Theme theme = ThemeManager.get().getMapTheme();
            // selectedIndex is page-relative, matching position here, which indexes
            // currentPageItems.
            if (position == selectedIndex) {
                holder.indexText.setTextColor(theme.colorStateList(net.fennora.sytaren.navi.R.color.theme_color_voice_map_search));
                holder.titleText.setTextColor(theme.colorStateList(net.fennora.sytaren.navi.R.color.theme_color_voice_map_search));
                holder.subTitleText.setTextColor(theme.colorStateList(net.fennora.sytaren.navi.R.color.theme_color_voice_map_search));
                holder.descriptionText.setTextColor(theme.colorStateList(net.fennora.sytaren.navi.R.color.theme_color_voice_map_search));
            }
        }

        @Override
        public long getItemId(int position) {
            // Ids follow row positions, so they only differ within a page, not across pages.
            return position;
        }

        @Override
        public int getItemCount() {
            // Row count follows the current page, so the last page may show fewer rows than
            // pageSize.
            return currentPageItems.size();
        }
    }

}
