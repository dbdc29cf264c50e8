/*
 * Positive-button handler that finishes the activity held by EndDialogFragment. It reads the
 * activity at click time, so a reference cleared in onDestroy, or never set, makes the click do
 * nothing.
 */
package app.dialog.end;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener
{
    public final EndDialogFragment fragment;
    
    public FinishActivityListener(EndDialogFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        EndDialogFragment fragment = this.fragment;
        Activity activity = fragment.activity;
        if(activity != null)
        {
            activity.finish();
        }
    }
}
