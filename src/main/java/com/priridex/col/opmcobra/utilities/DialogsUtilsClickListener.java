package com.priridex.col.opmcobra.utilities;

import android.content.DialogInterface;

/**
 * Stateless singleton listener for a button that only dismisses its dialog.
 */
public final class DialogsUtilsClickListener implements DialogInterface.OnClickListener {
    public static final DialogsUtilsClickListener INSTANCE = new DialogsUtilsClickListener();

    private DialogsUtilsClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
