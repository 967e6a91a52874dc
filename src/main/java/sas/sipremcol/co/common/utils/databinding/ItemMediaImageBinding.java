/*
 * Binds the image media item layout to nine typed references. inflate builds the tree from
 * item_media_image and passes its root to bind. bind resolves seven required children by id and
 * fails on the first one that is absent. frameLayout is the root view itself, not a child. All
 * fields are final, so a fresh set of references means calling bind or inflate again.
 */
package sas.sipremcol.co.common.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import sas.sipremcol.co.common.utils.R;

public final class ItemMediaImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Aliases rootView; both hold the FrameLayout root.
     */
    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ImageView imageViewIcon;

    public final LinearLayoutCompat linearLayoutBottom;

    public final LinearLayoutCompat linearLayoutHintIcon;

    public final TextView textViewAlert;

    public final TextView textViewDescription;

    public final TextView textViewHint;

    private ItemMediaImageBinding(FrameLayout rootView, FrameLayout frameLayout, ImageView imageView,
            ImageView imageViewIcon, LinearLayoutCompat linearLayoutBottom,
            LinearLayoutCompat linearLayoutHintIcon, TextView textViewAlert,
            TextView textViewDescription, TextView textViewHint) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageViewIcon = imageViewIcon;
        this.linearLayoutBottom = linearLayoutBottom;
        this.linearLayoutHintIcon = linearLayoutHintIcon;
        this.textViewAlert = textViewAlert;
        this.textViewDescription = textViewDescription;
        this.textViewHint = textViewHint;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemMediaImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent provides layout params only; it is attached separately below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_media_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the exception names the first one missing. For example, if
     * only textView_alert and textView_hint are absent, the message reports textView_alert,
     * because the break happens there and the later ids are never checked.
     */
    public static ItemMediaImageBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast comes before the lookups, so a root of any other type throws
            // ClassCastException rather than the missing-view exception.
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView_icon;
            ImageView imageViewIcon = rootView.findViewById(id);
            if (imageViewIcon == null) {
                break missingId;
            }

            // findViewById is generic, so the result is assigned to LinearLayoutCompat without an
            // explicit cast; a view with this id of an incompatible type fails with
            // ClassCastException at this assignment.
            id = R.id.linearLayout_bottom;
            LinearLayoutCompat linearLayoutBottom = rootView.findViewById(id);
            if (linearLayoutBottom == null) {
                break missingId;
            }

            id = R.id.linearLayout_hint_icon;
            LinearLayoutCompat linearLayoutHintIcon = rootView.findViewById(id);
            if (linearLayoutHintIcon == null) {
                break missingId;
            }

            id = R.id.textView_alert;
            TextView textViewAlert = rootView.findViewById(id);
            if (textViewAlert == null) {
                break missingId;
            }

            id = R.id.textView_description;
            TextView textViewDescription = rootView.findViewById(id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textView_hint;
            TextView textViewHint = rootView.findViewById(id);
            if (textViewHint == null) {
                break missingId;
            }

            return new ItemMediaImageBinding((FrameLayout) rootView, frameLayout, imageView,
                    imageViewIcon, linearLayoutBottom, linearLayoutHintIcon, textViewAlert,
                    textViewDescription, textViewHint);
        }
        // The label and this local string share the name missingId; labels and variables live in
        // separate namespaces, so the reuse compiles. This line is reached only by a break, with
        // id set to the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
