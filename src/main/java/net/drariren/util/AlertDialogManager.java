/*
 * Builds and shows a one-button alert with a title, message and optional success or failure icon.
 */
package net.drariren.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import net.drariren.can2021.R;

public class AlertDialogManager {

	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		alertDialog.setTitle(title);

		alertDialog.setMessage(message);

		// A null status means no icon at all.
		if (status != null)
			alertDialog
					.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// With an empty listener, OK just closes the dialog.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		alertDialog.show();
	}
}
