// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a parent, binds each
// tagged view to the activity's field of that name, runs the layout's designer script and sets up
// custom views.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	private static double scaleRate;
	private static double parentSize;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's place, size and text size by how the parent's width plus height compares with 750 dip. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * (parentSize / (Common.Density * 750) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth((int) (v.vw.getWidth() * scale));
			v.vw.setHeight((int) (v.vw.getHeight() * scale));
			if (v.vw.getObject() instanceof TextView) {
				TextView t = (TextView) v.vw.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
			}
		}
	}

	public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
		int start = parent.getChildCount();
		// Inflates an Android XML layout resource with this name, unlike B4A, which loads a .bal
		// designer file from the assets.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName()), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		LinkedHashMap<Object, ViewWrapper<View>> customViews = new LinkedHashMap<Object, ViewWrapper<View>>();
		for (int i = start; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, views, customViews);
		ViewGroup.LayoutParams size = parent.getLayoutParams() != null ? parent.getLayoutParams() : ba.vg.getLayoutParams();
		parentSize = size.width + size.height;
		Class.forName(ba.packageName + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, size.width, size.height, Common.Density);
		for (Map.Entry<Object, ViewWrapper<View>> custom : customViews.entrySet())
			custom.getKey().getClass().getMethod("_designercreateview", PanelWrapper.class).invoke(custom.getKey(), custom.getValue());
	}

	@SuppressWarnings("unchecked")
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views, LinkedHashMap<Object, ViewWrapper<View>> customViews) throws Exception {
		String name = String.valueOf(view.getTag()).toLowerCase(BA.cul);
		Field field = null;
		try {
			field = ba.activity.getClass().getField("_" + name);
		} catch (NoSuchFieldException e) {
		}
		ViewWrapper<View> wrapper;
		if (field != null && ViewWrapper.class.isAssignableFrom(field.getType())) {
			wrapper = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
			field.set(ba.activity, wrapper);
		} else if (field != null) {
			Object custom = field.get(ba.activity);
			custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, ba.activity.getClass(), name);
			wrapper = (ViewWrapper<View>) (ViewWrapper<?>) new PanelWrapper();
			customViews.put(custom, wrapper);
		} else
			wrapper = new ConcreteViewWrapper();
		wrapper.setObject(view);
		wrapper.innerInitialize(ba, name);
		ViewWrapperAndAnchor entry = new ViewWrapperAndAnchor();
		entry.vw = wrapper;
		views.put(name, entry);
		if (view instanceof ViewGroup && view.getClass() == anywheresoftware.b4a.BALayout.class)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views, customViews);
	}
}
