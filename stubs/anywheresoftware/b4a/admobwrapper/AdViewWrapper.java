// Stand-in for the AdMob banner library: ad services are not rebuilt here. This is a plain view in
// the banner's place that loads nothing; Pause and Resume only record that they were called.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	private View view;
	public boolean paused;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		view = new View(ba.context);
		view.setBackgroundColor(Color.LTGRAY);
	}

	public void LoadAd() {
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}

	public boolean IsInitialized() {
		return view != null;
	}

	public View getObject() {
		return view;
	}
}
