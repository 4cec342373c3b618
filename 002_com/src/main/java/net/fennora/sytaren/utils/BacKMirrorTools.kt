/*
 * Connects a field on the car screen to text typed on the phone. registSoftInput stores the field
 * and its callback in companion-level shared state, then posts a cover-input event over EventBus.
 * That event's listener feeds typed text and the done action back into onReceiveInputTextChange
 * and onReceiveInputTextAction, which update the field on its UI thread and forward to the
 * callback. onReceiveInputSelection clamps a selection to the text and length-filter limits, using
 * the selection saved at registration if it arrives within the short window. Only one field is
 * tracked at a time, and unRegitSoftInput clears it. hidePopSelect separately suppresses copy and
 * paste handles and menus.
 */
package net.fennora.sytaren.utils

import android.text.InputFilter
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import net.fennora.sytaren.CBThreadPoolExecutor
import net.fennora.sytaren.common.eventbus.EventCenter
import net.fennora.sytaren.common.inter.BackMirrorEditListener
import net.fennora.sytaren.sdk_communication.FennoRaRVHelper
import org.greenrobot.eventbus.EventBus

class BacKMirrorTools {

    companion object {
        /**
         * Milliseconds after registSoftInput during which an incoming selection is replaced by the
         * saved one.
         */
        private const val RECEIVE_SELECTION_TIME = 200

        val TAG = "BacKMirrorTools"
        /**
         * The single bound field; each registSoftInput replaces it and unRegitSoftInput clears it,
         * and every handler does nothing while it is null.
         */
        var sEditText: TextView? = null
        var sCallBack: EditFinishCallBack? = null
        /**
         * Selection captured at registration, reused by onReceiveInputSelection inside the
         * RECEIVE_SELECTION_TIME window.
         */
        var savedSelectionStart = 0
        var savedSelectionEnd = 0
        /**
         * Registration time in ms; while it is still 0 the elapsed time is huge, so the window
         * check fails.
         */
        var startCarKeyboardTime = 0L

        /**
         * 压制编辑框底部的复制和全选弹窗
         */
        private fun disableCopyAndPaste(mEditText: EditText) {
            // Reflection on private framework fields; if a lookup throws, the exception is logged
            // and any flag already cleared stays cleared.
            try {
                val editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
                val editorObject = editorField[mEditText]
                val editorClass = Class.forName("android.widget.Editor")
                val mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled")
                mInsertionControllerEnabledField.isAccessible = true
                // Both controller flags are cleared, so neither the insertion nor the selection
                // controller is enabled.
                mInsertionControllerEnabledField[editorObject] = false
                val mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled")
                mSelectionControllerEnabledField.isAccessible = true
                mSelectionControllerEnabledField[editorObject] = false
            } catch (e: Exception) {
                L.e(TAG, "e = $e")
            }
        }

        /**
         * 隐藏自定义选项
         */
        private fun disableCustomSelect(mEditText: EditText) {
            // Returning false from onCreateActionMode aborts the action mode, so no selection or
            // insertion menu appears.
            val textActionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                }
            }
            mEditText.customSelectionActionModeCallback = textActionModeCallback
            mEditText.customInsertionActionModeCallback = textActionModeCallback
        }

        /**
         * Applies all three measures together: no long click, no controllers, no action-mode
         * menus.
         */
        fun hidePopSelect(mEditText: EditText) {
            mEditText.isLongClickable = false
            disableCopyAndPaste(mEditText)
            disableCustomSelect(mEditText)
        }

        /**
         * The car-screen field takes its text from the phone's keyboard: the phone's input page
         * (the cover) opens for it, and what is typed there reaches the field and the callback.
         */
        fun registSoftInput(editText: TextView, callBack: EditFinishCallBack) {
            // Field and callback are stored before the event is posted, so listener calls find
            // them set.
            sEditText = editText
            sCallBack = callBack
            savedSelectionStart = editText.selectionStart
            savedSelectionEnd = editText.selectionEnd
            startCarKeyboardTime = System.currentTimeMillis()
            // The done press arrives as IME_ACTION_GO with key code 0, which is not KEYCODE_BACK,
            // so it runs the editor action.
            EventBus.getDefault().post(EventCenter(EventCenter.CODE_COVER_INPUT, object : BackMirrorEditListener {
                override fun getViewId(): Int = editText.id

                override fun onTextChanged(text: String) = onReceiveInputTextChange(text)

                override fun onEditDown() = onReceiveInputTextAction(EditorInfo.IME_ACTION_GO, 0)
            }))
        }

        /** The choices of the field (name and district) for the phone's input page. */
        fun sendListToCover(choices: List<android.util.Pair<String, String>>) {
            val items = ArrayList<String>()
            for (choice in choices) {
                val second = choice.second
                // Example: ("Park", "East") becomes "Park East"; a null or empty second gives just
                // "Park".
                items.add(if (second.isNullOrEmpty()) choice.first else choice.first + " " + second)
            }
            EventBus.getDefault().post(EventCenter(EventCenter.CODE_COVER_CHOICES, items))
        }

        /** The field's search found nothing: the input page shows no choices. */
        fun sendNoResultToCover() {
            EventBus.getDefault().post(EventCenter<Any>(EventCenter.CODE_COVER_NO_RESULT))
        }

        /** The safe-driving picture over the car screen goes away. */
        fun stopSafeDriveOverlay() {
            FennoRaRVHelper.getInstance().stopOverLay(2)
        }

        /**
         * Only the field and callback are cleared; the saved selection and time remain but act
         * only once a field is bound again.
         */
        fun unRegitSoftInput() {
            sEditText = null
            sCallBack = null
        }

        fun onReceiveInputSelection(startOld: Int, stopOld: Int) {
            var start = startOld
            var stop = stopOld
            // 车机键盘启动后 200ms 内使用暂存的选区
            if (System.currentTimeMillis() - startCarKeyboardTime < RECEIVE_SELECTION_TIME) {
                if (sEditText is EditText) {
                    sEditText?.let {
                        if (it.isAttachedToWindow) {
                            start = savedSelectionStart
                            stop = savedSelectionEnd
                        }
                    }
                }
                L.e(TAG, "skip onReceiveInputSelection start:$start,stop:$stop")
            }
            L.d(TAG, "onReceiveInputSelection start:$start,stop:$stop")
            // Selection is applied only to an EditText; a plain TextView is skipped.
            if (sEditText != null && sEditText is EditText) {
                sEditText?.let {
                    if (it.isAttachedToWindow) {
                        // Posted to run on the view's thread; attachment is checked again because
                        // the view may detach before the runnable runs.
                        it.post {
                            val editText = it as EditText
                            editText.isCursorVisible = true
                            // Without a LengthFilter, maxInput equals the text length, so clamping
                            // is only to the text.
                            val maxInput = getMaxInput(editText.filters, editText.text.length)
                            // Example: text length 8 and filter max 5; start 6 becomes 5, start 10
                            // becomes 8.
                            val startFinal =
                                if (start >= editText.text.length) editText.text.length else if (start >= maxInput) maxInput else start
                            val stopFinal =
                                if (stop >= editText.text.length) editText.text.length else if (stop >= maxInput) maxInput else stop
                            if (it.isAttachedToWindow) {
                                editText.setSelection(startFinal, stopFinal)
                            } else {
                                L.d(TAG, "not attach window")
                            }
                        }
                    }
                }
            }
        }

        /**
         * 获取最大输入字符数
         */
        private fun getMaxInput(filters: Array<InputFilter>?, defaultLen: Int): Int {
            // Returns the max of the first LengthFilter found, skipping null entries; otherwise
            // defaultLen.
            filters?.let {
                for (f in filters.filterNotNull()) {
                    if (f is InputFilter.LengthFilter) {
                        return f.max
                    }
                }
            }
            return defaultLen
        }

        fun onReceiveInputTextChange(text: String) {
            L.d(TAG, "onReceiveInputTextChange text:$text")
            sEditText?.let { inputEt ->
                inputEt.post {
                    // Default is the incoming length, so without a LengthFilter the whole text is
                    // kept. Example: max 5 and "abcdefg" gives "abcde".
                    val max = getMaxInput(inputEt.filters, text.length)
                    val finaliMax = if (max >= text.length) text.length else max
                    if (inputEt.isAttachedToWindow) {
                        inputEt.text = text.subSequence(0, finaliMax)
                    } else {
                        L.d(TAG, "not attach window")
                    }
                    // The cursor is hidden once the field holds text; an empty field leaves it as
                    // it is.
                    inputEt.text?.let {
                        if (it.isNotEmpty()) {
                            inputEt.isCursorVisible = false
                        }
                    }
                }
            }
            // The callback gets the full incoming text, not the truncated one, and is run through
            // CBThreadPoolExecutor.runOnMainThread.
            sCallBack?.let { callBack ->
                CBThreadPoolExecutor.runOnMainThread {
                    callBack.onTextChanged(text)
                }
            }
        }

        fun onReceiveInputTextAction(actionId: Int, keyCode: Int) {
            L.d(TAG, "onReceiveInputTextAction actionId:$actionId,keyCode:$keyCode  $sEditText")
            sEditText?.let { inputEt ->
                inputEt.post {
                    // A back key only logs. Any other key code triggers IME_ACTION_GO on the field
                    // and onEditDown on the callback, and only while the field is attached.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 手机端隐藏键盘通知
                        L.d(TAG, "receive event hide softInput")
                    } else
                        if (inputEt.isAttachedToWindow) {
                            inputEt.onEditorAction(EditorInfo.IME_ACTION_GO)
                            sCallBack?.onEditDown()
                        }
                }
            }
        }
    }


    /**
     * onLoadMore and onItemClick return Void?, so implementations can only return null.
     */
    interface CallBack {
        fun onTextChanged(text: String?)
        var shadeState: Boolean
        fun onLoadMore(): Void?
        fun onItemClick(position: Int): Void?
        fun onEditDown()
    }

    /**
     * Base type for callbacks passed to registSoftInput; hideSearch returns false unless
     * overridden.
     */
    abstract class EditFinishCallBack : CallBack {
        open fun hideSearch(): Boolean {
            return false
        }
    }
}
