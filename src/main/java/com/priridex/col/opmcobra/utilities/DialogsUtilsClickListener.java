package com.priridex.col.opmcobra.utilities;

import android.content.DialogInterface;

/**
 * Stateless singleton listener that passes dialog and which unchanged to DialogsUtils.
 */
public final class DialogsUtilsClickListener implements DialogInterface.OnClickListener {
    public static final DialogsUtilsClickListener INSTANCE = new DialogsUtilsClickListener();

    private DialogsUtilsClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogsUtils._lambda$9IvEoZnKzjOcPbg8TjHo12lS4yk(dialog, which);
    }
}
