package app.core.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Asks for a confirmation; OK runs the listener, Cancel only closes. mask is the Kotlin
 * default-argument mask of the arguments left out (2: no message).
 */
public final class ConfirmDialog extends DialogFragment {
    public final Integer titleRes;
    public final Integer messageRes;
    public final DialogInterface.OnClickListener listener;

    public ConfirmDialog(Integer titleRes, Integer messageRes, DialogInterface.OnClickListener listener, int mask) {
        this.titleRes = titleRes;
        // Bit 2 drops any message passed in; for example, mask 2 gives a dialog with a title only.
        this.messageRes = (mask & 2) != 0 ? null : messageRes;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached when the dialog is built.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null);
        // A null title or message is simply left out of the builder.
        if (titleRes != null) builder.setTitle(titleRes);
        if (messageRes != null) builder.setMessage(messageRes);
        return builder.create();
    }
}
