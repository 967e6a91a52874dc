/*
 * Binds the video media item layout, loaded from item_media_video, to nine final references.
 * inflate creates the tree and passes the root to bind. bind checks seven required children in
 * order and throws on the first one missing. The frameLayout field is the root cast to
 * FrameLayout, not a separate child, so it and getRoot return the same view.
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

public final class ItemMediaVideoBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView.
     */
    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ImageView imageViewIcon;

    public final LinearLayoutCompat linearLayoutBottom;

    public final LinearLayoutCompat linearLayoutHintIcon;

    public final TextView textViewAlert;

    public final TextView textViewDescription;

    public final TextView textViewHint;

    private ItemMediaVideoBinding(FrameLayout rootView, FrameLayout frameLayout, ImageView imageView,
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

    public static ItemMediaVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // inflate uses parent only for layout params; attaching is a separate addView call below,
        // so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_media_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks imageView, imageView_icon, linearLayout_bottom, linearLayout_hint_icon,
     * textView_alert, textView_description and textView_hint in that order. For example, a layout
     * lacking imageView_icon reports that id even if every later view is also missing.
     */
    public static ItemMediaVideoBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This cast runs first, so the root type is validated before any child lookup.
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

            // findViewById searches the whole subtree, so these views need not be direct children
            // of the root.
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

            // The root is passed twice, once as rootView and once as frameLayout.
            return new ItemMediaVideoBinding((FrameLayout) rootView, frameLayout, imageView,
                    imageViewIcon, linearLayoutBottom, linearLayoutHintIcon, textViewAlert,
                    textViewDescription, textViewHint);
        }
        // Builds the error from the resource name of the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
