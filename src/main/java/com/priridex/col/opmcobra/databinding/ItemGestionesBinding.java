/*
 * Wraps the item_gestiones layout, exposing its LinearLayout root, a divider view and five text
 * views as final fields. inflate builds the views from the layout resource and hands the root to
 * bind, which resolves every child by id before the private constructor stores them. Callers then
 * read the fields, and getRoot gives the view to add to a list or container.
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

public final class ItemGestionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is the same object as rootView, since bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layoutItemCliente;

  @NonNull
  public final View lineaVertical;

  @NonNull
  public final TextView textItemFechaPagoGestion;

  @NonNull
  public final TextView txtItemClienteGestion;

  @NonNull
  public final TextView txtItemNicGestion;

  @NonNull
  public final TextView txtItemObservacionesGestion;

  @NonNull
  public final TextView txtItemRecaudoGestion;

  private ItemGestionesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemCliente, @NonNull View lineaVertical,
      @NonNull TextView textItemFechaPagoGestion, @NonNull TextView txtItemClienteGestion,
      @NonNull TextView txtItemNicGestion, @NonNull TextView txtItemObservacionesGestion,
      @NonNull TextView txtItemRecaudoGestion) {
    this.rootView = rootView;
    this.layoutItemCliente = layoutItemCliente;
    this.lineaVertical = lineaVertical;
    this.textItemFechaPagoGestion = textItemFechaPagoGestion;
    this.txtItemClienteGestion = txtItemClienteGestion;
    this.txtItemNicGestion = txtItemNicGestion;
    this.txtItemObservacionesGestion = txtItemObservacionesGestion;
    this.txtItemRecaudoGestion = txtItemRecaudoGestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGestionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGestionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the parent only supplies layout
    // parameters, and addView attaches the root afterwards, so a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_gestiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGestionesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutItemCliente, and a root that is not a LinearLayout raises
      // ClassCastException here, before any id is looked up.
      LinearLayout layoutItemCliente = (LinearLayout) rootView;

      // Lookups run in a fixed order, from linea_vertical to txt_item_recaudo_gestion, and id is
      // overwritten before each one, so when several views are absent only the first in this order
      // is reported.
      id = R.id.linea_vertical;
      View lineaVertical = rootView.findViewById(id);
      if (lineaVertical == null) {
        break missingId;
      }

      id = R.id.text_item_fecha_pago_gestion;
      TextView textItemFechaPagoGestion = rootView.findViewById(id);
      if (textItemFechaPagoGestion == null) {
        break missingId;
      }

      id = R.id.txt_item_cliente_gestion;
      TextView txtItemClienteGestion = rootView.findViewById(id);
      if (txtItemClienteGestion == null) {
        break missingId;
      }

      id = R.id.txt_item_nic_gestion;
      TextView txtItemNicGestion = rootView.findViewById(id);
      if (txtItemNicGestion == null) {
        break missingId;
      }

      id = R.id.txt_item_observaciones_gestion;
      TextView txtItemObservacionesGestion = rootView.findViewById(id);
      if (txtItemObservacionesGestion == null) {
        break missingId;
      }

      id = R.id.txt_item_recaudo_gestion;
      TextView txtItemRecaudoGestion = rootView.findViewById(id);
      if (txtItemRecaudoGestion == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, once as the binding
      // root and once as the layoutItemCliente field.
      return new ItemGestionesBinding((LinearLayout) rootView, layoutItemCliente, lineaVertical,
          textItemFechaPagoGestion, txtItemClienteGestion, txtItemNicGestion,
          txtItemObservacionesGestion, txtItemRecaudoGestion);
    }
    // getResourceName yields the form package:id/name, e.g.
    // com.priridex.col.opmcobra:id/linea_vertical, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
