package cn.fendario.web2pdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/** Starts main as the launcher does, in a state as fresh as a new process, at 720x1280 px, density 2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class Harness {
	protected ActivityController<main> controller;
	protected main app;
	protected File folder;

	@Before
	public void launch() {
		main.isFirst = true;
		Common.DateTime.setDateFormat("MM/dd/yyyy");
		Common.DateTime.setTimeFormat("HH:mm:ss");
		controller = Robolectric.buildActivity(main.class).setup();
		app = controller.get();
		idle();
		folder = new File(main._outputfolder);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Answers the next modal dialog, past a progress dialog, with its button, after typing the input where one is given. */
	static void answer(int button, String input) {
		answer(button, input, () -> {});
	}

	/** As answer, then runs next: where next answers too, that answer goes to the dialog that comes after. */
	static void answer(int button, String input, Runnable next) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				if (dialog instanceof ProgressDialog) {
					handler.post(this);
					return;
				}
				if (input != null)
					((EditText) shadowOf(dialog).getView()).setText(input);
				dialog.getButton(button).performClick();
				next.run();
			}
		});
	}

	static void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		((View) view.getObject()).performClick();
		idle();
	}
}
