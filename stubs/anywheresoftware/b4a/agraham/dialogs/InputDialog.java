// Stand-in for the B4A Dialogs library's InputDialog: a modal dialog with an edit field that starts
// with Input and leaves what was typed in Input.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	private String input = "";

	public String getInput() {
		return input;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		EditText edit = new EditText(ba.context);
		edit.setText(input);
		int result = Msgbox.showModal(new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setView(edit), positive, cancel, negative);
		input = edit.getText().toString();
		return result;
	}
}
