/*
 * Binds the item_texto layout, whose LinearLayout root is exposed both as the binding root and as
 * contItemTexto, plus one text view found by id; inflate creates the views and delegates to bind.
 */
package com.priridex.col.opmcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.col.opmcobra.R;

public final class ItemTextoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contItemTexto;

  @NonNull
  public final TextView itemTexto;

  private ItemTextoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contItemTexto,
      @NonNull TextView itemTexto) {
    this.rootView = rootView;
    this.contItemTexto = contItemTexto;
    this.itemTexto = itemTexto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater, so a null parent is accepted
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_texto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextoBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block, so a root of the wrong type fails with
    // ClassCastException before the item_texto lookup runs.
    LinearLayout contItemTexto = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_texto;
      TextView itemTexto = rootView.findViewById(id);
      if (itemTexto == null) {
        break missingId;
      }

      return new ItemTextoBinding((LinearLayout) rootView, contItemTexto, itemTexto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
