// Stand-in for the B4A runtime's BA (not served by any registry): holds a module's subs and raises
// them as events. An activity BA shares its process BA's subs, paused flag, sender and last exception.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
		boolean isActivityPaused = true;
		Object sender;
		Exception lastException;
	}

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	public final String packageName;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.packageName = packageName;
		applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingParams, Object... params) {
		Method sub = sharedProcessBA.subs.get(event.toLowerCase(cul));
		if (sub == null || (sharedProcessBA.isActivityPaused && !allowDuringPause))
			return null;
		Object[] args = Arrays.copyOf(params == null ? new Object[0] : params, sub.getParameterCount());
		Object previous = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return sub.invoke(null, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = previous;
		}
	}

	public Object getSender() {
		return sharedProcessBA.sender;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
	}

	/** No module here registers hooks. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** No module here starts an activity for a result. */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public static void LogInfo(String text) {
		android.util.Log.i("B4A", text);
	}

	/** There is no debugger shell here. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static int switchObjectToInt(Object value, Object... cases) {
		return Arrays.asList(cases).indexOf(value);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Object getEnumFromString(Class cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public static boolean parseBoolean(String s) {
		return Boolean.parseBoolean(s);
	}
}
