// Stand-in for the B4A runtime's ServiceHelper: no starter service runs here, so the activity never
// waits for one.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the caller posts the runnable itself. */
		public static boolean startFromActivity(BA ba, Runnable runnable, boolean fromBackground) {
			return true;
		}
	}
}
