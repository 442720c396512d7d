// Stand-in for the B4A runtime's IntentWrapper: an Intent made from an action and a URI.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper {
	public final String ACTION_VIEW = Intent.ACTION_VIEW;
	private Intent intent;

	public void Initialize(String action, String uri) {
		intent = new Intent(action, Uri.parse(uri));
	}

	/** Sets the MIME type and keeps the URI. */
	public void SetType(String type) {
		intent.setDataAndType(intent.getData(), type);
	}

	public Intent getObject() {
		return intent;
	}
}
