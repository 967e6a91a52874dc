/*
 * Holds typed references to the two text views of the item_datos_suministro layout under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each view by id and builds
 * the holder, or throws if a view is absent.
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

public final class ItemDatosSuministroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemContenido;

  @NonNull
  public final TextView txtItemTitulo;

  private ItemDatosSuministroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtItemContenido, @NonNull TextView txtItemTitulo) {
    this.rootView = rootView;
    this.txtItemContenido = txtItemContenido;
    this.txtItemTitulo = txtItemTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatosSuministroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatosSuministroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it, and attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_datos_suministro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatosSuministroBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, so the exception names the first missing view, checked contenido first, then titulo.
    missingId: {
      id = R.id.txt_item_contenido;
      TextView txtItemContenido = rootView.findViewById(id);
      if (txtItemContenido == null) {
        break missingId;
      }

      id = R.id.txt_item_titulo;
      TextView txtItemTitulo = rootView.findViewById(id);
      if (txtItemTitulo == null) {
        break missingId;
      }

      return new ItemDatosSuministroBinding((LinearLayout) rootView, txtItemContenido,
          txtItemTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
