/*
 * Binds the empty-slot media item layout. inflate builds the tree from item_media_null, and bind
 * resolves six required children, including an ImageButton, before wrapping them with the
 * FrameLayout root. Unlike the image and video bindings, there is no frameLayout alias field and
 * no alert or description text views.
 */
package sas.sipremcol.co.common.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import sas.sipremcol.co.common.utils.R;

public final class ItemMediaNullBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView imageView;

    public final ImageView imageViewIcon;

    /**
     * Declared as ImageButton; a view with this id of another type makes bind throw
     * ClassCastException.
     */
    public final ImageButton imageViewReplace;

    public final LinearLayoutCompat linearLayoutBottom;

    public final LinearLayoutCompat linearLayoutHintIcon;

    public final TextView textViewHint;

    private ItemMediaNullBinding(FrameLayout rootView, ImageView imageView, ImageView imageViewIcon,
            ImageButton imageViewReplace, LinearLayoutCompat linearLayoutBottom,
            LinearLayoutCompat linearLayoutHintIcon, TextView textViewHint) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageViewIcon = imageViewIcon;
        this.imageViewReplace = imageViewReplace;
        this.linearLayoutBottom = linearLayoutBottom;
        this.linearLayoutHintIcon = linearLayoutHintIcon;
        this.textViewHint = textViewHint;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemMediaNullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaNullBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent is used for layout params only; the explicit addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_media_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of checks decides the reported id: imageView, imageView_icon, imageView_replace,
     * linearLayout_bottom, linearLayout_hint_icon, textView_hint. For example, with both
     * imageView_replace and textView_hint missing, the message names imageView_replace.
     */
    public static ItemMediaNullBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // No root cast precedes the lookups here, so the root's type is checked only at
            // construction below.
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

            id = R.id.imageView_replace;
            ImageButton imageViewReplace = rootView.findViewById(id);
            if (imageViewReplace == null) {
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

            id = R.id.textView_hint;
            TextView textViewHint = rootView.findViewById(id);
            if (textViewHint == null) {
                break missingId;
            }

            // Because the root is cast here, a wrong root type surfaces only after all six
            // children were found.
            return new ItemMediaNullBinding((FrameLayout) rootView, imageView, imageViewIcon,
                    imageViewReplace, linearLayoutBottom, linearLayoutHintIcon, textViewHint);
        }
        // id still holds the missing view's id at this point, and getResourceName renders it as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
