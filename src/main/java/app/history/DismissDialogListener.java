/*
 * A no-op dialog button handler, kept as one shared static instance so any button needing no
 * action can reuse it.
 */
package app.history;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
