/*
 * Shows a list of downloadable voice resources and keeps each row's use button in step with
 * download events from the SpeechResourceDownloader singleton. The adapter registers itself as
 * that downloader's listener when it is built. Each callback first updates the matching entities'
 * state and progress, then posts an UpdateState payload to the main thread, and the partial bind
 * turns that payload into button text, progress and clickability. A click on the use button either
 * starts a download or switches the selected resource through the downloader and the
 * SpeechResourceView, then rebinds every row. Entity state codes are 0 not downloaded, 1
 * downloading, 2 downloaded and 3 failed, and row positions are taken from entity ids.
 */
package net.fennora.sytaren.speech.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.inter.ResourceDownLoadListener;
import net.fennora.sytaren.speech.inter.SpeechResourceView;
import net.fennora.sytaren.speech.model.VoiceResourceEntity;
import net.fennora.sytaren.speech.utils.SpeechResourceDownloader;
import net.fennora.sytaren.speech.view.TextProgressBar;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class SpeechResourceAdapter extends RecyclerView.Adapter<SpeechResourceAdapter.SpeechResourceViewHolder> implements ResourceDownLoadListener {

    /**
     * Every download callback below posts its notifyItem call through this main-looper handler, so
     * RecyclerView is only notified on the UI thread, whatever thread the downloader calls back
     * on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is the list passed in, not a copy; the download callbacks and the click handler change
     * its entries in place, and each entry's id is used as its row index.
     */
    final List<VoiceResourceEntity> entities;

    /**
     * Supplies the currently selected resource through getLoadTittle for the using label, and is
     * told of a switch through update.
     */
    final  SpeechResourceView view;
    private final Context context;

    public SpeechResourceAdapter(Context context, List<VoiceResourceEntity> entities, SpeechResourceView view) {
        this.entities = entities;
        this.view = view;
        this.context = context;
        // From here on, download events from the singleton reach the onStart, onProcess, onWait,
        // onComplete and onFail methods below.
        SpeechResourceDownloader.getInstance().registerDownLoadListener(this);
        SpeechResourceDownloader.getInstance().printNow();
    }
    @Override
    public int getItemCount() {
        return entities.size();
    }

    @NonNull
    @Override
    public SpeechResourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpeechResourceItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_speech_resource, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull SpeechResourceViewHolder viewHolder, int position) {
        viewHolder.bindView(entities.get(position));
    }

    /**
     * The super call runs the full two-argument bind first, so bindView always refreshes the row
     * and the payload then only adjusts the use button. Only the first payload is read, so if
     * RecyclerView merges several updates for one row, the later ones are ignored here. The string
     * change_use_state reapplies the state-based button look, while an UpdateState from a download
     * callback goes to updateProgress.
     */
    @Override
    public void onBindViewHolder(@NonNull SpeechResourceViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.size() > 0 && holder instanceof  SpeechResourceItemViewHolder) {
            Object payload = payloads.get(0);
            if("change_use_state".equals(payload)) {
                Theme theme = ThemeManager.get().getTheme(context);
                ((SpeechResourceItemViewHolder) holder).applyTheme(theme);
            } else if( payload instanceof UpdateState) {
                holder.updateProgress((UpdateState) payload);
            }

        }
    }


    /**
     * Base holder whose bind and progress hooks do nothing; the adapter only creates
     * SpeechResourceItemViewHolder, which overrides both.
     */
    protected static class SpeechResourceViewHolder extends RecyclerView.ViewHolder {

        public SpeechResourceViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        protected void bindView(VoiceResourceEntity voiceResourceEntity) {
        }
        public void updateProgress(UpdateState updateState) {
        }
    }


    /**
     * Non-static so it can read the adapter's entities, context and view; the click handler and
     * applyTheme look up their entity through getAdapterPosition, so they act on the holder's
     * current row.
     */
    protected class SpeechResourceItemViewHolder extends SpeechResourceViewHolder {

        private final TextView description;
        private final TextView selectedName;
        private final TextProgressBar tryListenButton;
        private final TextProgressBar useButton;
        private final LinearLayout usedLayout;
        private final ImageView icon;

        public SpeechResourceItemViewHolder(@NonNull View itemView) {
            super(itemView);
            usedLayout = (LinearLayout) itemView.findViewById(R.id.ll_resource_used);
            selectedName = (TextView) itemView.findViewById(R.id.tv_resource_item_name_selected);
            description = (TextView) itemView.findViewById(R.id.tv_resource_item_name_des);
            tryListenButton = (TextProgressBar) itemView.findViewById(R.id.tv_resource_try_listen);
            useButton = (TextProgressBar) itemView.findViewById(R.id.tv_resource_use);
            icon = (ImageView) itemView.findViewById(R.id.iv_item_icon);
        }

        /**
         * Sets text, icon and theme colours, then applyTheme sets the use button from the entity's
         * stored state. A fresh click listener replaces the one from the previous bind.
         */
        @Override
        protected void bindView(VoiceResourceEntity voiceResourceEntity) {
            description.setText(voiceResourceEntity.getDescribe());
            selectedName.setText(voiceResourceEntity.getName());
            // A res of -1 means there is no icon to load, so Glide is skipped.
            if (voiceResourceEntity.getRes() != -1) {
                Glide.with(context).load(voiceResourceEntity.getRes()).into(icon);
            }
            Theme theme = ThemeManager.get().getTheme(context);
            usedLayout.setBackground(theme.drawable(itemView.getContext(),R.drawable.theme_music_list_item_mirror));
            selectedName.setTextColor(theme.color(R.color.c_t1));
            description.setTextColor(theme.color(R.color.c_t2));
            tryListenButton.setTextColor(theme.color(R.color.c_t2));
            if(EngineManager.isTxz()) {
                tryListenButton.setVisibility(View.GONE);
                description.setVisibility(View.GONE);
            }
            applyTheme(theme);
            useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //更新list
                    int position = getAdapterPosition();
                    // Looked up at click time from the current position, since the same holder is
                    // reused for other rows.
                    VoiceResourceEntity entity = entities.get(position);
                    int state = entity.getState();
                    //未下载 //点击下载
                    switch (state) {
                        case 0:
                            SpeechResourceDownloader.getInstance().downloadFile(entity);
                            break;
                        case 1:
                            break;//正在下载 //点击不处理
                        case 2:
                            // Row 0 is never switched by a click, even when it is downloaded.
                            if (position != 0) {
                                SpeechResourceDownloader.getInstance().processUseButtonOnclick(entities, entity);
                                // The label is set at once, but the range refresh below rebinds
                                // every row and applyTheme then derives each label from
                                // view.getLoadTittle(), so the previous selection loses its using
                                // label.
                                useButton.setText(context.getString(R.string.speech_resource_using));
                                SpeechResourceAdapter.this.view.update(entity);
                            }
                            break;//下载完成 //点击切换
                        case 3:
                             //下载失败 //点击不处理
                            break;
                    }

                    // Runs for every state, including the ones that do nothing, and carries no
                    // payload, so each row is fully rebound.
                    notifyItemRangeChanged(0,entities.size());
                }
            });
        }

        /**
         * Failure is checked before success, so a payload with both flags shows the download
         * label. Payloads from onStart, onWait and onProcess have neither flag and fall to the
         * last branch. For example, onProcess with current 40 has already set the entity to state
         * 1, so the bar shows 40 with the downloading label and the button ignores clicks.
         */
        @Override
        public void updateProgress(UpdateState updateState ) {
            Theme theme = ThemeManager.get().getTheme(context);
            useButton.setProgressDrawable(theme.drawable(itemView.getContext(),R.drawable.theme_voice_button_progress));
            useButton.setBackground(theme.drawable(itemView.getContext(),R.drawable.theme_button_voice_resource));
            useButton.setProgress(updateState.progress);
            useButton.setTextColor(theme.color(R.color.c_t3));
            if (updateState.failed){
                useButton.setBackground(theme.drawable(itemView.getContext(),R.drawable.theme_button_voice_resource));
                useButton.setProgressDrawable(null);
                useButton.setText(context.getString(R.string.res_download));
                useButton.setClickable(true);
            } else  if (updateState.success) {
                useButton.setProgressDrawable(null);
                useButton.setBackground(theme.drawable(itemView.getContext(),R.drawable.theme_button_voice_resource));
                useButton.setText(context.getString(R.string.speech_resource_use));
                useButton.setClickable(true);
            } else {
                int adapterPosition= getAdapterPosition();
                // onStart and onWait leave the entity state unchanged, so their payload shows the
                // downloading label only when the entity was already in state 1.
                if(entities.get(adapterPosition).getState() == 1) {
                    useButton.setText(context.getString(R.string.res_downloading));
                } else {
                    useButton.setText(context.getString(R.string.res_download));
                }
                useButton.setClickable(false);
            }
        }

        /**
         * Derives the use button only from the entity's stored state and progress, so it gives the
         * same look on any rebind; state 3 leaves the button as the previous bind left it.
         */
        private void applyTheme(Theme theme) {
            int adapterPosition = getAdapterPosition();
            VoiceResourceEntity voiceResourceEntity = entities.get(adapterPosition);
            int state = voiceResourceEntity.getState();
            int showProgress = voiceResourceEntity.getShowProgress();

            switch (state) {
                case 0:
                    useButton.setBackground(theme.drawable(itemView.getContext(),R.drawable.theme_button_voice_resource));
                    useButton.setProgressDrawable(null);
                    useButton.setText(context.getString(R.string.res_download));
                    useButton.setTextColor(theme.color(R.color.c_t3));
                    useButton.setClickable(true);
                    break;//未下载 //点击下载
                case 1:
                    useButton.setProgressDrawable(theme.drawable(itemView.getContext(),R.drawable.theme_voice_button_progress));
                    useButton.setProgress(showProgress);
                    useButton.setText(context.getString(R.string.res_downloading));
                    useButton.setTextColor(theme.color(R.color.c_t3));
                    useButton.setClickable(false);
                    break;//正在下载 //点击不处理
                case 2:
                    // The selected resource is the one equal to the view's getLoadTittle(); it
                    // gets a transparent background and cannot be clicked.
                    if (voiceResourceEntity.equals(view.getLoadTittle()) ) { //该项为选定
                        useButton.setText(context.getString(R.string.speech_resource_using));
                        useButton.setTextColor(theme.color(R.color.c_t2));
                        useButton.setProgressDrawable(null);
                        useButton.setBackgroundColor(0);
                        useButton.setClickable(false);
                    } else {
                        useButton.setText(context.getString(R.string.speech_resource_use));
                        useButton.setBackground(theme.drawable(itemView.getContext(),R.drawable.theme_button_voice_resource));
                        useButton.setTextColor(theme.color(R.color.c_t3));
                        useButton.setClickable(true);
                        useButton.setProgressDrawable(null);
                    }
                    break; //下载完成 //点击切换
                case 3:
                    break;
            }
        }
    }

    /**
     * Payload for partial binds. progress defaults to 0 and both flags to false, which
     * updateProgress treats as still in progress; the outer class sets these private fields
     * directly, as Java allows for nested classes.
     */
    private static class UpdateState{
        private int progress = 0;
        private boolean success = false;
        private boolean failed = false;
    }


    /**
     * Every entry equal to the finished entity becomes state 2 with progress 100, so later full
     * binds show the use label. The success payload updates the visible row without waiting for a
     * rebind.
     */
    @Override
    public void onComplete(VoiceResourceEntity entity) {
        if (entities != null) {
            for (VoiceResourceEntity target: entities) {
                if (target.equals(entity)) {
                    target.updateStateAndProgress(2,100);
                }
            }
        }
        UpdateState updateState = new UpdateState();
        updateState.success = true;
        updateState.progress = 100;
        int index = entity.getId();
        handler.post(()->notifyItemComplete(index, updateState));

    }

    /**
     * The entity's id, not its place in entities, selects the row to refresh, so the toast and the
     * button reset reach the right row only while ids match list indices.
     */
    @Override
    public void onFail(VoiceResourceEntity entity, int errorCode, String errorMsg) {
        L.d("SpeechResourceAdapter", "code = " + errorCode + "reason = " + errorMsg);
        if (entities != null) {
            for (VoiceResourceEntity target: entities) {
                if (target.equals(entity)) {
                    target.updateStateAndProgress(0,0);
                }
            }
        }
        UpdateState updateState = new UpdateState();
        updateState.success = false;
        updateState.failed = true;
        int index = entity.getId();
        // A failure resets matching entries to not downloaded (state 0), so a click downloads
        // again. The button is reset to the download label through the payload, and the error
        // text is shown as a toast.
        handler.post(()->notifyItemFailed(errorMsg, index, updateState));
    }

    /**
     * Each progress tick moves matching entries to state 1 and stores current as their progress,
     * which applyTheme reuses after a full rebind; the payload carries the same value for the
     * visible row.
     */
    @Override
    public void onProcess(VoiceResourceEntity entity, int current) {
        if (entities != null) {
            for (VoiceResourceEntity target: entities) {
                if (target.equals(entity)) {
                    target.updateStateAndProgress(1,current);
                }
            }
        }
        UpdateState updateState = new UpdateState();
        updateState.progress = current;
        int index = entity.getId();
        handler.post(()->notifyItemProgress(index, updateState));
    }

    /**
     * No entity state changes here, so the payload's zero progress is shown with a label chosen
     * from the entity's existing state.
     */
    @Override
    public void onStart(VoiceResourceEntity entity) {
        UpdateState updateState = new UpdateState();
        int index = entity.getId();
        handler.post(()->notifyItemStart(index, updateState));
    }

    /**
     * Progress in the payload is reset to 0 while the entity keeps its stored state and progress,
     * so a later full bind of a state-1 row shows the stored progress again.
     */
    @Override
    public void onWait(VoiceResourceEntity entity) {
        L.d("SpeechResourceAdapter", "onPause!!" );
        UpdateState updateState = new UpdateState();
        updateState.progress = 0;
        int index = entity.getId();
        handler.post(()->notifyItemWait(index, updateState));
    }

    /**
     * Each notifyItem helper forwards to notifyItemChanged with its payload; they differ only in
     * which callback posts them.
     */
    private void notifyItemWait(int index, UpdateState result) {
        this.notifyItemChanged(index, result);
    }

    private void notifyItemComplete(int index, UpdateState result) {
        this.notifyItemChanged(index, result);
    }

    private void notifyItemProgress(int index, UpdateState result) {
        this.notifyItemChanged(index, result);

    }
    private void notifyItemStart(int index, UpdateState result) {
        this.notifyItemChanged(index, result);

    }
    /**
     * Only the failure path shows a toast, with the downloader's error message, before the row is
     * refreshed.
     */
    private void notifyItemFailed(String errorMsg, int index, UpdateState result) {
        MToast.show(errorMsg);
        this.notifyItemChanged(index, result);
    }
}
