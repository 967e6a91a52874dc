/*
 * Finds the image and text views of layout_priridex_loading and keeps them with the root, so
 * callers reach them as fields instead of calling findViewById. Both inflate overloads end in
 * bind, which either returns a complete holder or throws.
 */
package com.priridex.col.opmcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.col.opmcobra.R;

/**
 * Binds layout_priridex_loading: a RelativeLayout root holding one image view and one text view.
 */
public final class LayoutPriridexLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private LayoutPriridexLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriridexLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriridexLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still takes the root's layout params from the parent, while
    // addView does the attaching, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_priridex_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriridexLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_view is checked before text_view and id keeps the last id tried, so if both are
      // absent the exception names image_view.
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new LayoutPriridexLoadingBinding((RelativeLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
