/*
 * Closes the adapter's dialog on click; adapter.dialog is read at click time and must be set by
 * then.
 */
package app.calendar.ui;

import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final CalendarGridAdapter adapter;

    public DismissDialogListener(CalendarGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
    }
}
