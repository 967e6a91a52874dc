/*
 * Wraps a view tree inflated from the activity_gestion_detalles layout and exposes its app bar,
 * toolbar, two buttons and twenty-four text views as public final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up every required
 * view under the given root and calls the private constructor only when all of them are found. The
 * first missing view ends binding with a NullPointerException. The root must be a
 * CoordinatorLayout, and the coordinator field holds that same root object rather than a separate
 * child.
 */
package com.priridex.col.opmcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.col.opmcobra.R;

/**
 * A view binding class for the layout file activity_gestion_detalles.xml.
 *
 * <p>The root view of this layout is a {@link CoordinatorLayout CoordinatorLayout}.
 * Convenient access to the root view is available with {@link #getRoot() getRoot}.
 */
public final class ActivityGestionDetallesBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot. bind casts it to CoordinatorLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnBorrarGestion;

  @NonNull
  public final Button btnPrint;

  /**
   * Holds the very same object as rootView, because bind fills it by casting the root instead of
   * searching for an ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbarDetalles;

  @NonNull
  public final TextView txtAnomaliaDetalles;

  @NonNull
  public final TextView txtCedulaDetalles;

  @NonNull
  public final TextView txtCorreo;

  @NonNull
  public final TextView txtEntidadDetalles;

  @NonNull
  public final TextView txtFechaVisitaDetalles;

  @NonNull
  public final TextView txtGestorDetalles;

  @NonNull
  public final TextView txtHoraVisitaDetalles;

  @NonNull
  public final TextView txtIdDetalles;

  @NonNull
  public final TextView txtLatitudDetalles;

  @NonNull
  public final TextView txtLecturaDetalles;

  @NonNull
  public final TextView txtLongitudDetalles;

  @NonNull
  public final TextView txtNicDetalles;

  @NonNull
  public final TextView txtNisDetalles;

  @NonNull
  public final TextView txtNombrePersonaContactoDetalles;

  @NonNull
  public final TextView txtObservacionesDetalles;

  @NonNull
  public final TextView txtPagoDatafonoDetalles;

  @NonNull
  public final TextView txtProximaVisitaDetalles;

  @NonNull
  public final TextView txtResultadoDetalles;

  @NonNull
  public final TextView txtTelefonoDetalles;

  @NonNull
  public final TextView txtTipoGestionDetalles;

  @NonNull
  public final TextView txtTitularDetalles;

  @NonNull
  public final TextView txtValorRecaudadoDetalles;

  @NonNull
  public final TextView txtVehiculoDetalles;

  @NonNull
  public final TextView txtViviendaDetalles;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after checking that it is non-null. The constructor just stores them once, and the final
   * fields never change afterwards.
   */
  private ActivityGestionDetallesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnBorrarGestion, @NonNull Button btnPrint,
      @NonNull CoordinatorLayout coordinator, @NonNull Toolbar toolbarDetalles,
      @NonNull TextView txtAnomaliaDetalles, @NonNull TextView txtCedulaDetalles,
      @NonNull TextView txtCorreo, @NonNull TextView txtEntidadDetalles,
      @NonNull TextView txtFechaVisitaDetalles, @NonNull TextView txtGestorDetalles,
      @NonNull TextView txtHoraVisitaDetalles, @NonNull TextView txtIdDetalles,
      @NonNull TextView txtLatitudDetalles, @NonNull TextView txtLecturaDetalles,
      @NonNull TextView txtLongitudDetalles, @NonNull TextView txtNicDetalles,
      @NonNull TextView txtNisDetalles, @NonNull TextView txtNombrePersonaContactoDetalles,
      @NonNull TextView txtObservacionesDetalles, @NonNull TextView txtPagoDatafonoDetalles,
      @NonNull TextView txtProximaVisitaDetalles, @NonNull TextView txtResultadoDetalles,
      @NonNull TextView txtTelefonoDetalles, @NonNull TextView txtTipoGestionDetalles,
      @NonNull TextView txtTitularDetalles, @NonNull TextView txtValorRecaudadoDetalles,
      @NonNull TextView txtVehiculoDetalles, @NonNull TextView txtViviendaDetalles) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBorrarGestion = btnBorrarGestion;
    this.btnPrint = btnPrint;
    this.coordinator = coordinator;
    this.toolbarDetalles = toolbarDetalles;
    this.txtAnomaliaDetalles = txtAnomaliaDetalles;
    this.txtCedulaDetalles = txtCedulaDetalles;
    this.txtCorreo = txtCorreo;
    this.txtEntidadDetalles = txtEntidadDetalles;
    this.txtFechaVisitaDetalles = txtFechaVisitaDetalles;
    this.txtGestorDetalles = txtGestorDetalles;
    this.txtHoraVisitaDetalles = txtHoraVisitaDetalles;
    this.txtIdDetalles = txtIdDetalles;
    this.txtLatitudDetalles = txtLatitudDetalles;
    this.txtLecturaDetalles = txtLecturaDetalles;
    this.txtLongitudDetalles = txtLongitudDetalles;
    this.txtNicDetalles = txtNicDetalles;
    this.txtNisDetalles = txtNisDetalles;
    this.txtNombrePersonaContactoDetalles = txtNombrePersonaContactoDetalles;
    this.txtObservacionesDetalles = txtObservacionesDetalles;
    this.txtPagoDatafonoDetalles = txtPagoDatafonoDetalles;
    this.txtProximaVisitaDetalles = txtProximaVisitaDetalles;
    this.txtResultadoDetalles = txtResultadoDetalles;
    this.txtTelefonoDetalles = txtTelefonoDetalles;
    this.txtTipoGestionDetalles = txtTipoGestionDetalles;
    this.txtTitularDetalles = txtTitularDetalles;
    this.txtValorRecaudadoDetalles = txtValorRecaudadoDetalles;
    this.txtVehiculoDetalles = txtVehiculoDetalles;
    this.txtViviendaDetalles = txtViviendaDetalles;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers can use
   * coordinator methods without a cast. It is the same object held in the coordinator field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with a null parent and no attaching. With no parent,
   * the layout attributes on the XML root are not resolved against any container.
   */
  @NonNull
  public static ActivityGestionDetallesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestionDetallesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // from the root's layout attributes while leaving the view detached. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_gestion_detalles, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. When it is false the parent may be null and serves only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing and bind throws, the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGestionDetallesBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, on any break out of the labeled block, it still holds
    // the ID of the view that was not found.
    int id;
    // The labeled block is a single failure exit: each failed check breaks here, skips the
    // constructor call and falls through to the throw after the block. Lookups run in the order
    // written, so only the first absent ID is reported. For example, if both txt_correo and
    // txt_nic_detalles are missing, the message names txt_correo.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and its descendants and returns the first match, or null
      // when no view carries the ID. The result is cast to the declared type on assignment, so a
      // view of an incompatible class raises ClassCastException instead of the missing-view error.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_borrar_gestion;
      Button btnBorrarGestion = rootView.findViewById(id);
      if (btnBorrarGestion == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      // No lookup here, because the root itself is taken as the coordinator. The cast runs after
      // the first three lookups, so with a non-CoordinatorLayout root a missing app bar or button
      // is reported before any ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.toolbar_detalles;
      Toolbar toolbarDetalles = rootView.findViewById(id);
      if (toolbarDetalles == null) {
        break missingId;
      }

      id = R.id.txt_anomalia_detalles;
      TextView txtAnomaliaDetalles = rootView.findViewById(id);
      if (txtAnomaliaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_cedula_detalles;
      TextView txtCedulaDetalles = rootView.findViewById(id);
      if (txtCedulaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_correo;
      TextView txtCorreo = rootView.findViewById(id);
      if (txtCorreo == null) {
        break missingId;
      }

      id = R.id.txt_entidad_detalles;
      TextView txtEntidadDetalles = rootView.findViewById(id);
      if (txtEntidadDetalles == null) {
        break missingId;
      }

      id = R.id.txt_fecha_visita_detalles;
      TextView txtFechaVisitaDetalles = rootView.findViewById(id);
      if (txtFechaVisitaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_gestor_detalles;
      TextView txtGestorDetalles = rootView.findViewById(id);
      if (txtGestorDetalles == null) {
        break missingId;
      }

      id = R.id.txt_hora_visita_detalles;
      TextView txtHoraVisitaDetalles = rootView.findViewById(id);
      if (txtHoraVisitaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_id_detalles;
      TextView txtIdDetalles = rootView.findViewById(id);
      if (txtIdDetalles == null) {
        break missingId;
      }

      id = R.id.txt_latitud_detalles;
      TextView txtLatitudDetalles = rootView.findViewById(id);
      if (txtLatitudDetalles == null) {
        break missingId;
      }

      id = R.id.txt_lectura_detalles;
      TextView txtLecturaDetalles = rootView.findViewById(id);
      if (txtLecturaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_longitud_detalles;
      TextView txtLongitudDetalles = rootView.findViewById(id);
      if (txtLongitudDetalles == null) {
        break missingId;
      }

      id = R.id.txt_nic_detalles;
      TextView txtNicDetalles = rootView.findViewById(id);
      if (txtNicDetalles == null) {
        break missingId;
      }

      id = R.id.txt_nis_detalles;
      TextView txtNisDetalles = rootView.findViewById(id);
      if (txtNisDetalles == null) {
        break missingId;
      }

      id = R.id.txt_nombre_persona_contacto_detalles;
      TextView txtNombrePersonaContactoDetalles = rootView.findViewById(id);
      if (txtNombrePersonaContactoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_observaciones_detalles;
      TextView txtObservacionesDetalles = rootView.findViewById(id);
      if (txtObservacionesDetalles == null) {
        break missingId;
      }

      id = R.id.txt_pago_datafono_detalles;
      TextView txtPagoDatafonoDetalles = rootView.findViewById(id);
      if (txtPagoDatafonoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_proxima_visita_detalles;
      TextView txtProximaVisitaDetalles = rootView.findViewById(id);
      if (txtProximaVisitaDetalles == null) {
        break missingId;
      }

      id = R.id.txt_resultado_detalles;
      TextView txtResultadoDetalles = rootView.findViewById(id);
      if (txtResultadoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_telefono_detalles;
      TextView txtTelefonoDetalles = rootView.findViewById(id);
      if (txtTelefonoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_tipo_gestion_detalles;
      TextView txtTipoGestionDetalles = rootView.findViewById(id);
      if (txtTipoGestionDetalles == null) {
        break missingId;
      }

      id = R.id.txt_titular_detalles;
      TextView txtTitularDetalles = rootView.findViewById(id);
      if (txtTitularDetalles == null) {
        break missingId;
      }

      id = R.id.txt_valor_recaudado_detalles;
      TextView txtValorRecaudadoDetalles = rootView.findViewById(id);
      if (txtValorRecaudadoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_vehiculo_detalles;
      TextView txtVehiculoDetalles = rootView.findViewById(id);
      if (txtVehiculoDetalles == null) {
        break missingId;
      }

      id = R.id.txt_vivienda_detalles;
      TextView txtViviendaDetalles = rootView.findViewById(id);
      if (txtViviendaDetalles == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views. The root is cast again and
      // passed as rootView alongside the earlier cast in coordinator, so both fields refer to one
      // object.
      return new ActivityGestionDetallesBinding((CoordinatorLayout) rootView, appbar,
          btnBorrarGestion, btnPrint, coordinator, toolbarDetalles, txtAnomaliaDetalles,
          txtCedulaDetalles, txtCorreo, txtEntidadDetalles, txtFechaVisitaDetalles,
          txtGestorDetalles, txtHoraVisitaDetalles, txtIdDetalles, txtLatitudDetalles,
          txtLecturaDetalles, txtLongitudDetalles, txtNicDetalles, txtNisDetalles,
          txtNombrePersonaContactoDetalles, txtObservacionesDetalles, txtPagoDatafonoDetalles,
          txtProximaVisitaDetalles, txtResultadoDetalles, txtTelefonoDetalles,
          txtTipoGestionDetalles, txtTitularDetalles, txtValorRecaudadoDetalles,
          txtVehiculoDetalles, txtViviendaDetalles);
    }
    // Turns the int ID into its full resource name, in the form package:id/entry (for example,
    // com.priridex.col.opmcobra:id/btn_print). If the ID is not a known resource, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised with the resolved name appended and never followed by a return, so callers get either
    // a fully populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
