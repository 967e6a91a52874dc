/*
 * Binds the bug report screen's layout. inflate creates the view tree and hands it to bind, which
 * looks up six child views by id and keeps them as public final fields next to the root. bind
 * throws a NullPointerException naming the id it cannot find, so any binding object holds all six
 * views. getRoot returns the LinearLayout root.
 */
package com.priridex.col.opmcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.priridex.col.opmcobra.R;

/**
 * A view binding class for the layout file activity_report_bug.xml.
 *
 * <p>The root view of this layout is a {@link LinearLayout LinearLayout}.
 * Convenient access to the root view is available with {@link #getRoot() getRoot}.
 */
public final class ActivityReportBugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton materialButtonSend;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonSi;

  @NonNull
  public final Spinner spinnerTipo;

  @NonNull
  public final TextInputEditText textInputEditTextDescripcion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityReportBugBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton materialButtonSend, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonSi, @NonNull Spinner spinnerTipo,
      @NonNull TextInputEditText textInputEditTextDescripcion, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.materialButtonSend = materialButtonSend;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonSi = radioButtonSi;
    this.spinnerTipo = spinnerTipo;
    this.textInputEditTextDescripcion = textInputEditTextDescripcion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, so bind always gets the layout's own root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first view missing, in the order below, is the one reported.
   */
  @NonNull
  public static ActivityReportBugBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the error path with id still holding
    // the id just tried; the return inside the block is the only exit on success.
    missingId: {
      id = R.id.materialButton_send;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      MaterialButton materialButtonSend = rootView.findViewById(id);
      if (materialButtonSend == null) {
        break missingId;
      }

      id = R.id.radioButton_no;
      RadioButton radioButtonNo = rootView.findViewById(id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radioButton_si;
      RadioButton radioButtonSi = rootView.findViewById(id);
      if (radioButtonSi == null) {
        break missingId;
      }

      id = R.id.spinner_tipo;
      Spinner spinnerTipo = rootView.findViewById(id);
      if (spinnerTipo == null) {
        break missingId;
      }

      id = R.id.textInputEditText_descripcion;
      TextInputEditText textInputEditTextDescripcion = rootView.findViewById(id);
      if (textInputEditTextDescripcion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityReportBugBinding((LinearLayout) rootView, materialButtonSend,
          radioButtonNo, radioButtonSi, spinnerTipo, textInputEditTextDescripcion, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
