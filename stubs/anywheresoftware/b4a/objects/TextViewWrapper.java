// Stand-in for the B4A runtime's TextViewWrapper: the text members shared by labels, buttons and
// edit fields.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return object.getText().toString();
	}

	public void setText(String text) {
		object.setText(text);
	}

	public void setGravity(int gravity) {
		object.setGravity(gravity);
	}

	public void setTextSize(float size) {
		object.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public void setTextColor(int color) {
		object.setTextColor(color);
	}

	public void setTypeface(android.graphics.Typeface typeface) {
		object.setTypeface(typeface);
	}
}
