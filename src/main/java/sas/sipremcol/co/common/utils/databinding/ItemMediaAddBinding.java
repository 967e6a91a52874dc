/*
 * Binds the add-media item layout. inflate creates the view tree, and bind checks for the one
 * required card view before returning a holder. In that holder, the root and the frameLayout field
 * point at the same FrameLayout.
 */
package sas.sipremcol.co.common.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import sas.sipremcol.co.common.utils.R;

public final class ItemMediaAddBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since bind casts the root itself rather than looking up a child.
     */
    public final FrameLayout frameLayout;

    public final MaterialCardView materialCardViewText;

    private ItemMediaAddBinding(FrameLayout rootView, FrameLayout frameLayout,
            MaterialCardView materialCardViewText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.materialCardViewText = materialCardViewText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemMediaAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets it provide layout params without attaching; adding happens
        // explicitly below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_media_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaAddBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException ahead of the missing-view check.
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = R.id.materialCardView_text;
            MaterialCardView materialCardViewText = rootView.findViewById(id);
            if (materialCardViewText == null) {
                break missingId;
            }

            return new ItemMediaAddBinding((FrameLayout) rootView, frameLayout, materialCardViewText
                    );
        }
        // Reached only through the break, with id still set to the card view's id; getResourceName
        // turns it into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
