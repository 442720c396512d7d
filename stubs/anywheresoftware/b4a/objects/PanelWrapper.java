// Stand-in for the B4A runtime's PanelWrapper: a BALayout that loads layouts and holds views.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected BALayout make(Context context) {
		BALayout panel = new BALayout(context);
		panel.setBackgroundColor(Color.WHITE);
		return panel;
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.loadLayout(object, name, ba);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		object.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper view = new ConcreteViewWrapper();
		view.setObject(object.getChildAt(index));
		return view;
	}
}
