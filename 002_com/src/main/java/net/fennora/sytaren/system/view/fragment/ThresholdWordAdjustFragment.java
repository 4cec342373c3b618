/*
 * Builds an editor for per-word threshold levels and saves the non-blank entries back through
 * IFlytekMVW. It loads the stored word-to-level map, turns each pair into an MvwThresholdWord and
 * appends ten blank rows at level 1000 for new words. All of these sit in one shared list shown by
 * a RecyclerView. Each row's text field and plus/minus buttons change its list element in place.
 * Submit collects every element that has a word, passes that list to IFlytekMVW.addModifyData and
 * leaves the screen.
 */
package net.fennora.sytaren.system.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.speech.mvw.IFlytekMVW;
import net.fennora.sytaren.speech.mvw.MvwThresholdWord;
import net.fennora.sytaren.system.R;

public class ThresholdWordAdjustFragment extends BaseFragment {

    private static final String TAG = "ThresholdWordAdjustFragment";
    /**
     * The single list that the adapter, every row holder and the submit handler all read; a row's
     * index here equals its adapter position, and holders mutate these elements directly rather
     * than copies.
     */
    private final List<MvwThresholdWord> wordsContainer = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_threshold_word_adjust, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the adapter is attached, because getItemCount reads this list's size and
        // rows are never added or removed afterwards.
        initWords();
        RecyclerView rcvThresholdWordInput = view.findViewById(R.id.rcv_threshold_adjust);
        View back = view.findViewById(R.id.iv_back);
        // Going back this way saves nothing; edits made in wordsContainer are simply dropped with
        // the fragment.
        back.setOnClickListener(v -> {
            mActivity.onBackPressed();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        Button submit = view.findViewById(R.id.tv_submit);
        rcvThresholdWordInput.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rcvThresholdWordInput.setAdapter(new AdjustAdapter());
        submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Blank padding rows are filtered out here; for example, 3 stored words plus 10
                // blanks with one blank filled in submits 4 entries.
                List<MvwThresholdWord> result = new ArrayList<>();
                for (MvwThresholdWord mvwThresholdWord : wordsContainer) {
                    if (mvwThresholdWord != null && !TextUtils.isEmpty(mvwThresholdWord.getWord())) {
                        result.add(mvwThresholdWord);
                    }
                }
                IFlytekMVW.addModifyData(result);
                mActivity.onBackPressed();
            }
        });
    }

    private void initWords() {
        // Clearing first keeps a recreated view from appending a second copy of the stored words
        // and blank rows.
        wordsContainer.clear();
        Map<String, Integer> modifyWords = IFlytekMVW.getModifyData();
        for (Map.Entry<String, Integer> entry : modifyWords.entrySet()) {
            String key = entry.getKey();
            Integer value = entry.getValue();
            MvwThresholdWord instance = new MvwThresholdWord(key);
            instance.setThresholdLevel(value);
            wordsContainer.add(instance);
        }
        // The blank rows start at 1000, the midpoint of the 500 to 1500 range that the row buttons
        // step within.
        for (int i = 0; i < 10; i++) {
            MvwThresholdWord word = new MvwThresholdWord("");
            word.setThresholdLevel(1000);
            wordsContainer.add(word);
        }
    }

    @Override
    public String getSelfTag() {
        return TAG;
    }

    /**
     * Listeners are attached once per holder, and each looks up its item by the current adapter
     * position at event time, so a recycled holder always edits the row it now shows.
     */
    private class AdjustViewHolder extends RecyclerView.ViewHolder {

        private final EditText etInput;
        private final TextView vMvwWordIntent;

        public AdjustViewHolder(@NonNull View itemView) {
            super(itemView);
            etInput = itemView.findViewById(R.id.et_mvm_word_intent);
            vMvwWordIntent = itemView.findViewById(R.id.tv_mvm_word_intent);
            Button add = itemView.findViewById(R.id.btn_mvm_word_intent_add);
            Button reduce = itemView.findViewById(R.id.btn_mvm_word_intent_reduce);
            add.setOnClickListener(v -> {
                final int position = getBindingAdapterPosition();
                MvwThresholdWord mvwThresholdWord = wordsContainer.get(position);
                int level = mvwThresholdWord.getThresholdLevel();
                // The cap check happens before the step, so 1450 can still rise to 1500, after
                // which further clicks only record the tap; a stored level already above 1500 can
                // only be lowered.
                if (level >= 1500) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Editable text = etInput.getText();
                // A row with no typed word cannot change level, which keeps untouched blank rows
                // at 1000.
                if (TextUtils.isEmpty(text.toString())) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                level = level + 50;
                vMvwWordIntent.setText(String.format("%s", level));
                mvwThresholdWord.setThresholdLevel(level);
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
            reduce.setOnClickListener(v -> {
                final int position = getBindingAdapterPosition();
                MvwThresholdWord mvwThresholdWord = wordsContainer.get(position);
                int level = mvwThresholdWord.getThresholdLevel();
                // Mirror of the add limit: 550 can drop to 500, and no lower.
                if (level <= 500) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Editable text = etInput.getText();
                if (TextUtils.isEmpty(text.toString())) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                level = level - 50;
                vMvwWordIntent.setText(String.format("%s", level));
                mvwThresholdWord.setThresholdLevel(level);
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        final int position = getBindingAdapterPosition();
                        MvwThresholdWord mvwThresholdWord = wordsContainer.get(position);
                        String word = editable.toString();
                        // Only the stored word loses its Unicode punctuation; the field keeps what
                        // was typed, so "hi, there!" shows as typed but is saved as "hi there".
                        mvwThresholdWord.setWord(word.replaceAll("\\p{P}", ""));
                    }
                }
            });
        }

        public void setAdjustWord(MvwThresholdWord mvwThresholdWord) {
            if (mvwThresholdWord != null) {
                etInput.setText(mvwThresholdWord.getWord());
                vMvwWordIntent.setText(String.valueOf(mvwThresholdWord.getThresholdLevel()));
            }
        }
    }

    /**
     * Serves one row per wordsContainer element, binding each holder to the element at its
     * position.
     */
    private class AdjustAdapter extends RecyclerView.Adapter<AdjustViewHolder> {
        @NonNull
        @Override
        public AdjustViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AdjustViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_thresold_adjust, parent, false));
        }

        @Override
        public void onBindViewHolder(AdjustViewHolder holder, int position) {
           holder.setAdjustWord(wordsContainer.get(position));
        }

        @Override
        public int getItemCount() {
            return wordsContainer.size();
        }
    }

}
