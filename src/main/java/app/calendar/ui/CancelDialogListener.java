/*
 * A shared, stateless dialog-button handler that cancels whichever dialog it is attached to,
 * whatever button is pressed.
 */
package app.calendar.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
