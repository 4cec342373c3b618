/*
 * Supplies the rows of one page of an app list, where each row shows an app's icon, name and a
 * checkbox. For type 3 entries the checkbox is a landscape toggle; otherwise it marks whether the
 * app is added. A tap on the row's click area or name flips the checkbox and writes the choice
 * back into the PageAppInfo, which getView reads first on the next bind so scrolled rows keep the
 * user's state. Adding is refused with a toast once viewCallback reports the total count reached.
 * Icons load on a worker thread and are applied only if the row still shows that package.
 */
package net.fennora.sytaren.thirdapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.thirdapp.R;
import net.fennora.sytaren.thirdapp.ui.mirror.IManagerAppUI;
import net.fennora.sytaren.utils.AppIconCacheContainer;

public class ThirdAppPagerSubAdapter extends BaseAdapter {

    private static class ViewHolder {
        ImageView icon;
        CheckBox checkBox;
        View clickView;
        TextView nameView;
    }

    private final ThirdAppPagerAdapter.ViewCallback viewCallback;
    /**
     * Held by reference and read on every bind and click, so changes made to these entries are
     * seen the next time a row is drawn.
     */
    private final List<IManagerAppUI.PageAppInfo> apps;

    public ThirdAppPagerSubAdapter(List<IManagerAppUI.PageAppInfo> apps, ThirdAppPagerAdapter.ViewCallback viewCallback) {
        this.apps = apps;
        this.viewCallback = viewCallback;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so no rows are requested.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        Context context = parent.getContext();
        // New rows inflate the item layout and keep their looked-up views in the tag; recycled
        // rows reuse that holder instead of searching the view tree again.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.view_manager_app_item, parent, false);
            holder.icon = view.findViewById(R.id.iv_app_icon);
            holder.checkBox = view.findViewById(R.id.cb_selected);
            holder.clickView = view.findViewById(R.id.v_click);
            holder.nameView = view.findViewById(R.id.tv_app_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        IManagerAppUI.PageAppInfo appInfo = apps.get(position);
        if (appInfo.app != null) {
            if (appInfo.type == 3) {
                // 处理横竖屏
                holder.checkBox.setBackgroundResource(R.drawable.theme_ivi_third_ic_orientation);
                // A clickLandSpace of 2 means the user switched landscape on here, and 1 means off.
                // Any other value falls back to the app's stored flag, where 2 means landscape.
                if (appInfo.clickLandSpace == 2) {
                    holder.checkBox.setChecked(true);
                } else if (appInfo.clickLandSpace == 1) {
                    holder.checkBox.setChecked(false);
                } else {
                    holder.checkBox.setChecked(appInfo.app.getIs_landscape_srceen() == 2);
                }
            } else {
                holder.checkBox.setBackgroundResource(R.drawable.theme_ivi_third_ic_select);
                // clickAdded is a Boolean. When it is null, the initial added state
                // decides.
                if (appInfo.clickAdded != null) {
                    holder.checkBox.setChecked(appInfo.clickAdded);
                } else {
                    holder.checkBox.setChecked(appInfo.initAdded);
                }
            }
            // 处理Icon
            final String packageName = appInfo.app.getPackage_name();
            final ViewHolder iconHolder = holder;
            // The tag is reset on every bind, so a recycled row takes the newest package name
            // before its earlier icon request can finish.
            iconHolder.icon.setTag(packageName);
            // The icon is fetched off the main thread. The callback writes into the holder that
            // was captured at bind time, only while its icon still belongs to this package.
            CBThreadPoolExecutor.runOnSubThread(() ->
                    AppIconCacheContainer.getInstance().getLocalAppIconWithBitmap(context, packageName,
                            iconBitmap -> {
                                if (packageName.equals(iconHolder.icon.getTag())) {
                                    iconHolder.icon.setImageBitmap(iconBitmap);
                                }
                            },
                            false, null));
            // 处理显示名称
            holder.nameView.setText(appInfo.app.getName());
            holder.nameView.setTextColor(context.getResources().getColor(R.color.c_t1));
        }
        // A new listener is built on each bind, capturing this position's appInfo and replacing
        // whatever a recycled row held; the click area and the name share it.
        final ViewHolder clickHolder = holder;
        OnSingleClickListener listener = new OnSingleClickListener(0) {
            @Override
            public void onSingleClick(View v) {
                // The target state is the opposite of the current check; a checked row yields
                // false, meaning remove or turn landscape off.
                final boolean needAdded = !clickHolder.checkBox.isChecked();
                // The limit is consulted only when switching on, so removals always pass; because
                // this runs before the type test, turning landscape on is refused the same way.
                if (needAdded && viewCallback.reachTotalCount()) {
                    MToast.show(R.string.app_max_add_hint);
                    return;
                }
                if (appInfo.app != null) {
                    if (appInfo.type == 1) {
                        // For added-type rows the callback hears of the change before the entry
                        // and checkbox are updated.
                        viewCallback.onItemClick(needAdded);
                        appInfo.clickAdded = needAdded;
                        clickHolder.checkBox.setChecked(needAdded);
                    } else if (appInfo.type == 3) {
                        clickHolder.checkBox.setChecked(needAdded);
                        // Only a value of 0 is raised to 1; any other value is left unchanged.
                        if (appInfo.isClicked == 0) {
                            appInfo.isClicked = 1;
                        }
                        // Uses the same 2-for-on, 1-for-off coding that getView reads back, so the
                        // choice outranks the app's stored landscape flag on later binds.
                        appInfo.clickLandSpace = needAdded ? 2 : 1;
                    }
                }
            }
        };
        holder.clickView.setOnClickListener(listener);
        holder.nameView.setOnClickListener(listener);
        return view;
    }

}
