// Stand-in for the B4A runtime's CompoundButtonWrapper: the check box.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;

public class CompoundButtonWrapper {
	/**
	 * Raises no <event>_checkedchange event, unlike the B4A CheckBox.
	 */
	public static class CheckBoxWrapper extends ViewWrapper<CheckBox> {
		@Override
		protected CheckBox make(Context context) {
			return new CheckBox(context);
		}

		public boolean getChecked() {
			return object.isChecked();
		}

		public void setChecked(boolean checked) {
			object.setChecked(checked);
		}
	}
}
