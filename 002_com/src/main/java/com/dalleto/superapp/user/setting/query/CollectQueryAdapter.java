/*
 * Adapts a list of ReportItem records to a RecyclerView in one of two fixed row layouts, chosen
 * when the adapter is built. Type 1 shows location rows with a scene and a count. Type 2 shows
 * device rows with model, version, parameter and count. Because getItemViewType returns the
 * constructor's type for every position, onCreateViewHolder always builds one holder class, and
 * onBindViewHolder casts to that class. setDataList replaces the whole list for a first page, and
 * appendList adds a later page and announces only the inserted range.
 */
package com.dalleto.superapp.user.setting.query;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.network.model.ReportItem;
import com.dalleto.superapp.user.R;

import java.util.ArrayList;
import java.util.List;

public class CollectQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The row kind for the whole adapter. Creation tests for 1 and binding tests for 2, so only
     * the values 1 and 2 produce a holder that binding can cast.
     */
    private int mViewType;
    private final List<ReportItem> mDatas;

    public CollectQueryAdapter(Context context, int viewType) {
        this.context = context;
        mViewType = viewType;
        mDatas = new ArrayList<>();
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list
     * don't reach the adapter. An empty list clears every row. The list must not be null, since
     * addAll needs it.
     */
    public void setDataList(List<ReportItem> modelList) {
        mDatas.clear();
        mDatas.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns before any notification. For example, with 20 rows already shown
     * and 15 appended, orgSize is 20, and notifyItemRangeInserted(20, 15) animates only the new
     * rows.
     */
    public void appendList(List<ReportItem> modelList) {
        if ((modelList == null) || modelList.isEmpty()) {
            return;
        }
        int orgSize = mDatas.size();
        mDatas.addAll(modelList);
        notifyItemRangeInserted(orgSize, mDatas.size() - orgSize);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Every position reports the same type, so each holder this adapter creates is of a single
        // class.
        if (viewType == 1) {
            View root = inflater.inflate(R.layout.item_location_layout, parent, false);
            return new LocationViewHolder(root);
        } else {
            View root = inflater.inflate(R.layout.item_device_layout, parent, false);
            return new DeviceViewHolder(root);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the list held by this adapter. getItemCount keeps it
        // in range.
        ReportItem item = mDatas.get(position);
        if (mViewType == 2) {
            String model = String.format("设备型号:%s", item.getDeviceNo());
            ((DeviceViewHolder) holder).tvDeviceModel.setText(model);
            String version = String.format("版本号:%s", item.getAppVersion());
            ((DeviceViewHolder) holder).tvDeviceVersion.setText(version);
            String param = String.format("设备参数:%s", item.getIdfv());
            ((DeviceViewHolder) holder).tvDeviceParam.setText(param);
            String count = String.format("共获取%d次", item.getCounts());
            ((DeviceViewHolder) holder).tvDeviceCount.setText(count);
        } else {
            ((LocationViewHolder) holder).tvLocationModel.setText(item.getReportScene());
            String count = String.format("共获取%d次", item.getCounts());
            ((LocationViewHolder) holder).tvLocationCount.setText(count);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * One type for all positions lets RecyclerView recycle any row into any other.
     */
    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }

    /**
     * Keeps the two text views of a location row so binding doesn't search the view tree each
     * time.
     */
    static class LocationViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvLocationModel;
        private final TextView tvLocationCount;

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLocationModel = itemView.findViewById(R.id.tv_location_model);
            tvLocationCount = itemView.findViewById(R.id.tv_location_count);
        }
    }

    /**
     * Keeps the four text views of a device row, which are filled from device number, app version,
     * idfv and count.
     */
    static class DeviceViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDeviceModel;
        private final TextView tvDeviceVersion;
        private final TextView tvDeviceParam;
        private final TextView tvDeviceCount;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDeviceModel = itemView.findViewById(R.id.tv_device_model);
            tvDeviceVersion = itemView.findViewById(R.id.tv_device_version);
            tvDeviceParam = itemView.findViewById(R.id.tv_device_param);
            tvDeviceCount = itemView.findViewById(R.id.tv_device_count);
        }
    }
}
