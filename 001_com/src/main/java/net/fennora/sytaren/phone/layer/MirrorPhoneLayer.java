/*
 * Drives a phone screen with three tabs (call history, dial pad, contacts), each shown as a child
 * of one ViewAnimator: 0 for the call log, 1 for the dial pad, 2 for the contact letter list, and
 * 3 whenever there is nothing to list. Tab changes go through tabListener into checkPage, which
 * checks permissions, starts loads on the CallLogHelper and CustomContactsHelper singletons and
 * registers a call-log observer. The helpers report back through the load callbacks below, which
 * refill the shared callLogUnits and contacts lists and call showState to pick the visible child.
 * Digits typed in the title's EditText filter contacts by T9 and feed dialPhone, and recognised
 * wake words post tab clicks. onCreate sets the helper listeners, builds the views and binds input
 * handlers, and onDestroy removes the observer and phone listener.
 */
package net.fennora.sytaren.phone.layer;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.LayerPhoneTitleView;
import net.fennora.sytaren.common.base.mirror.PhoneBaseLayer;
import net.fennora.sytaren.common.inter.IPhoneListener;
import net.fennora.sytaren.common.utils.PhoneListenerUtils;
import net.fennora.sytaren.phone.R;
import net.fennora.sytaren.phone.adapter.LayerPhoneCallLogAdapter;
import net.fennora.sytaren.phone.adapter.LayerPhoneContactAdapter;
import net.fennora.sytaren.phone.helper.CallLogHelper;
import net.fennora.sytaren.phone.helper.CustomContactsHelper;
import net.fennora.sytaren.phone.listener.LoadCallLogListener;
import net.fennora.sytaren.phone.listener.LoadCustomContactsListener;
import net.fennora.sytaren.phone.model.CallLogUnit;
import net.fennora.sytaren.phone.model.CustomContact;
import net.fennora.sytaren.phone.utils.PhoneStatUtils;
import net.fennora.sytaren.phone.utils.PhoneUtils;
import net.fennora.sytaren.phone.view.LetterCustomContactContainer;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.inter.ITxzController;
import net.fennora.sytaren.speech.mvw.MVWListener;
import net.fennora.sytaren.speech.presenter.MVWPresenter;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.view.MirrorCommonEmptyView;
import net.fennora.sytaren.view.MirrorLoadingView;
import net.fennora.sytaren.view.NumberKeyboardView;

public class MirrorPhoneLayer extends PhoneBaseLayer implements LoadCallLogListener, LoadCustomContactsListener, ITxzController, MVWListener {
    /**
     * Each phrase is tested with matches(), so the whole recognised result must equal one
     * alternative. For example "拨号盘", "拨号键盘" and "打开拨号盘" all open the dial pad, but "打开拨号键盘" does
     * not.
     */
    private final static Pattern exitCallPattern = Pattern.compile("退出电话");
    private final static Pattern dialPadPattern = Pattern.compile("(拨号键?盘)|(打开拨号盘)");
    private final static Pattern contactsPattern = Pattern.compile("(联系人)|(打开联系人)|(查看联系人)|(通讯录)|(打开通讯录)");
    private final static Pattern callLogPattern = Pattern.compile("(通话记录)|(打开通话记录)|(最近通话)");
    /**
     * Read once in initView: 105 selects the contact tab, 106 the dial tab, and any other value
     * (107 when absent) the history tab.
     */
    public static final String KEY_PAGE_TYPE = "KEY_PAGE_TYPE";
    private ViewAnimator pageAnimator;
    private LayerPhoneCallLogAdapter callLogAdapter;
    private LayerPhoneContactAdapter contactAdapter;
    /**
     * Created in initView and handed to callLogAdapter there; setAdapter clears and refills this
     * same instance and never reassigns it.
     */
    private ArrayList<CallLogUnit> callLogUnits;

    /**
     * The list given to contactAdapter. filterContacts fills it with T9 search results or the full
     * contact list, and dialPhone scans it to find a name for the typed number.
     */
    private final List<CustomContact> contacts = new ArrayList<>();
    private ListView callLogListView;
    private ListView searchContactListView;
    private EditText inputEdit;
    /**
     * Set in onTextChanged to start + count, the end of the inserted text, then applied in
     * afterTextChanged. Inserting "5" at index 3 gives start 3 and count 1, so the cursor lands at
     * 4.
     */
    private int cursorPosition;
    private ContentResolver resolver;
    private RadioGroup tabGroup;
    private RadioButton historyTab;
    private RadioButton dialTab;
    private RadioButton contactTab;
    private LetterCustomContactContainer letterContainer;
    private LayerPhoneTitleView titleView;
    private MirrorCommonEmptyView emptyView;
    private MirrorLoadingView loadingView;
    protected DialView vDialView;
    /**
     * Cleared in onPause and set in onResume; the delayed checkPageOnShow loads nothing while it
     * is false.
     */
    private boolean resumed = true;
    /**
     * The tab to show. Only initView and setPageType set it, so user tab clicks leave it
     * unchanged.
     */
    private int pageId = R.id.layer_phone_rb_history;

    @Override
    public String[] getBizTypes() {
        return new String[]{"phone_home_page"};
    }

    @Override
    public int getLayoutId() {
        return OrientationManager.get().isLand(getContext()) ? R.layout.layer_phone_main_land
                : R.layout.layer_phone_main_port;
    }

    @Override
    public List<String> getMvwWords() {
        return Arrays.asList("最近通话", "通话记录", "拨号键盘", "联系人");
    }

    @Override
    public String getStatFriendlyName() {
        return TAG();
    }

    /**
     * Only the end of a call has an effect: the call log is reloaded 100 ms later on the shared
     * executor. Added in onCreate and removed in onDestroy.
     */
    private final IPhoneListener phoneListener = new IPhoneListener() {
        @Override
        public void onPhoneRinging(String number) {

        }

        @Override
        public void onPhoneAnswer(String number) {

        }

        @Override
        public void onPhoneEnd() {
            L.d(TAG(), "onPhoneEnd");
            CBThreadPoolExecutor.getThreadPoolExecutor().executeDelay(() -> CallLogHelper.getInstance().loadCallLog(getContext()), 100);
        }
    };

    /**
     * An empty key hands null to the helper's T9 parser, which shows the tab group and refills
     * contacts with the full list. A non-empty key shows the search list in place of the tabs and
     * refills contacts with the helper's search results, where a null result leaves the list
     * empty. For example, typing "2" hides the tabs, and deleting it brings back the tabs and the
     * full list.
     */
    private void filterContacts(String key) {
        if (TextUtils.isEmpty(key)) {
            CustomContactsHelper.getInstance().parseT9InputSearchContacts(null);
        } else {
            CustomContactsHelper.getInstance().parseT9InputSearchContacts(key);
        }
        boolean isContain = !TextUtils.isEmpty(key);
        searchContactListView.setVisibility(isContain ? View.VISIBLE : View.GONE);
        tabGroup.setVisibility(isContain ? View.GONE : View.VISIBLE);
        contacts.clear();
        if (isContain) {
            List<CustomContact> mSearchContacts = CustomContactsHelper.getInstance().getmSearchContacts();
            if (mSearchContacts != null) {
                contacts.addAll(mSearchContacts);
            }
        } else {
            List<CustomContact> customContactList = CustomContactsHelper.getInstance().getCustomContactList();
            L.i(TAG(), "size=" + customContactList.size());
            contacts.addAll(customContactList);
        }
        if (contactAdapter != null) {
            contactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the whole input. The text watcher then resets the contact filter and the title view.
     */
    private void clearInputOnLongClick(View view) {
        if (inputEdit.getText().toString().length() > 0) {
            inputEdit.setText("");
        }
    }


    /**
     * With empty input, this dials the given name and number only when both are non-empty.
     * Otherwise it dials the typed text, using the name of the first contact whose number equals
     * the text exactly, or an empty name if none does. Typing "12345" with a contact numbered
     * "12345" dials that contact's name with "12345".
     */
    public void dialPhone(String name, String number) {
        PhoneStatUtils.onEvent(getContext(), "手动输号");
        String text = inputEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
                PhoneUtils.clickCallPhone(getContext(), name, number, 1);
            }
        } else {
            String contactName = "";
            if (contacts.size() > 0) {
                for (CustomContact contact : contacts) {
                    if (contact.getNumber() != null && contact.getNumber().equals(text)) {
                        contactName = contact.getName();
                        break;
                    }
                }
            }
            PhoneUtils.clickCallPhone(getContext(), contactName, text, 1);
        }
    }

    /**
     * Fills contacts and starts a call-log load when they are still empty, then maps pageType as
     * initView does. RadioGroup.check does not fire the change listener when the id is already
     * checked, so checkPage is called directly in that case. Otherwise check() reaches checkPage
     * through tabListener.
     */
    public void setPageType(int pageType) {
        if (contacts.size() == 0){
            filterContacts("");
        }

        if (callLogUnits == null || callLogUnits.size() == 0){
            CallLogHelper.getInstance().loadCallLog(getContext());
        }

        int layerPageId = R.id.layer_phone_rb_history;
        switch (pageType) {
            case 105:
                layerPageId = R.id.layer_phone_rb_contact;
                break;
            case 106:
                layerPageId = R.id.layer_phone_rb_dial;
                break;
        }

        pageId = layerPageId;
        if (tabGroup.getCheckedRadioButtonId() == pageId) {
            checkPage(pageId);
        } else {
            tabGroup.check(pageId);
        }
    }


    /**
     * A null top activity is treated like a missing permission: the failure state is shown and a
     * permission request starts, with its result going to the matching callback. Any id other than
     * the contact or history tab shows the dial pad. The contact branch forces a full load with a
     * loading view only on the letter container's first load. In every other case, including when
     * the container is not built yet, it resets the helper, refills contacts from the helper's
     * cached list and loads with an empty key.
     */
    private void checkPage(int id) {
        L.d(TAG(), "checkPage() " + id);
        Activity topActivity = ActivityStackManager.getInstance()
                                                   .getTopActivity();

        if (id == R.id.layer_phone_rb_contact) {
            if (null == topActivity || !PermissionCheck.checkPermissionGrant("android.permission.READ_CONTACTS")) {
                loadContactsFail();
                PermissionCheck.startCheckPermission(
                        4, granted -> {
                            onContactPermissionResult(granted);

                        });
            } else if (letterContainer != null && letterContainer.isFirstLoad()){
                showState(R.id.layer_phone_rb_contact);
                emptyView.setVisible(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                CustomContactsHelper.getInstance().loadContactsByForce(true);
            }else {
                CustomContactsHelper.getInstance().resetConstants();
                contacts.clear();
                contacts.addAll(CustomContactsHelper.getInstance().getCustomContactList());
                CustomContactsHelper.getInstance().loadContacts(getContext(), "");
            }
        } else if (id != R.id.layer_phone_rb_history) {
            showState(R.id.layer_phone_rb_dial);
        } else {
            if (null == topActivity || !PermissionCheck.checkPermissionGrant("android.permission.READ_CALL_LOG")) {
                loadCallLogFail();
                PermissionCheck.startCheckPermission(
                        3, granted -> {
                            onCallLogPermissionResult(granted);
                        });
            } else {
                CallLogHelper.getInstance().loadCallLog(getContext());
                // Kept in a field so onDestroy can unregister callLogObserver.
                resolver = getContext().getContentResolver();
                // callLogObserver is registered once at a time (any earlier registration is removed
                // first), and unregistered in onDestroy.
                if (resolver != null && PermissionCheck.checkPermissionGrant("android.permission.READ_CALL_LOG")) {
                    resolver.unregisterContentObserver(callLogObserver);
                            resolver.registerContentObserver(CallLog.Calls.CONTENT_URI,
                                    true, callLogObserver);

                }
            }
        }
        // Does nothing when id is already checked, which is the case when tabListener calls this.
        // If another tab was selected while pageId was pending from checkPageOnShow, this switches
        // back and tabListener runs checkPage a second time.
        tabGroup.check(id);
    }

    /**
     * Ignored if the user left the contact tab while the request was open. A grant repeats the
     * contact branch of checkPage, and a denial shows the no-permission empty text.
     */
    private void onContactPermissionResult(boolean granted) {
        if (tabGroup.getCheckedRadioButtonId() != R.id.layer_phone_rb_contact) {
            return;
        }

        if (granted){
            if (letterContainer != null && letterContainer.isFirstLoad()){
                showState(R.id.layer_phone_rb_contact);
                emptyView.setVisible(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                CustomContactsHelper.getInstance().loadContactsByForce(true);
            }else {
                CustomContactsHelper.getInstance().resetConstants();
                contacts.clear();
                contacts.addAll(CustomContactsHelper.getInstance().getCustomContactList());
                CustomContactsHelper.getInstance().loadContacts(getContext(), "");
            }
        }else {
            loadContactsFail();
        }
    }

    /**
     * Posted from initView 350 ms after creation; skipped if the layer has been paused by then.
     */
    private void checkPageOnShow() {
        if (resumed) {
            checkPage(pageId);
        }
    }

    /**
     * Ignored unless the history tab is still checked. A grant loads the call log and re-registers
     * callLogObserver exactly as checkPage does.
     */
    private void onCallLogPermissionResult(boolean granted) {
        if (tabGroup.getCheckedRadioButtonId() != R.id.layer_phone_rb_history) {
            return;
        }
        if (granted) {
            CallLogHelper.getInstance().loadCallLog(getContext());
            resolver = getContext().getContentResolver();
            if (resolver != null && PermissionCheck.checkPermissionGrant("android.permission.READ_CALL_LOG")) {
                resolver.unregisterContentObserver(callLogObserver);
                        resolver.registerContentObserver(CallLog.Calls.CONTENT_URI,
                                true, callLogObserver);
            }
        } else {
            loadCallLogFail();
        }
    }

    /**
     * Posted from mvwSuccess.
     */
    private void performTitleBack() {
        titleView.performBack();
    }

    private void clickDialTab() {
        dialTab.performClick();
    }

    private void clickContactTab() {
        contactTab.performClick();
    }

    private void clickHistoryTab() {
        historyTab.performClick();
    }

    /**
     * Binds the views and creates callLogUnits, so it must run before any load callback touches
     * the lists. letterContainer needs the animator's measured size, so it is built in the first
     * global layout pass. The listener removes itself, so the container is built only once, and it
     * stays null until that pass.
     */
    public void initView(View root) {
        titleView = root.findViewById(R.id.title_view);
        inputEdit = titleView.getEditText();
        callLogListView = root.findViewById(R.id.layer_lv_call_log);
        pageAnimator = root.findViewById(R.id.view_animator_phone);

        tabGroup = root.findViewById(R.id.layer_phone_rg);
        historyTab = root.findViewById(R.id.layer_phone_rb_history);
        dialTab = root.findViewById(R.id.layer_phone_rb_dial);
        contactTab = root.findViewById(R.id.layer_phone_rb_contact);

        emptyView = root.findViewById(R.id.ll_empty);

        loadingView = root.findViewById(R.id.loading_view);
        loadingView.setVisibility(View.VISIBLE);

        searchContactListView = root.findViewById(R.id.layer_lv_search_contact);
        vDialView = root.findViewById(R.id.layer_rl_dail_layout);
        callLogUnits = new ArrayList<>();
        callLogAdapter = new LayerPhoneCallLogAdapter(getContext(), callLogUnits);
        callLogListView.setAdapter(callLogAdapter);

        contactAdapter = new LayerPhoneContactAdapter(getContext(), contacts, true);
        searchContactListView.setAdapter(contactAdapter);
        this.contactAdapter.setClearInputListener(this::clearInput);
        int pageId = R.id.layer_phone_rb_history;
        Bundle args = getArguments();
        if (null != args) {
            // Missing key defaults to 107, which maps to the history tab like any unknown value.
            int pageType = args.getInt(KEY_PAGE_TYPE, 107);
            switch (pageType) {
                case 105:
                    pageId = R.id.layer_phone_rb_contact;
                    break;
                case 106:
                    pageId = R.id.layer_phone_rb_dial;
                    break;
                default:
                    break;
            }
        }
        this.pageId = pageId;
        tabGroup.check(pageId);
        pageAnimator.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        pageAnimator.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        int width = pageAnimator.getWidth();
                        int height = pageAnimator.getHeight();
                        letterContainer = new LetterCustomContactContainer(getContext(),
                                root.findViewById(R.id.layer_lv_call_contact), width, height);
                    }
                });

        // The initial page load is deferred. tabListener is attached after tabGroup.check above,
        // so that initial check does not trigger checkPage.
        root.postDelayed(this::checkPageOnShow, 350);
        tabGroup.setOnCheckedChangeListener(tabListener);
        NumberKeyboardView.hideEditTextKeyboard(inputEdit);
    }

    /**
     * Without READ_CALL_LOG the permission text is shown, with Config.isLHU() choosing its
     * variant; with the permission, the plain no-records text is shown.
     */
    private void updateCallLogEmptyText(){
        if (!PermissionCheck.checkPermissionGrant("android.permission.READ_CALL_LOG")){
            emptyView.setContent(Config.isLHU() ? R.string.calllog_null_lhu : R.string.calllog_null, 3);
        }else{
            emptyView.setContent(R.string.phone_no_calllog, 3);
        }
    }

    /**
     * The only path from a user tab change into checkPage.
     */
    RadioGroup.OnCheckedChangeListener tabListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            L.e(TAG(), "onCheckedChanged");
            checkPage(checkedId);
        }
    };

    /**
     * Built with no Handler, so onChange is not posted to a handler thread. Every change under
     * CallLog.Calls reloads the whole call log through CallLogHelper.
     */
    private ContentObserver callLogObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
            L.i(TAG(), "onChange");
            CallLogHelper.getInstance().loadCallLog(getContext());
        }
    };

    /**
     * Each edit moves the cursor to the end of the inserted text, reruns the contact filter and
     * switches the title between input and default modes. The dial button works in two steps.
     * Pressed with empty input, it only copies the first call-log entry's number into the field.
     * Pressed again, dialPhone sees non-empty text and dials it, ignoring the call-log name and
     * number passed in, and then the input is cleared.
     */
    private void bindListeners() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                L.i(TAG(), "beforeTextChanged" + start+"---"+count+"---"+after);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                cursorPosition = start + count;
                L.i(TAG(), "onTextChanged="+start+"---"+before+"---"+count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                inputEdit.setSelection(cursorPosition);
                filterContacts(editable.toString());
                onNumberInput(!TextUtils.isEmpty(editable.toString()));
            }
        });

        titleView.setOnDeleteClickListener(this::deleteCharacter);
        titleView.setOnDeleteLongClickListener(this::clearInputOnLongClick);
        vDialView.setDialViewCallback(new DialView.DiaviewCallback() {
            @Override
            public void dial() {
                String entireInputNumber = inputEdit.getText().toString();
                if (TextUtils.isEmpty(entireInputNumber)) {
                    CallLogUnit lastDailCallLog = null;
                    if (callLogAdapter != null){
                        lastDailCallLog = (CallLogUnit) callLogAdapter.getItem(0);
                    }
                    // No call-log entry means the button does nothing.
                    if (lastDailCallLog == null) return;
                    String number = lastDailCallLog.getNumber();
                    inputEdit.setText(number);
                }else {
                    dialFirstCallLog(MirrorPhoneLayer.this);
                    clearInputField(MirrorPhoneLayer.this);
                }
            }

            @Override
            public void addSingleDialCharacter(String character) {
                if (!TextUtils.isEmpty(character)) {
                    // Inserts at the selection start, so digits go where the cursor is rather than
                    // always at the end.
                    inputEdit.getText().insert(inputEdit.getSelectionStart(), character);
                }
            }
        });
    }

    private static void clearInputField(MirrorPhoneLayer phoneLayer) {
        phoneLayer.inputEdit.setText("");
    }

    /**
     * The first adapter item's name and number are only used by dialPhone when the input is empty.
     */
    private static void dialFirstCallLog(MirrorPhoneLayer phoneLayer) {
        CallLogUnit firstCallLog = null;
        if (phoneLayer.callLogAdapter != null){
            firstCallLog = (CallLogUnit) phoneLayer.callLogAdapter.getItem(0);
        }

        String displayName = null;
        String rawNumber = null;
        if (firstCallLog != null){
            rawNumber = firstCallLog.getNumber();
            displayName = firstCallLog.getName();
        }
        phoneLayer.dialPhone(displayName, rawNumber);
    }

    /**
     * resolver is set only once a call-log page has been checked with permission, so it may be
     * null here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resolver != null) {
            resolver.unregisterContentObserver(callLogObserver);
        }
        MVWPresenter.getInstance()
                    .updatePageDomain();
        PhoneListenerUtils.getInstance(getContext())
                          .removePhoneListener(phoneListener);
    }

    /**
     * A selected range is deleted as a whole; otherwise the character before the cursor is
     * removed. With "123" and the cursor at 2, the "2" is deleted, leaving "13". With the cursor
     * at 0 and no selection, nothing changes.
     */
    private void deleteCharacter(View view) {
        if (inputEdit.getText().toString().length() > 0) {
            Editable editable;
            int start, end;
            if (inputEdit.getSelectionEnd() > inputEdit.getSelectionStart()) {
                editable = inputEdit.getText();
                start = inputEdit.getSelectionStart();
                end = inputEdit.getSelectionEnd();
            } else {
                if (inputEdit.getSelectionStart() == 0) {
                    return;
                }
                editable = inputEdit.getText();
                start = inputEdit.getSelectionStart() - 1;
                end = inputEdit.getSelectionStart();
            }
            editable.delete(start, end);
        }
    }

    private void clearInput() {
        inputEdit.setText("");
    }

    /**
     * Input mode shows the typed number in the title; default mode shows the normal title.
     */
    public void onNumberInput(boolean isInputting) {
        if (isInputting) {
            titleView.showInput();
        } else {
            titleView.showDefault();
        }
    }

    /**
     * The helper listeners are set before initView and its delayed checkPage, so load results
     * started from there reach this layer's callbacks.
     */
    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        CallLogHelper.getInstance()
                                    .setPhoneLoadCallLogListener(this);
        CustomContactsHelper.getInstance()
                            .setListener(this);
        initView(view);
        bindListeners();
        PhoneListenerUtils.getInstance(getContext())
                          .addPhoneListener(phoneListener);
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        L.e(TAG(), "onResume");
        resumed = true;
        MVWPresenter.getInstance()
                    .updatePageDomain();
    }

    @Override
    public void onPause() {
        // Stops the delayed checkPageOnShow from loading if the layer is paused within its delay.
        resumed = false;
        super.onPause();

    }

    /**
     * Back first clears any typed number and consumes the event; only empty input falls through to
     * the base behaviour.
     */
    @Override
    public boolean onBackPressed() {
        Editable text = inputEdit.getText();
        if (text != null && text.length() > 0) {
            inputEdit.setText("");
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Portrait only: a transparent square divider spaces the three tabs evenly. With a container
     * 1000 px wide and tabs 200 px wide, itemSize is (1000 - 600) / 4 = 100 px.
     */
    @Override
    public void onPostCreate() {
        super.onPostCreate();
        if (OrientationManager.get().isPort(getContext())) {
            Rect container = getContainerSize();
            if (container.isEmpty()) {
                L.ps(TAG(), "onPostCreate() containerSize empty");
                return;
            }
            int itemSize = (int) ((container.width() - DimenUtil.getDimension(getContext(),
                    R.dimen.layer_phone_radio_button_width) * 3F) / 4);
            GradientDrawable divider = new GradientDrawable();
            divider.setShape(GradientDrawable.RECTANGLE);
            divider.setColor(Color.TRANSPARENT);
            divider.setSize(itemSize, itemSize);
            tabGroup.setDividerDrawable(divider);
        }
    }

    /**
     * Reruns the contact branch of checkPage when the activity resumes on the contact tab, which
     * also rechecks the contacts permission.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();
        L.d(TAG(), "onActivityResume");
        if (contactTab.isChecked()) {
            checkPage(R.id.layer_phone_rb_contact);
        }
    }

    /**
     * Landscape puts the tab icons on the left of the text and portrait puts them on top. The
     * adapters are notified so their rows redraw with the new theme.
     */
    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        vDialView.onThemeChanged(theme);
        loadingView.onThemeChanged(theme);
        emptyView.onThemeChanged(theme);

        Drawable drawableRecords = theme.drawable(getContext(), R.drawable.theme_ivi_tel_tab_ic_history);
        Drawable drawableDial = theme.drawable(getContext(), R.drawable.theme_ivi_tel_tab_ic_keyboard);
        Drawable drawableContacts = theme.drawable(getContext(), R.drawable.theme_ivi_tel_tab_ic_contacts);
        if (OrientationManager.get()
                              .isLand(getContext())) {
            historyTab.setCompoundDrawablesWithIntrinsicBounds(drawableRecords, null, null, null);
            dialTab.setCompoundDrawablesWithIntrinsicBounds(drawableDial, null, null, null);
            contactTab.setCompoundDrawablesWithIntrinsicBounds(drawableContacts, null, null, null);
        } else {
            historyTab.setCompoundDrawablesWithIntrinsicBounds(null, drawableRecords, null, null);
            dialTab.setCompoundDrawablesWithIntrinsicBounds(null, drawableDial, null, null);
            contactTab.setCompoundDrawablesWithIntrinsicBounds(null, drawableContacts, null, null);
        }

        historyTab.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));
        dialTab.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));
        contactTab.setTextColor(theme.colorStateList(R.color.theme_color_phone_text));

        callLogAdapter.notifyDataSetChanged();
        contactAdapter.notifyDataSetChanged();
        if (letterContainer != null) {
            letterContainer.onThemeChanged(theme);
        }
    }

    @Override
    public String TAG() {
        return "MirrorPhoneLayer";
    }

    @Override
    public void loadCallLogSuccess(List<CallLogUnit> callLogUnits) {
        loadingView.setVisibility(View.GONE);
        L.i(TAG(), "size=========" + callLogUnits.size());
        setAdapter(callLogUnits);
        if (tabGroup.getCheckedRadioButtonId() == R.id.layer_phone_rb_history) {
            showState(R.id.layer_phone_rb_history);
        }
    }

    @Override
    public void loadFirstCallLog(CallLogUnit callLogUnit) {

    }

    @Override
    public void loadCallLogFail() {
        L.i(TAG(), "-----loadCallLogFail------");
        if (tabGroup.getCheckedRadioButtonId() == R.id.layer_phone_rb_history) {
            loadingView.setVisibility(View.GONE);
            setAdapter(null);
            showState(R.id.layer_phone_rb_history);
        }
    }

    @Override
    public void loadContactsSuccess(List<CustomContact> contactUnits) {
        L.i(TAG(), "-----loadContactsSuccess------");
        if (tabGroup.getCheckedRadioButtonId() != R.id.layer_phone_rb_contact) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        if (letterContainer != null && contactUnits != null && contactUnits.size()>0){
            letterContainer.invalidContacts(contactUnits);
        }
        showState(R.id.layer_phone_rb_contact);
        if (letterContainer != null && contactUnits != null && contactUnits.size()>0)
        letterContainer.showView();
    }

    @Override
    public void loadContactsFail() {
        L.i(TAG(), "-----loadContactsFail------");
        if (tabGroup.getCheckedRadioButtonId() == R.id.layer_phone_rb_contact) {
            loadingView.setVisibility(View.GONE);
            if (!PermissionCheck.checkPermissionGrant("android.permission.READ_CONTACTS")){
                emptyView.setContent(Config.isLHU() ? R.string.contact_null_lhu : R.string.contact_null, 3);
            }else {
                emptyView.setContent(R.string.phone_no_contact, 3);
            }
            showState(R.id.layer_phone_rb_contact);
        }
    }

    /**
     * A null or empty list empties callLogUnits. The displayed child is updated only while the
     * history tab is checked, but the adapter is notified either way.
     */
    public void setAdapter(List<CallLogUnit> callLogUnits) {
        L.i(TAG(), "-----setAdapter------");
        this.callLogUnits.clear();
        if (callLogUnits != null && !callLogUnits.isEmpty()) {
            L.d(TAG(), "last dail number -> " + callLogUnits.get(0)
                                                                 .getNumber());
            this.callLogUnits.addAll(callLogUnits);
        }
        if (tabGroup.getCheckedRadioButtonId() == R.id.layer_phone_rb_history) {
            if (this.callLogUnits.size() == 0) {
                pageAnimator.setDisplayedChild(3);
                updateCallLogEmptyText();
            } else {
                emptyView.setVisible(View.GONE);
                pageAnimator.setDisplayedChild(0);
            }
        }
        if (callLogAdapter != null) callLogAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the animator child for a tab and, in portrait, shows the dial view only on the dial
     * tab. The dial branch returns early so the title stays in input mode; every other known tab
     * resets it to default, and an unknown id changes nothing further.
     */
    public void showState(int id) {
        // 记录
        if (R.id.layer_phone_rb_history == id) {
            if (callLogUnits.size() == 0) {
                pageAnimator.setDisplayedChild(3);
                updateCallLogEmptyText();
            } else {
                emptyView.setVisible(View.GONE);
                pageAnimator.setDisplayedChild(0);
            }
            if (OrientationManager.get().isPort(getContext())) {
                vDialView.setVisibility(View.GONE);
            }
        }

        // 拨号键盘
        else if (R.id.layer_phone_rb_dial == id) {
            pageAnimator.setDisplayedChild(1);
            if (OrientationManager.get().isPort(getContext())) {
                vDialView.setVisibility(View.VISIBLE);
            }
            titleView.showInput();
            return;
        }

        // 联系人
        else if (R.id.layer_phone_rb_contact == id) {
            if (letterContainer == null || letterContainer.getContactSize() == 0) {
                pageAnimator.setDisplayedChild(3);
            } else {
                pageAnimator.setDisplayedChild(2);
            }
            if (OrientationManager.get()
                                  .isPort(getContext())) {
                vDialView.setVisibility(View.GONE);
            }
        } else {
            return;
        }

        titleView.showDefault();
    }

    @Override
    public boolean mvwSuccess(String result, IProcessInterceptor interceptor) {
        if (ITxzController.BACK.matcher(result)
                               .matches() || exitCallPattern.matcher(result)
                                                            .matches()) {
            // The actions are posted so they run on the UI thread. performClick on a tab goes
            // through tabListener and checkPage.
            titleView.post(this::performTitleBack);
            return true;
        } else if (dialPadPattern.matcher(result)
                                 .matches()) {
            tabGroup.post(this::clickDialTab);
            return true;
        } else if (contactsPattern.matcher(result)
                                  .matches()) {
            tabGroup.post(this::clickContactTab);
            return true;
        } else if (callLogPattern.matcher(result)
                                 .matches()) {
            tabGroup.post(this::clickHistoryTab);
            return true;
        }
        return false;
    }
}
