package net.fennora.sytaren.navi.layer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows that each bring their own layout and binding (MirrorSearchBinder).
 */
public class MirrorSearchAdapter extends RecyclerView.Adapter<MirrorSearchHolder> {
    private final List<MirrorSearchBinder> binders = new ArrayList<>();

    public void addView(MirrorSearchBinder binder) {
        binders.add(binder);
        notifyItemInserted(binders.size() - 1);
    }

    public List<MirrorSearchBinder> getViewBinders() {
        return binders;
    }

    /** Empties the list and redraws it. */
    public void removeAll() {
        binders.clear();
        notifyDataSetChanged();
    }

    /** Empties the list, removing the rows without redrawing the rest. */
    public void removeAllFast() {
        int count = binders.size();
        binders.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemViewType(int position) {
        return binders.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public MirrorSearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new MirrorSearchHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull MirrorSearchHolder holder, int position) {
        MirrorSearchBinder binder = binders.get(position);
        binder.onBindView(holder, binder.getItem());
    }

    @Override
    public int getItemCount() {
        return binders.size();
    }
}
