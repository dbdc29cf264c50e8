package app.dialog.end;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.evsalia.cameralocker.R;

import e.m.b.l;

/**
 * Dialog asking whether to finish. "yes" finishes the activity and "no" preloads ads. Buttons are
 * the only way out because the dialog cannot be cancelled.
 */
public final class EndDialogFragment extends l {
    public static final int RESULT_NONE = 0;
    public Activity activity;

    /**
     * With this constructor activity stays null, so both button listeners do nothing.
     */
    public EndDialogFragment() {
        super();

        this.activity = null;
    }

    public EndDialogFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog C0(Bundle savedInstanceState) {
        View view = View.inflate(this.l(), R.layout.native_ad_dialog_layout, null);
        
        // not cancelable, also applied to an already created dialog
        m0 = false;
        Dialog dialog = this.r0;
        if (dialog != null) dialog.setCancelable(false);
        AlertDialog alertDialog = new AlertDialog.Builder(this.l())
                .setTitle(R.string.text_end_dialog)
                .setView(view)
                .setNegativeButton(android.R.string.no, new PreloadAdsListener(this))
                .setPositiveButton(android.R.string.yes, new FinishActivityListener(this))
                .setCancelable(false)
                .create();
        
        return alertDialog;
    }
    
    @Override
    public void S() {
        // inlined super implementation
        P = true;
        // Dropping the reference keeps the activity from being held, and it makes later button
        // clicks no-ops.
        this.activity = null;
    }
}
