/*
 * Holds references into a PDF viewing layout: a RelativeLayout root with an included title layout
 * and a PDFView. bind finds the include by id, wraps it with TitleLayoutBinding.bind, then finds
 * the PDFView. A missing view stops binding with a NullPointerException.
 */
package com.dalleto.superapp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalleto.superapp.common.R;

public final class CommonPdfviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleLayoutBinding include;

  @NonNull
  public final PDFView pdfview;

  private CommonPdfviewBinding(@NonNull RelativeLayout rootView, @NonNull TitleLayoutBinding include,
      @NonNull PDFView pdfview) {
    this.rootView = rootView;
    this.include = include;
    this.pdfview = pdfview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView below keeps the returned root this layout. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPdfviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before pdfview is looked up, so any exception it throws surfaces before a missing
      // pdfview could be reported.
      TitleLayoutBinding binding_include = TitleLayoutBinding.bind(include);

      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      return new CommonPdfviewBinding((RelativeLayout) rootView, binding_include, pdfview);
    }
    // id names include or pdfview, whichever was found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
