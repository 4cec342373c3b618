package net.fennora.custom.home.palace_grid;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.fennora.custom.home.R;

/**
 * The view of one tile: icon, title and a progress or pause mark over the icon. The holder
 * creates it for its PalaceGrid through the (Context, PalaceGrid) constructor, calls onCreate when
 * it is shown and onDestroy when it goes. A click on the icon goes to the icon click listener,
 * else to performClick, which reports the tile to the holder's click listener.
 */
public class PalaceGridItem extends FrameLayout {

    public interface OnIconClickListener {
        /**
         * @return whether the click was handled
         */
        boolean onIconClick();
    }

    protected final PalaceGrid palaceGrid;
    private final ImageView iconView;
    private final TextView titleView;
    private final ProgressBar progressView;
    private final ImageView pauseView;
    private PalaceGridHolder holder;
    private OnIconClickListener iconClickListener;
    private ProgressStatus progressStatus = ProgressStatus.DEFAULT;

    public PalaceGridItem(Context context, PalaceGrid palaceGrid) {
        super(context);
        this.palaceGrid = palaceGrid;
        LayoutInflater.from(context).inflate(R.layout.palace_grid_item, this, true);
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        progressView = findViewById(R.id.iv_progress);
        pauseView = findViewById(R.id.iv_pause);
        setTag(R.id.tag_palace_grid, palaceGrid);
        setClickable(true);
        iconView.setOnClickListener(v -> {
            if (iconClickListener == null || !iconClickListener.onIconClick()) {
                performClick();
            }
        });
    }

    void attach(PalaceGridHolder holder) {
        this.holder = holder;
    }

    public PalaceGridHolder getHolder() {
        return holder;
    }

    public PalaceGrid getPalaceGrid() {
        return palaceGrid;
    }

    public void onCreate() {
        titleView.setText(palaceGrid.title);
        if (palaceGrid.picRes != 0) {
            iconView.setImageResource(palaceGrid.picRes);
        }
        setProgressStatus(progressStatus);
    }

    public void onDestroy() {
    }

    /**
     * A message the holder passes on to this tile (sendMessage2Item, sendMessage2AllItem).
     */
    public void handleMessage(Message message) {
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Shows a running progress of 0..100.
     */
    public void setProgress(int progress) {
        setProgressStatus(ProgressStatus.PROGRESS);
        progressView.setProgress(progress);
    }

    public void setProgressStatus(ProgressStatus status) {
        progressStatus = status;
        progressView.setVisibility(status == ProgressStatus.PROGRESS ? VISIBLE : GONE);
        pauseView.setVisibility(status == ProgressStatus.PAUSE || status == ProgressStatus.WAIT ? VISIBLE : GONE);
        iconView.setAlpha(status == ProgressStatus.DEFAULT ? 1f : 0.5f);
    }

    public ProgressStatus getProgressStatus() {
        return progressStatus;
    }

    public void setIconClickListener(OnIconClickListener listener) {
        this.iconClickListener = listener;
    }

    /**
     * Whether the tile takes clicks now: it is enabled and its grid is not being swiped.
     */
    public boolean clickEnable() {
        return isEnabled() && (holder == null || !holder.isScrolling());
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (holder != null && holder.getOnPalaceGridClickListener() != null) {
            holder.getOnPalaceGridClickListener().onPalaceGridClick(palaceGrid);
            return true;
        }
        return handled;
    }
}
