/*
 * Checks main's first screen at the Harness size of 720x1280 px and density 2, so expected
 * positions are pixels, twice the dip values. Then it checks the order of steps the back key
 * takes, the pressed image of an image button, and the banner size chosen by screen width across
 * three relaunches at mdpi, where one dip is one pixel.
 */
package cn.fendario.web2pdf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainScreenTest extends Harness {
	@Test
	public void startShowsTheMainHeaderUrlBarAndWebViewWhereTheScriptPutsThem() throws Exception {
		assertEquals("Web to PDF Converter", ((TextView) app._paneltop.getObject().getChildAt(0)).getText().toString());
		// Save and Files sit at the right edge, 112 px each: 720 - 224 = 496 and 720 - 112 = 608.
		assertEquals(720 - 2 * 112, app._buttonsave.getObject().getLeft());
		assertEquals(720 - 112, app._buttonfiles.getObject().getLeft());
		assertEquals(136, ((View) app._edittexturl.getObject().getParent()).getTop());
		assertEquals("请输入URL", app._edittexturl.getObject().getHint().toString());
		// The field's background is plain opaque white, a ColorDrawable.
		assertEquals(0xFFFFFFFF, ((ColorDrawable) app._edittexturl.getObject().getBackground()).getColor());
		assertTrue(app._buttongo.getVisible());
		assertFalse(app._buttoncancel.getVisible());
		assertEquals(256, app._webview1.getTop());
		assertTrue(app._paneltop.getVisible());
		assertFalse(app._panelfiles.getVisible());
		assertFalse(app._imglistview1._asview().getVisible());
		assertFalse(app._panelpdf.getVisible());
	}

	private void back(int answer) {
		// onKeyDown is called directly on the activity; with answer 0 no dialog is expected,
		// otherwise that button answers the exit question.
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		if (answer != 0)
			answer(answer, null);
		idle();
	}

	@Test
	public void backClosesTheResultPanelThenTheFilesViewThenAsksToExit() throws Exception {
		// The result panel is shown, then the files view opened as well, so the first back must
		// close the panel and leave the files view.
		app._panelpdf.setVisible(true);
		click(app._buttonfiles);
		back(0);
		assertFalse(app._panelpdf.getVisible());
		assertTrue(app._panelfiles.getVisible());
		back(0);
		assertFalse(app._panelfiles.getVisible());
		assertTrue(app._paneltop.getVisible());
		// The negative answer keeps the activity; the positive one finishes it.
		back(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("请问是否要退出？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(app.isFinishing());
		back(DialogInterface.BUTTON_POSITIVE);
		assertTrue(app.isFinishing());
	}

	private static android.graphics.Bitmap background(ButtonWrapper button) {
		return ((BitmapDrawable) button.getObject().getBackground()).getBitmap();
	}

	@Test
	public void anImageButtonShowsItsPressedImageWhileHeld() throws Exception {
		View files = app._buttonfiles.getObject();
		// Index 0 holds the normal image and 1 the pressed one, compared by identity with the
		// background bitmap.
		CanvasWrapper.BitmapWrapper[] images = app._btnfilesimg;
		assertSame(images[0].getObject(), background(app._buttonfiles));
		long now = SystemClock.uptimeMillis();
		// ACTION_DOWN alone swaps the background at once; ACTION_UP restores it, and after idle
		// the click has still opened the files view.
		files.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertSame(images[1].getObject(), background(app._buttonfiles));
		files.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
		idle();
		assertSame(images[0].getObject(), background(app._buttonfiles));
		assertTrue("the click still happens", app._panelfiles.getVisible());
	}

	@Test
	public void theBannerIsSizedByTheScreenWidthAndFollowsPauseAndResume() throws Exception {
		// Each row is screen width in dip, then the expected banner width and height: 360 gives
		// 320x50, 600 gives 468x60, 800 gives 728x90.
		int[][] sizes = {{360, 320, 50}, {600, 468, 60}, {800, 728, 90}};
		for (int[] size : sizes) {
			// The new qualifiers take effect when launch, the Harness setup, runs again by hand.
			RuntimeEnvironment.setQualifiers("w" + size[0] + "dp-h1280dp-mdpi");
			launch();
			View ad = app._adview1.getObject();
			assertEquals(size[1], ad.getWidth());
			assertEquals(size[2], ad.getHeight());
			// Centred horizontally: at 600 dip, (600 - 468) / 2 = 66 px from the left.
			assertEquals((size[0] - size[1]) / 2, ad.getLeft());
			assertEquals(app.layout.getHeight(), ad.getBottom());
			// The web view runs from its top down to the banner: layout height minus its top minus
			// the banner height.
			assertEquals(app.layout.getHeight() - app._webview1.getTop() - size[2], app._webview1.getHeight());
			// The list's scroll view is the layout height minus 56 px and the banner height.
			assertEquals(app.layout.getHeight() - 56 - size[2], app._imglistview1._asview().getHeight());
		}
		assertEquals(0xFFFFFFFF, ((ColorDrawable) app.layout.getBackground()).getColor());
		// Pause and resume of the activity reach AdViewWrapper's Pause and Resume, which only set
		// paused.
		controller.pause();
		assertTrue(app._adview1.paused);
		controller.resume();
		idle();
		assertFalse(app._adview1.paused);
	}
}
