/*
 * Binds the loading-dialog layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the single required TextView and wraps
 * both views in a holder whose fields are final.
 */
package sas.sipremcol.co.common.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import sas.sipremcol.co.common.utils.R;

public final class DialogFragmentLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textView;

    private DialogFragmentLoadingBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params; the view
        // is added by hand only when asked, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentLoadingBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found, which the code after the block turns into the error message.
        missingId: {
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // ClassCastException.
            return new DialogFragmentLoadingBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
