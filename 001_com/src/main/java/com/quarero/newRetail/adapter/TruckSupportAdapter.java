package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.model.VehicleSupportEntity;

import java.util.List;

/**
 * The function grid of the truck map page: icon and name of each, a cell of the given width; a
 * tap tells the listener the function.
 */
public class TruckSupportAdapter extends RecyclerView.Adapter<TruckSupportAdapter.Holder> {

    /** Told which function was tapped. */
    public interface SupportAdapterLinsenter {
        void onItemClick(VehicleSupportEntity vehicleSupportEntity);
    }

    private final Context context;
    private final List<VehicleSupportEntity> data;
    private final int itemWidth;
    private SupportAdapterLinsenter linsenter;

    public TruckSupportAdapter(Context context, List<VehicleSupportEntity> data, int itemWidth) {
        this.context = context;
        this.data = data;
        this.itemWidth = itemWidth;
    }

    public void setSupportAdapterLinsenter(SupportAdapterLinsenter linsenter) {
        this.linsenter = linsenter;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_truck_support, parent, false);
        view.getLayoutParams().width = itemWidth;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final VehicleSupportEntity entity = data.get(position);
        holder.icon.setImageResource(entity.getIcon());
        holder.name.setText(entity.getName());
        holder.itemView.setOnClickListener(v -> {
            if (linsenter != null) {
                linsenter.onItemClick(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
        }
    }
}
