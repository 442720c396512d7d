// Stand-in for the B4A runtime's ViewWrapper: wraps an Android view, places it on its BALayout
// parameters and raises its events as subs named after the event prefix.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public void Initialize(BA ba, String eventName) {
		setObject(make(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/** Makes the view that Initialize wraps. */
	@SuppressWarnings("unchecked")
	protected T make(Context context) {
		return (T) new View(context);
	}

	/** Sets the view's listeners for the subs of this event prefix that exist. */
	public void innerInitialize(final BA ba, final String eventName) {
		if (ba.subExists(eventName + "_click"))
			object.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() { return params().left; }
	public void setLeft(int left) { params().left = left; object.requestLayout(); }
	public int getTop() { return params().top; }
	public void setTop(int top) { params().top = top; object.requestLayout(); }
	public int getWidth() { return params().width; }
	public void setWidth(int width) { params().width = width; object.requestLayout(); }
	public int getHeight() { return params().height; }
	public void setHeight(int height) { params().height = height; object.requestLayout(); }

	public boolean getVisible() {
		return object.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		object.setBackgroundColor(color);
	}

	public void BringToFront() {
		object.bringToFront();
	}

	public void RequestFocus() {
		object.requestFocus();
	}
}
