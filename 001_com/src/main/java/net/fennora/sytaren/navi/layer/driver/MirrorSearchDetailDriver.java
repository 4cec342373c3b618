package net.fennora.sytaren.navi.layer.driver;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.bean.SearchResultDriverData;
import net.fennora.sytaren.navi.layer.MirrorBaseDriver;
import net.fennora.sytaren.navi.layer.adapter.MirrorSearchAdapter;
import net.fennora.sytaren.navi.layer.adapter.MirrorSearchBinder;
import net.fennora.sytaren.navi.layer.adapter.MirrorSearchHolder;
import net.fennora.sytaren.navi.layer.model.MirrorDestinationModel;
import net.fennora.sytaren.navi.utils.MapUtil;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * The search results on the car screen: the places of SEARCH_DATA as a list and as markers. A
 * row shows its place on the map; its go button navigates there, or, when the search picks a way
 * point (search_type 9), hands the place back as KEY_WAY_POINT.
 */
public class MirrorSearchDetailDriver extends MirrorBaseDriver {
    public static final String KEY_SEARCH_DATA = "SEARCH_DATA";
    private static final int TYPE_WAY_POINT = 9;

    private final MirrorSearchAdapter adapter = new MirrorSearchAdapter();
    private final List<Marker> markers = new ArrayList<>();
    private MirrorDestinationModel destinationModel;
    private TextView titleView;
    private int searchType;

    @Override
    public String TAG() {
        return "MirrorSearchDetailDriver";
    }

    @Override
    public int getLayoutId() {
        return R.layout.driver_mirror_search_detail;
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        destinationModel = new MirrorDestinationModel(this);
        titleView = rootView.findViewById(R.id.tv_search_detail_title);
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> LayerManager.get().pressMirrorBack());
        RecyclerView list = rootView.findViewById(R.id.rv_search_detail);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        Bundle args = getArguments();
        searchType = args.getInt("search_type", -1);
        SearchResultDriverData data = args.getParcelable(KEY_SEARCH_DATA);
        if (data != null) {
            titleView.setText(data.getKeyWord());
            showResults(data.getPoiItems());
        }
    }

    private void showResults(List<SearchAddress> items) {
        if (items == null) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (int i = 0; i < items.size(); i++) {
            SearchAddress address = items.get(i);
            adapter.addView(new AddressBinder(i, address));
            LatLng point = address.getLatLng();
            if (point != null) {
                Marker marker = getMapView().getMap().addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.general_icon_map_click_select))
                        .anchor(0.5f, 0.85f)
                        .position(point)
                        .zIndex(0.6f));
                marker.setObject(i);
                markers.add(marker);
                bounds.include(point);
            }
        }
        if (markers.size() == 1) {
            getMapView().moveToPoint(markers.get(0).getPosition(), 16f);
        } else if (markers.size() > 1) {
            getMapView().getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 120));
        }
    }

    private void showOnMap(SearchAddress address) {
        LatLng point = address.getLatLng();
        if (point != null) {
            getMapView().getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(point, 16f));
        }
    }

    private void goThere(SearchAddress address) {
        if (searchType == TYPE_WAY_POINT) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_WAY_POINT", address);
            setResult(Activity.RESULT_OK, bundle);
            finish();
        } else {
            destinationModel.navigation(getContext(), address, true);
        }
    }

    @Override
    public void onDestroy() {
        for (Marker marker : markers) {
            MapUtil.onDestroyMarker(marker);
        }
        markers.clear();
        super.onDestroy();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        titleView.setTextColor(theme.color(R.color.c_t1));
        getView().setBackground(theme.drawable(getContext(), R.drawable.theme_bg_layer_default));
        adapter.notifyDataSetChanged();
    }

    private class AddressBinder extends MirrorSearchBinder<SearchAddress> {
        private final int index;

        AddressBinder(int index, SearchAddress address) {
            super(address);
            this.index = index;
        }

        @Override
        public int getLayoutId() {
            return R.layout.mirror_address_action_item;
        }

        @Override
        public void onBindView(@NonNull MirrorSearchHolder holder, SearchAddress item) {
            Theme theme = ThemeManager.get().getMapTheme();
            TextView name = (TextView) holder.getView(R.id.tv_address);
            TextView district = (TextView) holder.getView(R.id.tv_district);
            TextView action = (TextView) holder.getView(R.id.tv_item_action);
            name.setText((index + 1) + ". " + item.getName());
            name.setTextColor(theme.color(R.color.c_t1));
            String text = TextUtils.isEmpty(item.getAddress()) ? item.getDistrict() : item.getAddress();
            district.setText(text);
            district.setTextColor(theme.color(R.color.c_t2));
            district.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            action.setVisibility(View.VISIBLE);
            action.setText(searchType == TYPE_WAY_POINT ? R.string.map_add_way_point : R.string.map_go_there);
            action.setOnClickListener(v -> goThere(item));
            holder.getView(R.id.tv_item_delete).setVisibility(View.GONE);
            holder.setOnClickListener(v -> showOnMap(item));
        }
    }
}
