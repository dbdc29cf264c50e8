/*
 * Shows a dialog that cannot be cancelled, asking to end, with the native ad layout as its body.
 * Yes finishes the stored activity; No preloads interstitial ads through PreloadAdsListener. Both
 * listeners read the activity at click time, and it is cleared in onDestroy.
 */
package app.dialog.end;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.evsalia.cameralocker.R;

import androidx.fragment.app.DialogFragment;

public final class EndDialogFragment extends DialogFragment {
    public Activity activity;

    /**
     * The no-argument form is the one used when the system recreates the fragment; it leaves the
     * activity null, so neither button then does anything.
     */
    public EndDialogFragment() {
        super();

        this.activity = null;
    }

    public EndDialogFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(this.getContext(), R.layout.native_ad_dialog_layout, null);
        
        // not cancelable, also applied to an already created dialog
        setCancelable(false);
        AlertDialog alertDialog = new AlertDialog.Builder(this.getContext())
                .setTitle(R.string.text_end_dialog)
                .setView(view)
                .setNegativeButton(android.R.string.no, new PreloadAdsListener(this))
                .setPositiveButton(android.R.string.yes, new FinishActivityListener(this))
                .setCancelable(false)
                .create();
        
        return alertDialog;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference stops the listeners from acting on an activity after the fragment
        // is gone; both of them check for null.
        this.activity = null;
    }
}
