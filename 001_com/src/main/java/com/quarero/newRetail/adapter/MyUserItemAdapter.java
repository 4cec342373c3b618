/*
 * Shows a list of MyUserMode entries as rows with a name, a title and a scene, each title and
 * scene behind a fixed label. Inflated rows are reused through a Holder kept in the view tag. When
 * the adapter is built with type 1, the part of the title from 《 through 》 becomes a clickable
 * span. Tapping it runs toSelfSetting, which opens the system settings details page for this app.
 * The class also holds two standalone helpers: a date parser and a remote-video frame grabber.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.model.MyUserMode;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyUserItemAdapter extends BaseAdapter {
    private List<MyUserMode> mListTips;
    private Context mContext;
    private String mImageUrl = "https://img.example/upload/upload/20221209/05aa3903-313c-43c2-8794-0058bb5433f2.png";
    /**
     * Caches the three TextViews of one inflated row so a recycled row skips the findViewById
     * lookups.
     */
    class Holder{
        TextView tv_name,tv_title,tv_scene;
    }
    /**
     * Selects how getView draws the title: 1 makes the marked part of the title clickable, and any
     * other value shows plain text.
     */
    private int type=0;
    public MyUserItemAdapter(Context context, List<MyUserMode> tipList,int type) {
        mContext = context;
        this.type=type;
        mListTips = tipList;
    }
    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener){
        this.onRecyclerItemClickListener=onRecyclerItemClickListener;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        if (mListTips != null) {
            return mListTips.size();
        }
        return 0;
    }
    @Override
    public Object getItem(int position) {
        if (mListTips != null) {
            return mListTips.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Inflate only when there is no recycled row to reuse; otherwise take the Holder that was
        // stored in the recycled row's tag at inflation.
        if (convertView == null) {
            holder = new Holder();
            // 获取组件布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_user, null);
            holder.tv_name=(TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_title=(TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_scene=(TextView) convertView.findViewById(R.id.tv_scene);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        if (mListTips == null) {
            return convertView;
        }
        // Concatenating with an empty string shows a null name as the text "null" instead of
        // throwing.
        holder.tv_name.setText(""+mListTips.get(position).getName());
        if (type==1){
            String text = "使用目的:" +mListTips.get(position).getTitle();
            // The span covers the text from the 《 mark through the 》 mark inclusive, hence the +1:
            // with 《 at index 5 and 》 at index 9, characters 5 to 9 become clickable.
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            //一定要记得将这一句添加进去，否则点击事件无效
            holder.tv_title.setMovementMethod(LinkMovementMethod.getInstance());
            //setSpan的四个参数：前两个为需要点击的文字的起始位置
            ssb.setSpan(new TextClick(), text.indexOf("《"), text.indexOf("》")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(ssb);
        }else{
            holder.tv_title.setText("使用目的:" + mListTips.get(position).getTitle());
        }
        holder.tv_scene.setText("使用场景:"+mListTips.get(position).getScene());
        return convertView;
    }

    /**
     * updateDrawState does not call the superclass, so only the text_blue1 colour is applied and
     * the default link underline is not drawn.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            toSelfSetting(mContext);
        }

        //设置文字的颜色
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.text_blue1));
        }
    }
    /**
     * Parses text of the form yyyy-MM-dd HH:mm:ss; malformed or null text raises an exception that
     * is caught, so the result is null.
     */
    public Date getDate(String dateText){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//注int型的小时是24小时计算的,如果想要12小时格式,就要变成hh这样,加上a这个字母表示AM或者PM
        try {
            return simpleDateFormat.parse(dateText);
        } catch (Exception e) {
         return null;
        }
    }
    /**
     * Opens the remote video with an empty header map and takes a frame from it. If opening or
     * decoding throws, the error is logged and null is returned. The retriever is released in
     * finally on every path.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 跳到应用的权限页面
     *
     */
    public static void toSelfSetting(Context context) {
        // FLAG_ACTIVITY_NEW_TASK allows the activity to start from a non-Activity context such as
        // the one the adapter stores.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later use the application details settings action with a package URI for this
        // app. The older branch names the settings class directly and passes the package name as
        // an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }
}
