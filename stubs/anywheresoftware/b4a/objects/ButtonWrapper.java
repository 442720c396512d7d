// Stand-in for the B4A runtime's ButtonWrapper: a Button that also raises <event>_down and
// <event>_up on touch down and up, leaving the click to happen.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		if (ba.subExists(eventName + "_down") || ba.subExists(eventName + "_up"))
			object.setOnTouchListener((v, e) -> {
				if (e.getAction() == MotionEvent.ACTION_DOWN)
					ba.raiseEvent(v, eventName + "_down");
				else if (e.getAction() == MotionEvent.ACTION_UP)
					ba.raiseEvent(v, eventName + "_up");
				return false;
			});
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		object.setBackground(new BitmapDrawable(object.getResources(), bitmap));
	}
}
