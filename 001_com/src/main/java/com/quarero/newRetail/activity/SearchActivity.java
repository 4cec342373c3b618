/*
 * Searches one of four content feeds, chosen by the intent's "state" extra, and lists the results:
 * "0", "1", "2" and "3" call getRecommend, getMoment, getInformation and getQuestion on the
 * HomePresenter. A keyboard search, a history-tag tap or a pull-to-refresh resets pageNo to 1,
 * clears the matching list and calls the presenter. Its HomeFeature callbacks store the returned
 * model and post a Handler message, which appends the data and creates or refreshes the adapter.
 * infoList backs states 0, 1 and 3, and twoList backs state 2. Each user's last ten searches are
 * kept as one comma-joined string in SharedPreferences and shown as tags. Tapping a row opens
 * WebActivity, and onResume re-fetches that row's counts so getRecommendItemModel can update it.
 */
package com.quarero.newRetail.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.SearchCircleItemAdapter;
import com.quarero.newRetail.adapter.SearchCircleItemTwoAdapter;
import com.quarero.newRetail.model.BannerModel;
import com.quarero.newRetail.model.ClickModel;
import com.quarero.newRetail.model.InformationMode;
import com.quarero.newRetail.model.LikeModel;
import com.quarero.newRetail.model.MomentMode;
import com.quarero.newRetail.model.RecommendItemModel;
import com.quarero.newRetail.model.RecommendModel;
import com.quarero.newRetail.model.RecommendOneModel;
import com.quarero.newRetail.presenter.HomePresenter;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.NoListview;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.viewfeatures.HomeFeature;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseRxActivity implements View.OnClickListener, HomeFeature {
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.listview)
    NoListview listview;
    @BindView(R.id.tagflow)
    TagFlowLayout tagflow;
    @BindView(R.id.tv_dele)
    TextView tv_dele;
    @BindView(R.id.sRefresh)
    SmartRefreshLayout sRefresh;
    @BindView(R.id.ll_shuju)
    LinearLayout ll_shuju;
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    /**
     * Key in the per-user preference file under which the comma-joined history string is stored.
     */
    private static final String SEARCH_HISTORY = "linya_history";// 历史记录
    /**
     * The user id is appended to this prefix to form the preference file name, so each APP_NO
     * value gets its own history; with an empty mUid the file name is just the prefix.
     */
    private static final String PREFERENCE_NAME = "superservice_ly";
    private SearchCircleItemAdapter adapter;
    private SearchCircleItemTwoAdapter infoadapter;
    /**
     * Index of the last row the user opened, or -1 until one is tapped; onResume and
     * getRecommendItemModel use it to refresh that one row.
     */
    private int typelist = -1;

    private HomePresenter homePresenter;
    private boolean login;

    /**
     * Value of "APP_NO", or empty when none is stored; it picks the history file and, together
     * with login, decides whether row buttons send the user to LoginActivity.
     */
    String mUid;
    //重力感应
    private SensorManager mSensorManager;
    /**
     * Created in onCreate but only registered with the accelerometer between onResume and onPause.
     */
    private SensorEventListener mSensorEventListener;

    /**
     * Row index of the last follow or like button tap; getClickM and getLikeM apply the server
     * result to this row.
     */
    private int mPosttion = 0;

    /**
     * Page requested from the presenter; every new search or refresh sends 1.
     */
    private int pageNo = 1;

    /**
     * Rows for states 0, 1 and 3; handleMessage case 1 appends each page here, so a new search
     * must clear it first.
     */
    private List<RecommendModel.DataBean> infoList = new ArrayList<>();

    /**
     * Rows for state 2; filled by handleMessage case 2.
     */
    private List<InformationMode.DataBean> twoList = new ArrayList<>();
    /**
     * Last models from the presenter, kept in fields so handleMessage can read them when it
     * processes the posted message.
     */
    private RecommendModel rmodel;
    private InformationMode informodel;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Only the back and clear-history clicks are wired here; the other listeners are set in
        // onCreate after the presenter exists.
        rl_break.setOnClickListener(this);
        tv_dele.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before any listener below can fire, because every search path
        // calls it.
        homePresenter = new HomePresenter(this);
        mUid= SPUtil.getString("APP_NO", "");
        // Keeps mUid non-null, because string concatenation with null would add the text "null" to
        // the preference file name.
        if (mUid == null || mUid.equals("")) {
            mUid = "";
        }

        mSensorManager = (SensorManager)
                getSystemService(Context.SENSOR_SERVICE);
        //重力感应
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        // Tags are built only when history exists; otherwise tadapter stays null and the first
        // saved search creates it.
        if (getSearchHistory(mUid) != null && getSearchHistory(mUid).size() != 0) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            // 创建适配器适配数据，将data传入适配器
            slist.clear();
            slist.addAll(getSearchHistory(mUid));
            // getView inflates one TextView per history entry and shows the stored search text as
            // the tag label.
            tadapter = new TagAdapter<String>(slist) {
                /**
                 * 适配数据，也就是一个个填入流式布局中的view
                 */
                @Override
                public View getView(FlowLayout parent, int position, String obj) {
                    // 对每个TextView进行设置样式
                    TextView mTextView = (TextView) mInflater.inflate(R.layout.search_item_gridview_new, parent,
                            false);
                    mTextView.setText(obj);
                    return mTextView;
                }
            };

            tagflow.setAdapter(tadapter);
        }
        tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap copies its text into the box and runs the same search as the keyboard
                // action, but it does not save history again, so the tag keeps its place in the
                // order.
                ed_search.setText(slist.get(position));
                if (getIntent().getStringExtra("state").equals("0")) {
                    //推荐
                    pageNo = 1;
                    infoList.clear();
                    homePresenter.getRecommend(pageNo, ed_search.getText().toString());
                } else if (getIntent().getStringExtra("state").equals("1")) {
                    //时刻
                    pageNo = 1;
                    infoList.clear();
                    homePresenter.getMoment(pageNo, ed_search.getText().toString());
                } else if (getIntent().getStringExtra("state").equals("2")) {
                    //资讯
                    pageNo = 1;
                    twoList.clear();
                    homePresenter.getInformation(pageNo, ed_search.getText().toString());
                } else if (getIntent().getStringExtra("state").equals("3")){
                    //问答
                    pageNo = 1;
                    infoList.clear();
                    homePresenter.getQuestion(pageNo, ed_search.getText().toString());
                }

                return false;
            }
        });

        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; any other action just falls
                // through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // An empty box shows a toast and neither searches nor touches history.
                    if (!ed_search.getText().toString().isEmpty()) {

                        if (getIntent().getStringExtra("state").equals("0")) {
                            //推荐
                            pageNo = 1;
                            infoList.clear();
                            homePresenter.getRecommend(pageNo, ed_search.getText().toString());
                        } else if (getIntent().getStringExtra("state").equals("1")) {
                            //时刻
                            pageNo = 1;
                            infoList.clear();
                            homePresenter.getMoment(pageNo, ed_search.getText().toString());
                        } else if (getIntent().getStringExtra("state").equals("2")){
                            //资讯
                            pageNo = 1;
                            twoList.clear();
                            homePresenter.getInformation(pageNo, ed_search.getText().toString());
                        } else if (getIntent().getStringExtra("state").equals("3")){
                            //问答
                            pageNo = 1;
                            infoList.clear();
                            homePresenter.getQuestion(pageNo, ed_search.getText().toString());
                        }
                        // After the request is sent, the text is saved and the history is read
                        // back from preferences, so slist follows the stored order with the newest
                        // entry first.
                        saveSearchHistory(ed_search.getText().toString(), mUid);
                        if (getSearchHistory(mUid) != null && getSearchHistory(mUid).size() != 0) {
                            slist.clear();
                            slist.addAll(getSearchHistory(mUid));
                            // tadapter is still null when the activity opened with no history, so
                            // the tag adapter is created on the first save.
                            if (tadapter == null) {
                                LayoutInflater mInflater = LayoutInflater.from(mContext);
                                tadapter = new TagAdapter<String>(slist) {
                                    /**
                                     * 适配数据，也就是一个个填入流式布局中的view
                                     */
                                    @Override
                                    public View getView(FlowLayout parent, int position, String obj) {
                                        // 对每个TextView进行设置样式
                                        TextView mTextView = (TextView) mInflater.inflate(R.layout.search_item_gridview_new, parent,
                                                false);
                                        mTextView.setText(obj);
                                        return mTextView;
                                    }
                                };

                                tagflow.setAdapter(tadapter);
                            } else {
                                tadapter.notifyDataChanged();
                            }
                        }
                    } else {
                        Toast.makeText(SearchActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                    }

                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return false;

            }
        });

        sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh repeats the current box text from page 1, clearing the right list and
                // notifying its adapter so the emptied list is drawn before new data arrives.
                pageNo = 1;
                String state = getIntent().getStringExtra("state");
                String key = ed_search.getText().toString();
                if (state.equals("2")) {
                    twoList.clear();
                    if (infoadapter != null) {
                        infoadapter.notifyDataSetChanged();
                    }
                    homePresenter.getInformation(pageNo, key);
                } else {
                    infoList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (state.equals("0")) {
                        homePresenter.getRecommend(pageNo, key);
                    } else if (state.equals("1")) {
                        homePresenter.getMoment(pageNo, key);
                    } else if (state.equals("3")) {
                        homePresenter.getQuestion(pageNo, key);
                    }
                }
                // The refresh indicator is closed at once; the results are shown later, when the
                // presenter's callback posts to the Handler.
                sRefresh.finishRefresh();
            }
        });

        sRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNo++;


                sRefresh.finishLoadMore();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before leaving so onResume can ask for this row's latest counts when the
                // user comes back.
                typelist = position;
                // State 3 opens the question detail page with the row id, and adds the author's
                // user id only when the row has a user.
                if (getIntent().getStringExtra("state").equals("3")){
                    Intent intent = new Intent(SearchActivity.this, WebActivity.class);
                    if (infoList.get(position).getUser()==null){
                        intent.putExtra("url", "https://superapp.example/H5/#/pages/questionsAndAnswers/SinglePostDetail/index?questionID="+infoList.get(position).getId()+"&app=android");
                    }else{
                        intent.putExtra("url", "https://superapp.example/H5/#/pages/questionsAndAnswers/SinglePostDetail/index?questionID="+infoList.get(position).getId()+"&userId="+infoList.get(position).getUser().getUser_id()+"&app=android");
                    }
                    startActivity(intent);
                }else{
                    // State 2 reads twoList and passes the row's manageId with type=1; when no
                    // APP_NO is stored, userId stays null and concatenation writes the text null
                    // into the articleId parameter.
                    if (getIntent().getStringExtra("state").equals("2")){
                        String userId = null;
                        Intent intent = new Intent(SearchActivity.this, WebActivity.class);
                        if (!SPUtil.getString("APP_NO", "").equals("")) {
                            userId = SPUtil.getString("APP_NO", "");
                        }
                        intent.putExtra("url", "https://superapp.example/H5/#/pages/discover/ThreeDetailPages/index?manageId="+twoList.get(position).getManageId()+"&articleId="+userId+"&type=1&app=android");
                        startActivity(intent);
                    }else{
                        // State 1 uses the row id with type=2 on the same detail page.
                        if (getIntent().getStringExtra("state").equals("1")){
                            String userId = null;
                            Intent intent = new Intent(SearchActivity.this, WebActivity.class);
                            if (!SPUtil.getString("APP_NO", "").equals("")) {
                                userId = SPUtil.getString("APP_NO", "");
                            }
                            intent.putExtra("url", "https://superapp.example/H5/#/pages/discover/ThreeDetailPages/index?manageId="+infoList.get(position).getId()+"&articleId="+userId+"&type=2&app=android");
                            startActivity(intent);
                        }else{
                            // Any other state uses recommendType: 0 is an advertising activity,
                            // and any other value opens the detail page with type equal to that
                            // value.
                            Intent intent = new Intent(SearchActivity.this, WebActivity.class);
                            if (infoList.get(position).getRecommendType() == 0) {
                                // Activity type 4 with a body opens the first activity page and
                                // passes the body; any other activity opens the activity detail
                                // page by id.
                                if (infoList.get(position).getAdvertisingActivity()!=null&&infoList.get(position).getAdvertisingActivity().getActivityType()==4&&infoList.get(position).getAdvertisingActivity().getActivityBody()!=null){
                                    // Uri.encode percent-escapes the body so characters such as &
                                    // or # cannot break the query string.
                                    intent.putExtra("url", "https://superapp.example/H5/#/pages/activity/sojump/sojump?content="+Uri.encode(infoList.get(position).getAdvertisingActivity().getActivityBody())+"&id="+infoList.get(position).getAdvertisingActivity().getActivityId()+"&app=android");
                                }else if (infoList.get(position).getAdvertisingActivity()!=null){
                                    intent.putExtra("url", "https://superapp.example/H5/#/pages/activity/activityDetail/activityDetail?activityId="+infoList.get(position).getAdvertisingActivity().getActivityId()+"&app=android");
                                }else{
                                    // A type-0 row with no activity returns without starting
                                    // anything.
                                    return;
                                }


                            } else {
                                String userId = null;
                                if (!SPUtil.getString("APP_NO", "").equals("")) {
                                    userId = SPUtil.getString("APP_NO", "");
                                }
                                intent.putExtra("url", "https://superapp.example/H5/#/pages/discover/ThreeDetailPages/index?manageId=" + infoList.get(position).getId() + "&articleId=" + userId + "&type=" + infoList.get(position).getRecommendType() + "&app=android");
                            }
                            startActivity(intent);
                        }
                    }
                }

            }
        });
    }

    /**
     * Backing list for tadapter, which stays null until history is first shown.
     */
    List<String> slist = new ArrayList<>();
    TagAdapter<String> tadapter;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_break) {
            finish();
        } else if (v.getId() == R.id.tv_dele) {
            // Clearing wipes every key in this user's preference file, not only the history key,
            // then empties the tags on screen.
            SharedPreferences sp = this.getSharedPreferences(PREFERENCE_NAME + mUid,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.clear(); //清除所有
            // commit writes to disk synchronously before the tags are redrawn.
            editor.commit();
            slist.clear();
            if (tadapter != null) {
                tadapter.notifyDataChanged();
            }
        }
    }

    // 保存搜索记录
    public void saveSearchHistory(String str, String uid) {
        // Moves str to the front of the stored history, removes an earlier copy and keeps at most
        // ten entries. For example, stored "a,b," and str "b" split to [a, b], become [b, a] and
        // are written as "b,a,".
        SharedPreferences sp = this.getSharedPreferences(PREFERENCE_NAME + uid,
                Context.MODE_PRIVATE);

        // An empty search is ignored before anything is read or written.
        if (TextUtils.isEmpty(str)) {

            return;

        }

        String longHistory = sp.getString(SEARCH_HISTORY, "");

        // 逗号分隔

        String[] tmpHistory = longHistory.split(",");

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw on the remove and add below.
        List<String> history = new ArrayList<String>(Arrays.asList(tmpHistory));

        SharedPreferences.Editor editor = sp.edit();
        if (history.size() > 0) {
            // 搜索内容重复
            for (int j = 0; j < history.size(); j++) {

                // Only the first match is removed, which is enough because each save keeps entries
                // unique.
                if (str.equals(history.get(j))) {
                    history.remove(j);
                    break;
                }
            }

            // Newest first; with nothing stored, split gives [""], so the first save writes
            // "str,," and the empty entry disappears on the next read.
            history.add(0, str);

            // 搜索内容最好不要太长，只保留10个搜索历史内容

            if (history.size() > 10) {

                // One entry was just added, so dropping the last one brings an eleven-entry list
                // back to ten.
                history.remove(history.size() - 1);
            }

            StringBuilder tmpBuilder = new StringBuilder();

            for (int i = 0; i < history.size(); i++) {

                // Every entry gets a trailing comma; String.split drops trailing empty strings, so
                // reading "b,a," yields [b, a].
                tmpBuilder.append(history.get(i) + ",");

            }

            editor.putString(SEARCH_HISTORY, tmpBuilder.toString());
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, str + ",");
            editor.commit();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Login state and uid are re-read on every resume, so a login finished in LoginActivity
        // takes effect when the user returns.
        login = (Boolean) SPUtil.getObject("APP_LOGIN", false);
        mUid= SPUtil.getString("APP_NO", "");
        // Registered here and unregistered in onPause, so the listener only receives accelerometer
        // events while the screen is in front.
        Sensor sensor1 = mSensorManager.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, sensor1, SensorManager.SENSOR_DELAY_NORMAL);

        // After returning from a row's page, fresh counts for that row are requested: state 2
        // sends its manageId with type 1.
        if (getIntent().getStringExtra("state").equals("2")){
            if (twoList.size() != 0) {
                if (typelist != -1) {
                    homePresenter.getPageInfoForPhone(twoList.get(typelist).getManageId()+ "", 1);

                }
            }
        }
        // This check is separate from the one above: state 1 sends the row id with type 2, and any
        // other state sends the id with the row's recommendType when infoList has rows.
        if (getIntent().getStringExtra("state").equals("1")) {
            if (infoList.size() != 0) {
                if (typelist != -1) {
                    homePresenter.getPageInfoForPhone(infoList.get(typelist).getId(), 2);
                }
            }
        } else {
            if (infoList.size() != 0) {
                if (typelist != -1) {
                    homePresenter.getPageInfoForPhone(infoList.get(typelist).getId(), infoList.get(typelist).getRecommendType());
                }
            }
        }
    }

    /**
     * Reads and splits the stored history; an unset key gives "", which splits to one empty
     * element and is cleared so that no history returns an empty list.
     */
    public List<String> getSearchHistory(String uid) {
        SharedPreferences sp = this.getSharedPreferences(PREFERENCE_NAME + uid,
                Context.MODE_PRIVATE);
        String longHistory = sp.getString(SEARCH_HISTORY, "");
        String[] tmpHistory = longHistory.split(",");
        List<String> history = new ArrayList<>(Arrays.asList(tmpHistory));
        if (history.size() == 1 && history.get(0).equals("")) {
            history.clear();
        }
        return history;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; any playing videos are released when the screen
        // leaves the front.
        mSensorManager.unregisterListener(mSensorEventListener);
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void getrecommend(RecommendModel rmodel) {
        // Stores the model and posts what=1, so the list is changed inside handleMessage on the
        // thread that created the Handler.
        this.rmodel = rmodel;
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void getClickM(ClickModel model) {
        if (model != null) {
            // On status 1, every row in the current list whose author matches the tapped row's
            // author gets the new follow flag, so all posts by one author agree.
            if (model.getStatus() == 1) {


                if (getIntent().getStringExtra("state").equals("2")){
                    for (int i = 0; i < twoList.size(); i++) {
                        if (twoList.get(i).getUser()!=null&&twoList.get(i).getUser().getUser_id().equals(twoList.get(mPosttion).getUser().getUser_id())) {
                            twoList.get(i).setFocusFlag2(model.getData());
                        }
                    }
                }else{
                    for (int i = 0; i < infoList.size(); i++) {
                        if (infoList.get(i).getUser()!=null&&infoList.get(i).getUser().getUser_id().equals(infoList.get(mPosttion).getUser().getUser_id())) {
                            infoList.get(i).setFocusFlag2(model.getData());
                        }
                    }
                }

                Message msg = new Message();
                // what=4 only redraws the current adapter, because the rows were already updated
                // above.
                msg.what = 4;
                handler.sendMessage(msg);

            }
        }
    }

    @Override
    public void getLikeM(LikeModel model) {
        if (model != null) {
            if (model.getStatus() == 1) {

                if (getIntent().getStringExtra("state").equals("2")) {
                    // A false data status leads to marking the row liked and adding one to its
                    // count; a true status leads to marking it unliked and subtracting one. For
                    // example, a count of 5 becomes 6 or 4.
                    if (!model.getData().isStatus()) {
                        twoList.get(mPosttion).setLikeStatus("true");
                        int num = twoList.get(mPosttion).getLikeNum();
                        num = num + 1;
                        twoList.get(mPosttion).setLikeNum(num);
                    } else {
                        twoList.get(mPosttion).setLikeStatus("false");
                        int num = twoList.get(mPosttion).getLikeNum();
                        num = num - 1;
                        twoList.get(mPosttion).setLikeNum(num);
                    }
                }else{
                    if (!model.getData().isStatus()){
                        infoList.get(mPosttion).setLikeStatus("true");
                        int num = infoList.get(mPosttion).getLikeNum();
                        num = num + 1;
                        infoList.get(mPosttion).setLikeNum(num);
                    }else{
                        infoList.get(mPosttion).setLikeStatus("false");
                        int num = infoList.get(mPosttion).getLikeNum();
                        num = num - 1;
                        infoList.get(mPosttion).setLikeNum(num);
                    }
                }

                Message msg = new Message();
                msg.what = 4;
                handler.sendMessage(msg);

            }
        }
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        // The presenter is made by hand in onCreate, so the base class is given none.
        return null;
    }

    @Override
    public void getMomentMode(MomentMode momentMode) {

    }

    @Override
    public void getInformationMode(InformationMode informationMode) {
        // Posts what=2, so the information page is appended to twoList in handleMessage.
        this.informodel = informationMode;
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showToast403(String msg) {

    }

    @Override
    public void banner(BannerModel bannerModel) {

    }

    @Override
    public void cartypeimage(BannerModel bannerModel) {

    }

    @Override
    public void gettel(String tel) {

    }

    @Override
    public void getRecommendItemModel(RecommendItemModel itemModel) {
        // Applies the refreshed follow flag, like status (1 means "true"), and the comment, read
        // and like counts to the row at typelist. It then copies that follow flag to every row by
        // the same author and posts what=4 to redraw.
        if (getIntent().getStringExtra("state").equals("2")){
            twoList.get(typelist).setFocusFlag2(itemModel.getData().getFocusFlag2());
            if (itemModel.getData().getLikeStatus() == 1) {
                twoList.get(typelist).setLikeStatus("true");
            } else {
                twoList.get(typelist).setLikeStatus("false");
            }
            twoList.get(typelist).setCommentNum(itemModel.getData().getCommentNum());
            twoList.get(typelist).setReadNum(itemModel.getData().getReadNum());
            twoList.get(typelist).setLikeNum(itemModel.getData().getLikeNum());
            for (int i =0;i<twoList.size();i++){
                if (twoList.get(i).getUser()!=null&&twoList.get(typelist).getUser()!=null&&twoList.get(i).getUser().getUser_id().equals(twoList.get(typelist).getUser().getUser_id())){
                    twoList.get(i).setFocusFlag2(twoList.get(typelist).getFocusFlag2());
                }
            }
            Message msg = new Message();
            msg.what = 4;
            handler.sendMessage(msg);
        }else{
            infoList.get(typelist).setFocusFlag2(itemModel.getData().getFocusFlag2());
            if (itemModel.getData().getLikeStatus() == 1) {
                infoList.get(typelist).setLikeStatus("true");
            } else {
                infoList.get(typelist).setLikeStatus("false");
            }
            infoList.get(typelist).setCommentNum(itemModel.getData().getCommentNum());
            infoList.get(typelist).setReadNum(itemModel.getData().getReadNum());
            infoList.get(typelist).setLikeNum(itemModel.getData().getLikeNum());
            for (int i =0;i<infoList.size();i++){
                if (infoList.get(i).getUser()!=null&&infoList.get(typelist).getUser()!=null&&infoList.get(i).getUser().getUser_id().equals(infoList.get(typelist).getUser().getUser_id())){
                    infoList.get(i).setFocusFlag2(infoList.get(typelist).getFocusFlag2());
                }
            }
            Message msg = new Message();
            msg.what = 4;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void getRecommendOneModel(RecommendOneModel rmodel) {

    }


    /**
     * Created as a field during activity construction, so it handles messages on the main thread.
     * Cases 1 and 2 append results and case 4 only redraws.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    // A non-empty page is appended, the list is shown and the empty view is
                    // hidden; the adapter is created once and then only notified.
                    if (rmodel != null && rmodel.getData() != null && rmodel.getData().size() != 0) {
                        infoList.addAll(rmodel.getData());
                        ll_shuju.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        if (adapter == null) {
                            adapter = new SearchCircleItemAdapter(SearchActivity.this, infoList);
                            // Row buttons use mPosttion. With no uid and no login they go to
                            // LoginActivity. Otherwise tv_g follows when FocusFlag2 is "0" and
                            // unfollows otherwise, and ll_dianzan likes or unlikes by
                            // recommendType.
                            adapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                                @Override
                                public void onRecyclerItemClick(View view, int Position) {
                                    mPosttion = Position;
                                    if (TextUtils.isEmpty(mUid) && !login) {
                                        Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    } else {
                                        if (view.getId() == R.id.tv_g) {
                                            if (infoList.get(mPosttion).getFocusFlag2().equals("0")) {
                                                homePresenter.getFocuson(infoList.get(mPosttion).getUser().getUser_id());
                                            } else {
                                                homePresenter.getUnfocus(infoList.get(mPosttion).getUser().getUser_id());
                                            }
                                        } else {
                                            if (view.getId() == R.id.ll_dianzan) {
                                                if (infoList.get(mPosttion).getLikeStatus().equals("false")) {
                                                    // Type 1 uses getGlike and type 2 uses getGMlike;
                                                    // any other type is liked only in state 1, so a
                                                    // type-0 row in state 0 sends nothing.
                                                    if (infoList.get(mPosttion).getRecommendType() == 1) {
                                                        homePresenter.getGlike(infoList.get(mPosttion).getId());

                                                    } else if (infoList.get(mPosttion).getRecommendType() == 2) {
                                                        homePresenter.getGMlike(infoList.get(mPosttion).getId());

                                                    }else{
                                                        if (getIntent().getStringExtra("state").equals("1")){
                                                            homePresenter.getGMlike(infoList.get(mPosttion).getId());
                                                        }
                                                    }
                                                } else {
                                                    // The unlike path mirrors the like path, with
                                                    // getRlike for type 1 and getRMlike for type 2 or
                                                    // for any type in state 1.
                                                    if (infoList.get(mPosttion).getRecommendType() == 1) {
                                                        homePresenter.getRlike(infoList.get(mPosttion).getId());
                                                    } else if (infoList.get(mPosttion).getRecommendType() == 2) {
                                                        homePresenter.getRMlike(infoList.get(mPosttion).getId());
                                                    }else{
                                                        if (getIntent().getStringExtra("state").equals("1")){
                                                            homePresenter.getRMlike(infoList.get(mPosttion).getId());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                            listview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page while rows already exist keeps the list and shows the
                        // list_no toast; with no rows at all, the empty-data view replaces the
                        // list.
                        if (infoList != null && infoList.size() != 0) {
                            ll_shuju.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                            Toast.makeText(SearchActivity.this, R.string.list_no, Toast.LENGTH_SHORT).show();
                        } else {
                            ll_shuju.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 4:
                    // State 2 redraws infoadapter and every other state redraws adapter, matching
                    // the list the callbacks changed.
                    if (getIntent().getStringExtra("state").equals("2")) {
                        infoadapter.notifyDataSetChanged();
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:

                    // Same flow as case 1, but for twoList and infoadapter; an empty page with
                    // existing rows keeps the list without a toast.
                    if (informodel != null && informodel.getData() != null && informodel.getData().size() != 0) {
                        twoList.addAll(informodel.getData());
                        ll_shuju.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        if (infoadapter == null) {
                            infoadapter = new SearchCircleItemTwoAdapter(SearchActivity.this, twoList);
                            infoadapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                                @Override
                                public void onRecyclerItemClick(View view, int Position) {
                                    mPosttion = Position;
                                    if (TextUtils.isEmpty(mUid) && !login) {
                                        Intent intent = new Intent(SearchActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    } else {
                                        if (view.getId() == R.id.tv_g) {
                                            if (twoList.get(mPosttion).getFocusFlag2().equals("0")) {
                                                homePresenter.getFocuson(twoList.get(mPosttion).getUser().getUser_id());
                                            } else {
                                                homePresenter.getUnfocus(twoList.get(mPosttion).getUser().getUser_id());
                                            }
                                        } else {
                                            // In state 2 the like and unlike requests send the
                                            // row's manageId as a string, and they use only
                                            // getGlike and getRlike.
                                            if (view.getId() == R.id.ll_dianzan) {
                                                if (twoList.get(mPosttion).getLikeStatus().equals("false")) {
                                                    homePresenter.getGlike(twoList.get(mPosttion).getManageId()+"");
                                                } else {
                                                    homePresenter.getRlike(twoList.get(mPosttion).getManageId()+"");
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                            listview.setAdapter(infoadapter);
                        } else {
                            infoadapter.notifyDataSetChanged();
                        }
                    } else {
                        if (twoList != null && twoList.size() != 0) {
                            ll_shuju.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                        } else {
                            ll_shuju.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                        }
                    }

                    break;
                default:
                    break;
            }
        }

    };

}
