/*
 * Wraps the activity_login layout and exposes its sign-in and report buttons, four EditText
 * fields, two LinearLayout containers and a TextView as public final fields. Either inflate
 * overload passes the inflated root to bind. bind looks up each of the nine required views in a
 * fixed order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a CoordinatorLayout and also
 * serves as the coordinatorLayout field.
 */
package com.priridex.col.opmcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.priridex.col.opmcobra.R;

/**
 * A view binding class for the layout file activity_login.xml.
 *
 * <p>The root view of this layout is a {@link CoordinatorLayout CoordinatorLayout}.
 * Convenient access to the root view is available with {@link #getRoot() getRoot}.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnIngresar;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText edtCodempresa;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtUsuario;

  @NonNull
  public final EditText edtVehiculo;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final LinearLayout linearlayoutFields;

  @NonNull
  public final MaterialButton materialButtonReportBug;

  @NonNull
  public final TextView textViewDevelopSign;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnIngresar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText edtCodempresa, @NonNull EditText edtPass, @NonNull EditText edtUsuario,
      @NonNull EditText edtVehiculo, @NonNull LinearLayout linearLayoutHeader,
      @NonNull LinearLayout linearlayoutFields, @NonNull MaterialButton materialButtonReportBug,
      @NonNull TextView textViewDevelopSign) {
    this.rootView = rootView;
    this.btnIngresar = btnIngresar;
    this.coordinatorLayout = coordinatorLayout;
    this.edtCodempresa = edtCodempresa;
    this.edtPass = edtPass;
    this.edtUsuario = edtUsuario;
    this.edtVehiculo = edtVehiculo;
    this.linearLayoutHeader = linearLayoutHeader;
    this.linearlayoutFields = linearlayoutFields;
    this.materialButtonReportBug = materialButtonReportBug;
    this.textViewDevelopSign = textViewDevelopSign;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to the parent is done explicitly and only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path after the block can report exactly which
    // view was not found.
    int id;
    // Any failed check breaks out of this block to the throw. Lookups run top to bottom, so if
    // edt_pass and edt_vehiculo were both absent, only edt_pass would be reported.
    missingId: {
      id = R.id.btn_ingresar;
      MaterialButton btnIngresar = rootView.findViewById(id);
      if (btnIngresar == null) {
        break missingId;
      }

      // Casts the root itself, placed after the button lookup. A root that is not a
      // CoordinatorLayout throws ClassCastException here, unless btn_ingresar was already missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.edt_codempresa;
      EditText edtCodempresa = rootView.findViewById(id);
      if (edtCodempresa == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = rootView.findViewById(id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_usuario;
      EditText edtUsuario = rootView.findViewById(id);
      if (edtUsuario == null) {
        break missingId;
      }

      id = R.id.edt_vehiculo;
      EditText edtVehiculo = rootView.findViewById(id);
      if (edtVehiculo == null) {
        break missingId;
      }

      id = R.id.linear_layout_header;
      LinearLayout linearLayoutHeader = rootView.findViewById(id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.linearlayout_fields;
      LinearLayout linearlayoutFields = rootView.findViewById(id);
      if (linearlayoutFields == null) {
        break missingId;
      }

      id = R.id.materialButton_reportBug;
      MaterialButton materialButtonReportBug = rootView.findViewById(id);
      if (materialButtonReportBug == null) {
        break missingId;
      }

      id = R.id.text_view_develop_sign;
      TextView textViewDevelopSign = rootView.findViewById(id);
      if (textViewDevelopSign == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeeded, so every argument is non-null.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, btnIngresar,
          coordinatorLayout, edtCodempresa, edtPass, edtUsuario, edtVehiculo, linearLayoutHeader,
          linearlayoutFields, materialButtonReportBug, textViewDevelopSign);
    }
    // Resolves the first missing ID to its resource name and throws, so bind never hands back a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
