// Stand-in for the B4A runtime's Common keywords: the constants, objects and subs that B4A code calls
// without a module name.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.text.NumberFormat;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;

	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = new DateTime();
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final Bit Bit = new Bit();
	public static final Typeface Typeface = new Typeface();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final Application Application = new Application();
	private static ProgressDialog progressDialog;

	/**
	 * Only White is defined here; B4A's Colors also has other named colours and ARGB and RGB
	 * builders.
	 */
	public static class Colors {
		public static final int White = android.graphics.Color.WHITE;
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int LEFT = android.view.Gravity.LEFT;
	}

	public static class Bit {
		public int Or(int a, int b) {
			return a | b;
		}
	}

	/**
	 * Only DEFAULT_BOLD is defined here; B4A's Typeface also offers DEFAULT, SERIF, SANS_SERIF and
	 * MONOSPACE.
	 */
	public static class Typeface {
		public final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	/**
	 * Only POSITIVE and NEGATIVE are defined here; B4A's DialogResponse also has CANCEL.
	 */
	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Application {
		public String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		NumberFormat format = NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return Msgbox.showModal(new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title), positive, cancel, negative);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, String text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/** Runs the main thread's messages that are already due. */
	public static void DoEvents() {
		final boolean[] reached = {false};
		BA.handler.post(new Runnable() {
			public void run() {
				reached[0] = true;
			}
		});
		while (!reached[0])
			Msgbox.runNextMessage();
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return bitmap;
	}
}
