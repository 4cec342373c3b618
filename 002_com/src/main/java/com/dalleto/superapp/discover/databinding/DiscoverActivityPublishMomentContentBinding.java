/*
 * Binds the content block of the publish-moment screen, a LinearLayout root with a title EditText,
 * a RichTextEditor, cover picture and video views and cover-setting controls, to typed public
 * fields. It can be inflated alone, but DiscoverActivityPublishMomentBinding also calls bind with
 * its content view as the root. bind checks eight ids in a fixed order and either returns the
 * holder or throws naming the first missing id.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.view.xrichtext.RichTextEditor;
import com.dalleto.superapp.discover.R;

public final class DiscoverActivityPublishMomentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dtTitle;

  /**
   * Custom editor from the common module, looked up by id like the platform widgets.
   */
  @NonNull
  public final RichTextEditor etNewContent;

  @NonNull
  public final ImageView fmPic;

  @NonNull
  public final FrameLayout fmPicLay;

  /**
   * Custom video view from the common module; the binding only holds a reference to it.
   */
  @NonNull
  public final InformationVideo fmVd;

  @NonNull
  public final RelativeLayout stFm;

  @NonNull
  public final ImageView stFmPlus;

  @NonNull
  public final TextView udFm;

  private DiscoverActivityPublishMomentContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dtTitle, @NonNull RichTextEditor etNewContent, @NonNull ImageView fmPic,
      @NonNull FrameLayout fmPicLay, @NonNull InformationVideo fmVd,
      @NonNull RelativeLayout stFm, @NonNull ImageView stFmPlus, @NonNull TextView udFm) {
    this.rootView = rootView;
    this.dtTitle = dtTitle;
    this.etNewContent = etNewContent;
    this.fmPic = fmPic;
    this.fmPicLay = fmPicLay;
    this.fmVd = fmVd;
    this.stFm = stFm;
    this.stFmPlus = stFmPlus;
    this.udFm = udFm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverActivityPublishMomentContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached root; when embedded in the publish-moment screen, bind is used instead so
    // the block is not inflated twice.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverActivityPublishMomentContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_activity_publish_moment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverActivityPublishMomentContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search only under this block's root, so each id must sit inside the content block
      // itself, not elsewhere on the publish-moment screen.
      id = R.id.dt_title;
      EditText dtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dtTitle == null) {
        break missingId;
      }

      id = R.id.et_new_content;
      RichTextEditor etNewContent = ViewBindings.findChildViewById(rootView, id);
      if (etNewContent == null) {
        break missingId;
      }

      id = R.id.fm_pic;
      ImageView fmPic = ViewBindings.findChildViewById(rootView, id);
      if (fmPic == null) {
        break missingId;
      }

      id = R.id.fm_pic_lay;
      FrameLayout fmPicLay = ViewBindings.findChildViewById(rootView, id);
      if (fmPicLay == null) {
        break missingId;
      }

      id = R.id.fm_vd;
      // The found view is returned as InformationVideo, so a view with id fm_vd must be of that
      // type.
      InformationVideo fmVd = ViewBindings.findChildViewById(rootView, id);
      if (fmVd == null) {
        break missingId;
      }

      id = R.id.st_fm;
      RelativeLayout stFm = ViewBindings.findChildViewById(rootView, id);
      if (stFm == null) {
        break missingId;
      }

      id = R.id.st_fm_plus;
      ImageView stFmPlus = ViewBindings.findChildViewById(rootView, id);
      if (stFmPlus == null) {
        break missingId;
      }

      // ud_fm is checked last, so it is reported only if all seven earlier ids are present.
      id = R.id.ud_fm;
      TextView udFm = ViewBindings.findChildViewById(rootView, id);
      if (udFm == null) {
        break missingId;
      }

      // When called from the publish-moment binding, this cast requires the view with id content
      // to be a LinearLayout; otherwise ClassCastException propagates out of that binding's bind.
      return new DiscoverActivityPublishMomentContentBinding((LinearLayout) rootView, dtTitle,
          etNewContent, fmPic, fmPicLay, fmVd, stFm, stFmPlus, udFm);
    }
    // getResourceName gives the full package:type/entry form, so a missing fm_pic yields a message
    // ending in ":id/fm_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
