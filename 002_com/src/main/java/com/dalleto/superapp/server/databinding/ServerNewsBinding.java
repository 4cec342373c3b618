/*
 * Binds the layout R.layout.server_news to typed fields: a title bar held as its own nested
 * binding, a SmartRefreshLayout, a Button with a RelativeLayout under open_news_notification ids,
 * five message TextViews, and groups of views whose ids share the prefixes cl, fw, hd, pl and xt.
 * inflate builds the layout and passes its root to bind. bind looks up all twenty-nine required
 * children in a fixed order and builds the binding only when every one of them is found. The first
 * absent id aborts the lookup and is reported by name in a NullPointerException.
 */
package com.dalleto.superapp.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.server.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ServerNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout carLayout;

    @NonNull
    public final TextView carMessage;

    /**
     * Each of cl, fw, hd, pl and xt names a TextView. The same prefix followed by gf or jf names a
     * RadiusImageView, and followed by zk names an ImageView. fw, hd, pl and xt also each have a
     * RelativeLayout field ending in Layout, while cl has none.
     */
    @NonNull
    public final TextView cl;

    @NonNull
    public final RadiusImageView clgf;

    @NonNull
    public final ImageView clzk;

    @NonNull
    public final TextView commentMessage;

    @NonNull
    public final TextView fw;

    @NonNull
    public final RelativeLayout fwLayout;

    @NonNull
    public final RadiusImageView fwjf;

    @NonNull
    public final ImageView fwzk;

    @NonNull
    public final TextView hd;

    @NonNull
    public final RelativeLayout hdLayout;

    @NonNull
    public final RadiusImageView hdjf;

    @NonNull
    public final ImageView hdzk;

    /**
     * Holds the binding that CommonNativeTitleBarBinding.bind built from the in_title_bar view,
     * not that view itself.
     */
    @NonNull
    public final CommonNativeTitleBarBinding inTitleBar;

    @NonNull
    public final Button openNewsNotification;

    @NonNull
    public final RelativeLayout openNewsNotificationLay;

    @NonNull
    public final TextView pl;

    @NonNull
    public final RelativeLayout plLayout;

    @NonNull
    public final RadiusImageView pljf;

    @NonNull
    public final ImageView plzk;

    @NonNull
    public final TextView serverMessage;

    @NonNull
    public final TextView sportMessage;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TextView systemMessage;

    @NonNull
    public final TextView xt;

    @NonNull
    public final RelativeLayout xtLayout;

    @NonNull
    public final RadiusImageView xtjf;

    @NonNull
    public final ImageView xtzk;

    /**
     * Called only from bind once every lookup has succeeded. The argument order must match bind's
     * return statement, because many parameters share a type and swapping two TextViews, for
     * example, would still compile.
     */
    private ServerNewsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout carLayout,
            @NonNull TextView carMessage, @NonNull TextView cl, @NonNull RadiusImageView clgf,
            @NonNull ImageView clzk, @NonNull TextView commentMessage, @NonNull TextView fw,
            @NonNull RelativeLayout fwLayout, @NonNull RadiusImageView fwjf,
            @NonNull ImageView fwzk, @NonNull TextView hd, @NonNull RelativeLayout hdLayout,
            @NonNull RadiusImageView hdjf, @NonNull ImageView hdzk,
            @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull Button openNewsNotification,
            @NonNull RelativeLayout openNewsNotificationLay, @NonNull TextView pl,
            @NonNull RelativeLayout plLayout, @NonNull RadiusImageView pljf,
            @NonNull ImageView plzk, @NonNull TextView serverMessage,
            @NonNull TextView sportMessage, @NonNull SmartRefreshLayout swipeRefresh,
            @NonNull TextView systemMessage, @NonNull TextView xt,
            @NonNull RelativeLayout xtLayout, @NonNull RadiusImageView xtjf,
            @NonNull ImageView xtzk) {
        this.rootView = rootView;
        this.carLayout = carLayout;
        this.carMessage = carMessage;
        this.cl = cl;
        this.clgf = clgf;
        this.clzk = clzk;
        this.commentMessage = commentMessage;
        this.fw = fw;
        this.fwLayout = fwLayout;
        this.fwjf = fwjf;
        this.fwzk = fwzk;
        this.hd = hd;
        this.hdLayout = hdLayout;
        this.hdjf = hdjf;
        this.hdzk = hdzk;
        this.inTitleBar = inTitleBar;
        this.openNewsNotification = openNewsNotification;
        this.openNewsNotificationLay = openNewsNotificationLay;
        this.pl = pl;
        this.plLayout = plLayout;
        this.pljf = pljf;
        this.plzk = plzk;
        this.serverMessage = serverMessage;
        this.sportMessage = sportMessage;
        this.swipeRefresh = swipeRefresh;
        this.systemMessage = systemMessage;
        this.xt = xt;
        this.xtLayout = xtLayout;
        this.xtjf = xtjf;
        this.xtzk = xtzk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is built without a parent, so it has no
     * parent-derived layout params and is not attached.
     */
    @NonNull
    public static ServerNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false makes the inflater return the layout root itself
        // while still using parent for layout params. Attaching is left to addView below, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.server_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source, such as a view already in a hierarchy.
     * ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
     * itself. If rootView is not a ViewGroup, the very first lookup, car_layout, returns null and
     * that id is reported.
     */
    @NonNull
    public static ServerNewsBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent only the earliest one in
            // this sequence appears in the exception.
            id = R.id.car_layout;
            // Assigning to a typed local checks the class: a view with this id that is not a
            // RelativeLayout throws ClassCastException rather than being reported as missing. The
            // same holds for every typed lookup below.
            RelativeLayout carLayout = ViewBindings.findChildViewById(rootView, id);
            if (carLayout == null) {
                break missingId;
            }

            id = R.id.car_message;
            TextView carMessage = ViewBindings.findChildViewById(rootView, id);
            if (carMessage == null) {
                break missingId;
            }

            id = R.id.cl;
            TextView cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.clgf;
            RadiusImageView clgf = ViewBindings.findChildViewById(rootView, id);
            if (clgf == null) {
                break missingId;
            }

            id = R.id.clzk;
            ImageView clzk = ViewBindings.findChildViewById(rootView, id);
            if (clzk == null) {
                break missingId;
            }

            id = R.id.comment_message;
            TextView commentMessage = ViewBindings.findChildViewById(rootView, id);
            if (commentMessage == null) {
                break missingId;
            }

            id = R.id.fw;
            TextView fw = ViewBindings.findChildViewById(rootView, id);
            if (fw == null) {
                break missingId;
            }

            id = R.id.fw_layout;
            RelativeLayout fwLayout = ViewBindings.findChildViewById(rootView, id);
            if (fwLayout == null) {
                break missingId;
            }

            id = R.id.fwjf;
            RadiusImageView fwjf = ViewBindings.findChildViewById(rootView, id);
            if (fwjf == null) {
                break missingId;
            }

            id = R.id.fwzk;
            ImageView fwzk = ViewBindings.findChildViewById(rootView, id);
            if (fwzk == null) {
                break missingId;
            }

            id = R.id.hd;
            TextView hd = ViewBindings.findChildViewById(rootView, id);
            if (hd == null) {
                break missingId;
            }

            id = R.id.hd_layout;
            RelativeLayout hdLayout = ViewBindings.findChildViewById(rootView, id);
            if (hdLayout == null) {
                break missingId;
            }

            id = R.id.hdjf;
            RadiusImageView hdjf = ViewBindings.findChildViewById(rootView, id);
            if (hdjf == null) {
                break missingId;
            }

            id = R.id.hdzk;
            ImageView hdzk = ViewBindings.findChildViewById(rootView, id);
            if (hdzk == null) {
                break missingId;
            }

            id = R.id.in_title_bar;
            // Looked up as a plain View, so no class check applies to it here. It only needs to
            // exist before it is handed to the nested binding.
            View inTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (inTitleBar == null) {
                break missingId;
            }
            // Runs before the remaining ids are checked, so anything this call throws surfaces
            // ahead of any later missing view in this layout.
            CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

            id = R.id.open_news_notification;
            Button openNewsNotification = ViewBindings.findChildViewById(rootView, id);
            if (openNewsNotification == null) {
                break missingId;
            }

            id = R.id.open_news_notification_lay;
            RelativeLayout openNewsNotificationLay = ViewBindings.findChildViewById(rootView, id);
            if (openNewsNotificationLay == null) {
                break missingId;
            }

            id = R.id.pl;
            TextView pl = ViewBindings.findChildViewById(rootView, id);
            if (pl == null) {
                break missingId;
            }

            id = R.id.pl_layout;
            RelativeLayout plLayout = ViewBindings.findChildViewById(rootView, id);
            if (plLayout == null) {
                break missingId;
            }

            id = R.id.pljf;
            RadiusImageView pljf = ViewBindings.findChildViewById(rootView, id);
            if (pljf == null) {
                break missingId;
            }

            id = R.id.plzk;
            ImageView plzk = ViewBindings.findChildViewById(rootView, id);
            if (plzk == null) {
                break missingId;
            }

            id = R.id.server_message;
            TextView serverMessage = ViewBindings.findChildViewById(rootView, id);
            if (serverMessage == null) {
                break missingId;
            }

            id = R.id.sport_message;
            TextView sportMessage = ViewBindings.findChildViewById(rootView, id);
            if (sportMessage == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.system_message;
            TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
            if (systemMessage == null) {
                break missingId;
            }

            id = R.id.xt;
            TextView xt = ViewBindings.findChildViewById(rootView, id);
            if (xt == null) {
                break missingId;
            }

            id = R.id.xt_layout;
            RelativeLayout xtLayout = ViewBindings.findChildViewById(rootView, id);
            if (xtLayout == null) {
                break missingId;
            }

            id = R.id.xtjf;
            RadiusImageView xtjf = ViewBindings.findChildViewById(rootView, id);
            if (xtjf == null) {
                break missingId;
            }

            id = R.id.xtzk;
            ImageView xtzk = ViewBindings.findChildViewById(rootView, id);
            if (xtzk == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. Every local
            // passed here is non-null, because each null led to the break.
            return new ServerNewsBinding((LinearLayout) rootView, carLayout, carMessage, cl, clgf,
                    clzk, commentMessage, fw, fwLayout, fwjf, fwzk, hd, hdLayout, hdjf, hdzk,
                    binding_inTitleBar, openNewsNotification, openNewsNotificationLay, pl,
                    plLayout, pljf, plzk, serverMessage, sportMessage, swipeRefresh, systemMessage,
                    xt, xtLayout, xtjf, xtzk);
        }
        // Reached only through a break, with id naming the failed lookup. For example, if
        // car_layout was found but car_message was not, id names car_message, and cl and every id
        // after it were never looked up. getResourceName turns the int into the readable name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
