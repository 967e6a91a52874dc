/*
 * Gives typed, final references to the views of the activity_formulario layout so callers avoid
 * repeated lookups. inflate builds the view tree from that layout, optionally adds it to a parent,
 * and hands it to bind. bind looks up forty required views by id in a fixed order and calls the
 * private constructor only if every lookup succeeds. The first missing view ends the search with a
 * NullPointerException naming its id. The root CoordinatorLayout is held twice, as rootView behind
 * getRoot and as the public field coordinator.
 */
package com.priridex.col.opmcobra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.priridex.col.opmcobra.R;

public final class ActivityFormularioBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind passes it in only at its final step, and getRoot
     * returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Found by R.id.appbar. Like every public view field below, it is never null in an instance,
     * since bind returns only when each lookup succeeded.
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * Field names follow the layout ids with underscores removed and camel case applied, so
     * btn_enviar_formulario becomes btnEnviarFormulario.
     */
    @NonNull
    public final Button btnEnviarFormulario;

    @NonNull
    public final Button btnFechaPago;

    @NonNull
    public final Button btnFechaProximaVisita;

    @NonNull
    public final Button btnTomarImagenFormulario;

    /**
     * Looked up by R.id.cardView_gps_apagado, an id that mixes camel case with underscores.
     * Renaming it in the layout breaks the R.id reference in bind until it is renamed here too.
     */
    @NonNull
    public final CardView cardViewGpsApagado;

    /**
     * Not looked up by id. bind assigns the root itself here, so coordinator and rootView are one
     * object.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * bind looks up the seven EditText fields from here to edtValorRecaudado in this order, which
     * also fixes which missing view is reported first.
     */
    @NonNull
    public final EditText edtCedula;

    @NonNull
    public final EditText edtCorreoElectronico;

    @NonNull
    public final EditText edtLectura;

    @NonNull
    public final EditText edtObservaciones;

    @NonNull
    public final EditText edtPersonaContacto;

    @NonNull
    public final EditText edtTelefono;

    @NonNull
    public final EditText edtValorRecaudado;

    @NonNull
    public final ImageView imgFormulario;

    /**
     * Nine LinearLayout fields start here, including linearVs, whose id has no underscore and
     * matches the field name as is.
     */
    @NonNull
    public final LinearLayout layoutAnomalia;

    @NonNull
    public final LinearLayout layoutEntidad;

    @NonNull
    public final LinearLayout layoutFechaPago;

    @NonNull
    public final LinearLayout layoutGestion;

    @NonNull
    public final LinearLayout layoutProximaVisita;

    @NonNull
    public final LinearLayout layoutResultado;

    @NonNull
    public final LinearLayout layoutValorRecaudado;

    @NonNull
    public final LinearLayout layoutVivienda;

    @NonNull
    public final LinearLayout linearVs;

    @NonNull
    public final NestedScrollView nestedScrollview;

    /**
     * Looked up by R.id.recyclerview_datos_suministro. This binding only stores it and sets no
     * adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerviewDatosSuministro;

    @NonNull
    public final RelativeLayout relativeImagenFlujoNuevo;

    /**
     * Five Spinner fields; nothing here sets an adapter or a selection on them.
     */
    @NonNull
    public final Spinner spnAnomalia;

    @NonNull
    public final Spinner spnEntidadRecaudadora;

    @NonNull
    public final Spinner spnGestion;

    @NonNull
    public final Spinner spnResultado;

    @NonNull
    public final Spinner spnVivienda;

    /**
     * Five TextInputLayout fields, looked up separately from the EditText fields with similar
     * names. bind does not check that one contains the other.
     */
    @NonNull
    public final TextInputLayout textInputLayoutCedula;

    @NonNull
    public final TextInputLayout textInputLayoutCorreoElectronico;

    @NonNull
    public final TextInputLayout textInputLayoutLectura;

    @NonNull
    public final TextInputLayout textInputLayoutPersonaContacto;

    @NonNull
    public final TextInputLayout textInputLayoutTelefono;

    @NonNull
    public final Toolbar toolbarFormulario;

    /**
     * Three TextView fields end the list, matching the last three lookups in bind.
     */
    @NonNull
    public final TextView txtNicFormulario;

    @NonNull
    public final TextView txtNisFormulario;

    @NonNull
    public final TextView txtNombreUsuarioFormulario;

    /**
     * Only assigns. It takes forty-two arguments, many of the same type, so the call in bind must
     * keep this exact order. Swapping two Buttons or two LinearLayouts would still compile but
     * bind each field to the wrong view.
     */
    private ActivityFormularioBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull Button btnEnviarFormulario, @NonNull Button btnFechaPago,
            @NonNull Button btnFechaProximaVisita, @NonNull Button btnTomarImagenFormulario,
            @NonNull CardView cardViewGpsApagado, @NonNull CoordinatorLayout coordinator,
            @NonNull EditText edtCedula, @NonNull EditText edtCorreoElectronico,
            @NonNull EditText edtLectura, @NonNull EditText edtObservaciones,
            @NonNull EditText edtPersonaContacto, @NonNull EditText edtTelefono,
            @NonNull EditText edtValorRecaudado, @NonNull ImageView imgFormulario,
            @NonNull LinearLayout layoutAnomalia, @NonNull LinearLayout layoutEntidad,
            @NonNull LinearLayout layoutFechaPago, @NonNull LinearLayout layoutGestion,
            @NonNull LinearLayout layoutProximaVisita, @NonNull LinearLayout layoutResultado,
            @NonNull LinearLayout layoutValorRecaudado, @NonNull LinearLayout layoutVivienda,
            @NonNull LinearLayout linearVs, @NonNull NestedScrollView nestedScrollview,
            @NonNull RecyclerView recyclerviewDatosSuministro,
            @NonNull RelativeLayout relativeImagenFlujoNuevo, @NonNull Spinner spnAnomalia,
            @NonNull Spinner spnEntidadRecaudadora, @NonNull Spinner spnGestion,
            @NonNull Spinner spnResultado, @NonNull Spinner spnVivienda,
            @NonNull TextInputLayout textInputLayoutCedula,
            @NonNull TextInputLayout textInputLayoutCorreoElectronico,
            @NonNull TextInputLayout textInputLayoutLectura,
            @NonNull TextInputLayout textInputLayoutPersonaContacto,
            @NonNull TextInputLayout textInputLayoutTelefono, @NonNull Toolbar toolbarFormulario,
            @NonNull TextView txtNicFormulario, @NonNull TextView txtNisFormulario,
            @NonNull TextView txtNombreUsuarioFormulario) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnEnviarFormulario = btnEnviarFormulario;
        this.btnFechaPago = btnFechaPago;
        this.btnFechaProximaVisita = btnFechaProximaVisita;
        this.btnTomarImagenFormulario = btnTomarImagenFormulario;
        this.cardViewGpsApagado = cardViewGpsApagado;
        this.coordinator = coordinator;
        this.edtCedula = edtCedula;
        this.edtCorreoElectronico = edtCorreoElectronico;
        this.edtLectura = edtLectura;
        this.edtObservaciones = edtObservaciones;
        this.edtPersonaContacto = edtPersonaContacto;
        this.edtTelefono = edtTelefono;
        this.edtValorRecaudado = edtValorRecaudado;
        this.imgFormulario = imgFormulario;
        this.layoutAnomalia = layoutAnomalia;
        this.layoutEntidad = layoutEntidad;
        this.layoutFechaPago = layoutFechaPago;
        this.layoutGestion = layoutGestion;
        this.layoutProximaVisita = layoutProximaVisita;
        this.layoutResultado = layoutResultado;
        this.layoutValorRecaudado = layoutValorRecaudado;
        this.layoutVivienda = layoutVivienda;
        this.linearVs = linearVs;
        this.nestedScrollview = nestedScrollview;
        this.recyclerviewDatosSuministro = recyclerviewDatosSuministro;
        this.relativeImagenFlujoNuevo = relativeImagenFlujoNuevo;
        this.spnAnomalia = spnAnomalia;
        this.spnEntidadRecaudadora = spnEntidadRecaudadora;
        this.spnGestion = spnGestion;
        this.spnResultado = spnResultado;
        this.spnVivienda = spnVivienda;
        this.textInputLayoutCedula = textInputLayoutCedula;
        this.textInputLayoutCorreoElectronico = textInputLayoutCorreoElectronico;
        this.textInputLayoutLectura = textInputLayoutLectura;
        this.textInputLayoutPersonaContacto = textInputLayoutPersonaContacto;
        this.textInputLayoutTelefono = textInputLayoutTelefono;
        this.toolbarFormulario = toolbarFormulario;
        this.txtNicFormulario = txtNicFormulario;
        this.txtNisFormulario = txtNisFormulario;
        this.txtNombreUsuarioFormulario = txtNombreUsuarioFormulario;
    }

    /**
     * Satisfies ViewBinding with the narrower CoordinatorLayout return type. It is the same object
     * as the coordinator field.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityFormularioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityFormularioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent, which bind needs. parent still supplies layout parameters, and the code
        // below does any attaching by hand.
        View root = inflater.inflate(R.layout.activity_formulario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view fails here, after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree from this layout, whether made by inflate or by other code. The
     * argument must be the CoordinatorLayout root, since it is cast to that type.
     */
    @NonNull
    public static ActivityFormularioBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Labeled block: each failed lookup breaks out past the return, straight to the exception.
        // Only the path where all forty lookups succeed reaches the constructor.
        missingId: {
            id = R.id.appbar;
            // findViewById is generic, so the target type comes from the variable. A view with
            // this id but of another class throws ClassCastException here instead of taking the
            // missing-id path.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btn_enviar_formulario;
            Button btnEnviarFormulario = rootView.findViewById(id);
            if (btnEnviarFormulario == null) {
                break missingId;
            }

            id = R.id.btn_fecha_pago;
            Button btnFechaPago = rootView.findViewById(id);
            if (btnFechaPago == null) {
                break missingId;
            }

            id = R.id.btn_fecha_proxima_visita;
            Button btnFechaProximaVisita = rootView.findViewById(id);
            if (btnFechaProximaVisita == null) {
                break missingId;
            }

            id = R.id.btn_tomar_imagen_formulario;
            Button btnTomarImagenFormulario = rootView.findViewById(id);
            if (btnTomarImagenFormulario == null) {
                break missingId;
            }

            id = R.id.cardView_gps_apagado;
            CardView cardViewGpsApagado = rootView.findViewById(id);
            if (cardViewGpsApagado == null) {
                break missingId;
            }

            // The root is reused rather than looked up. The unchecked cast throws
            // ClassCastException, not the missing-id exception, when rootView is another layout
            // type.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            // Lookups continue in field order, and the first null decides which id the exception
            // reports. If both edt_cedula and spn_gestion are missing, only edt_cedula is named.
            id = R.id.edt_cedula;
            EditText edtCedula = rootView.findViewById(id);
            if (edtCedula == null) {
                break missingId;
            }

            id = R.id.edt_correoElectronico;
            EditText edtCorreoElectronico = rootView.findViewById(id);
            if (edtCorreoElectronico == null) {
                break missingId;
            }

            id = R.id.edt_lectura;
            EditText edtLectura = rootView.findViewById(id);
            if (edtLectura == null) {
                break missingId;
            }

            id = R.id.edt_observaciones;
            EditText edtObservaciones = rootView.findViewById(id);
            if (edtObservaciones == null) {
                break missingId;
            }

            id = R.id.edt_persona_contacto;
            EditText edtPersonaContacto = rootView.findViewById(id);
            if (edtPersonaContacto == null) {
                break missingId;
            }

            id = R.id.edt_telefono;
            EditText edtTelefono = rootView.findViewById(id);
            if (edtTelefono == null) {
                break missingId;
            }

            id = R.id.edt_valor_recaudado;
            EditText edtValorRecaudado = rootView.findViewById(id);
            if (edtValorRecaudado == null) {
                break missingId;
            }

            id = R.id.img_formulario;
            ImageView imgFormulario = rootView.findViewById(id);
            if (imgFormulario == null) {
                break missingId;
            }

            id = R.id.layout_anomalia;
            LinearLayout layoutAnomalia = rootView.findViewById(id);
            if (layoutAnomalia == null) {
                break missingId;
            }

            id = R.id.layout_entidad;
            LinearLayout layoutEntidad = rootView.findViewById(id);
            if (layoutEntidad == null) {
                break missingId;
            }

            id = R.id.layout_fecha_pago;
            LinearLayout layoutFechaPago = rootView.findViewById(id);
            if (layoutFechaPago == null) {
                break missingId;
            }

            id = R.id.layout_gestion;
            LinearLayout layoutGestion = rootView.findViewById(id);
            if (layoutGestion == null) {
                break missingId;
            }

            id = R.id.layout_proxima_visita;
            LinearLayout layoutProximaVisita = rootView.findViewById(id);
            if (layoutProximaVisita == null) {
                break missingId;
            }

            id = R.id.layout_resultado;
            LinearLayout layoutResultado = rootView.findViewById(id);
            if (layoutResultado == null) {
                break missingId;
            }

            id = R.id.layout_valor_recaudado;
            LinearLayout layoutValorRecaudado = rootView.findViewById(id);
            if (layoutValorRecaudado == null) {
                break missingId;
            }

            id = R.id.layout_vivienda;
            LinearLayout layoutVivienda = rootView.findViewById(id);
            if (layoutVivienda == null) {
                break missingId;
            }

            id = R.id.linearVs;
            LinearLayout linearVs = rootView.findViewById(id);
            if (linearVs == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = rootView.findViewById(id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.recyclerview_datos_suministro;
            RecyclerView recyclerviewDatosSuministro = rootView.findViewById(id);
            if (recyclerviewDatosSuministro == null) {
                break missingId;
            }

            id = R.id.relative_imagenFlujoNuevo;
            RelativeLayout relativeImagenFlujoNuevo = rootView.findViewById(id);
            if (relativeImagenFlujoNuevo == null) {
                break missingId;
            }

            id = R.id.spn_anomalia;
            Spinner spnAnomalia = rootView.findViewById(id);
            if (spnAnomalia == null) {
                break missingId;
            }

            id = R.id.spn_entidad_recaudadora;
            Spinner spnEntidadRecaudadora = rootView.findViewById(id);
            if (spnEntidadRecaudadora == null) {
                break missingId;
            }

            id = R.id.spn_gestion;
            Spinner spnGestion = rootView.findViewById(id);
            if (spnGestion == null) {
                break missingId;
            }

            id = R.id.spn_resultado;
            Spinner spnResultado = rootView.findViewById(id);
            if (spnResultado == null) {
                break missingId;
            }

            id = R.id.spn_vivienda;
            Spinner spnVivienda = rootView.findViewById(id);
            if (spnVivienda == null) {
                break missingId;
            }

            // The TextInputLayout lookups come after the EditTexts, so a layout missing both
            // edt_cedula and text_input_layout_cedula reports edt_cedula.
            id = R.id.text_input_layout_cedula;
            TextInputLayout textInputLayoutCedula = rootView.findViewById(id);
            if (textInputLayoutCedula == null) {
                break missingId;
            }

            id = R.id.text_input_layout_correoElectronico;
            TextInputLayout textInputLayoutCorreoElectronico = rootView.findViewById(id);
            if (textInputLayoutCorreoElectronico == null) {
                break missingId;
            }

            id = R.id.text_input_layout_lectura;
            TextInputLayout textInputLayoutLectura = rootView.findViewById(id);
            if (textInputLayoutLectura == null) {
                break missingId;
            }

            id = R.id.text_input_layout_persona_contacto;
            TextInputLayout textInputLayoutPersonaContacto = rootView.findViewById(id);
            if (textInputLayoutPersonaContacto == null) {
                break missingId;
            }

            id = R.id.text_input_layout_telefono;
            TextInputLayout textInputLayoutTelefono = rootView.findViewById(id);
            if (textInputLayoutTelefono == null) {
                break missingId;
            }

            id = R.id.toolbar_formulario;
            Toolbar toolbarFormulario = rootView.findViewById(id);
            if (toolbarFormulario == null) {
                break missingId;
            }

            id = R.id.txt_nic_formulario;
            TextView txtNicFormulario = rootView.findViewById(id);
            if (txtNicFormulario == null) {
                break missingId;
            }

            id = R.id.txt_nis_formulario;
            TextView txtNisFormulario = rootView.findViewById(id);
            if (txtNisFormulario == null) {
                break missingId;
            }

            id = R.id.txt_nombre_usuario_formulario;
            TextView txtNombreUsuarioFormulario = rootView.findViewById(id);
            if (txtNombreUsuarioFormulario == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside coordinator, so the first and
            // eighth arguments are the same object.
            return new ActivityFormularioBinding((CoordinatorLayout) rootView, appbar,
                    btnEnviarFormulario, btnFechaPago, btnFechaProximaVisita, btnTomarImagenFormulario,
                    cardViewGpsApagado, coordinator, edtCedula, edtCorreoElectronico, edtLectura,
                    edtObservaciones, edtPersonaContacto, edtTelefono, edtValorRecaudado,
                    imgFormulario, layoutAnomalia, layoutEntidad, layoutFechaPago, layoutGestion,
                    layoutProximaVisita, layoutResultado, layoutValorRecaudado, layoutVivienda,
                    linearVs, nestedScrollview, recyclerviewDatosSuministro, relativeImagenFlujoNuevo,
                    spnAnomalia, spnEntidadRecaudadora, spnGestion, spnResultado, spnVivienda,
                    textInputLayoutCedula, textInputLayoutCorreoElectronico, textInputLayoutLectura,
                    textInputLayoutPersonaContacto, textInputLayoutTelefono, toolbarFormulario,
                    txtNicFormulario, txtNisFormulario, txtNombreUsuarioFormulario);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, for example one ending in id/appbar when appbar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended. The error says which
        // layout id is absent instead of failing later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
