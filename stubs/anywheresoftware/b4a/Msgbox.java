// Stand-in for the B4A runtime's modal dialogs: shows a dialog and runs the main thread's messages
// until it is answered or dismissed, so that the caller gets the answer as a return value.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Looper;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;
	private static int result;

	/** Shows the dialog with the buttons whose text is not empty and returns the DialogResponse. */
	public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, answer);
		AlertDialog dialog = builder.create();
		result = DialogInterface.BUTTON_NEUTRAL;
		open = dialog;
		dialog.show();
		while (dialog.isShowing())
			runNextMessage();
		open = null;
		return result;
	}

	/** Closes the open modal dialog, whose call then returns BUTTON_NEUTRAL, as for no answer. */
	public static void dismiss(boolean closeAll) {
		if (open != null)
			open.dismiss();
	}

	/** Waits for the next message of the main thread's queue and dispatches it. */
	public static void runNextMessage() {
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Message m = (Message) next.invoke(Looper.myQueue());
			if (m != null)
				m.getTarget().dispatchMessage(m);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
