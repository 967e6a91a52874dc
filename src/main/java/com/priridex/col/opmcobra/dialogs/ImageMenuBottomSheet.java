/*
 * Shows a bottom sheet with gallery and camera options, reports the tapped one to the host
 * activity through Listener as an Items constant, then closes itself.
 */
package com.priridex.col.opmcobra.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.priridex.col.opmcobra.R;

import java.util.Objects;

public class ImageMenuBottomSheet extends BottomSheetDialogFragment {

    public interface Listener {
        void onClick(int item);
    }

    public interface Items {
        int GALLERY = 0;
        int CAMERA = 1;
    }

    /**
     * Kept public and empty because the fragment framework needs a no-argument constructor to
     * recreate the sheet.
     */
    public ImageMenuBottomSheet() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_image_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        instanceObjects(view);
    }

    private void instanceObjects(View view) {
        LinearLayout layoutGallery = view.findViewById(R.id.linear_layout_gallery);
        LinearLayout layoutCamera = view.findViewById(R.id.linear_layout_camera);

        // The host activity must implement Listener or this cast throws ClassCastException; it is
        // read once here and captured by both click handlers, and requireNonNull makes a click
        // throw if it was null.
        Listener activity = (Listener) getActivity();

        layoutGallery.setOnClickListener(view1 -> {
            Objects.requireNonNull(activity).onClick(Items.GALLERY);
            dismiss();
        });

        layoutCamera.setOnClickListener(view1 -> {
            Objects.requireNonNull(activity).onClick(Items.CAMERA);
            dismiss();
        });

    }
}
