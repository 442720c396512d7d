/*
 * Drives the browser screen of main through the Harness: each test types into the URL field,
 * clicks buttons and then checks the web view, the Go and Cancel buttons, toasts, dialogs, the PDF
 * written to folder and the intents started. Dialogs the app will show are answered ahead with
 * answer, whose posted runnable runs inside the modal loop of the dialog it is meant for.
 * Robolectric loads no page, so the end of loading is faked by calling the WebViewClient by hand.
 */
package cn.fendario.web2pdf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class BrowseTest extends Harness {
	/**
	 * Gives the raw WebView so that Robolectric's shadow can report the loaded URL and hand back
	 * the WebViewClient.
	 */
	private WebView web() {
		return app._webview1.getObject();
	}

	@Test
	public void goLoadsTheUrlAndCancelOrAFinishedPageSwapsTheButtonsBack() {
		app._edittexturl.setText("example.com");
		click(app._buttongo);
		assertEquals("http://example.com", web().getUrl());
		assertEquals("http://example.com", app._edittexturl.getText());
		assertFalse(app._buttongo.getVisible());
		assertTrue(app._buttoncancel.getVisible());
		click(app._buttoncancel);
		assertTrue(app._buttongo.getVisible());
		assertFalse(app._buttoncancel.getVisible());
		app._edittexturl.setText("https://example.org/a");
		click(app._buttongo);
		assertEquals("https://example.org/a", web().getUrl());
		// Calling onPageFinished here takes the place of a finished load, which should swap Go
		// back in as Cancel did.
		shadowOf(web()).getWebViewClient().onPageFinished(web(), web().getUrl());
		assertTrue(app._buttongo.getVisible());
		assertFalse(app._buttoncancel.getVisible());
	}

	@Test
	public void blankInputAsksForAUrl() {
		app._edittexturl.setText("   ");
		click(app._buttongo);
		assertEquals("请输入 URL", ShadowToast.getTextOfLatestToast());
		assertTrue(app._edittexturl.getObject().isFocused());
		// A field of spaces counts as blank: no URL was loaded, so getUrl is still null.
		assertNull(web().getUrl());
		assertTrue(app._buttongo.getVisible());
	}

	@Test
	public void saveMakesAPdfOfTheCapturedPageAndShowsTheResult() throws Exception {
		app._edittexturl.setText("example.com");
		click(app._buttongo);
		click(app._buttonsave);
		String[] names = folder.list();
		assertEquals(1, names.length);
		// The file name is a timestamp: four digits, two, two joined by dashes, a space, six
		// digits, then .pdf.
		assertTrue(names[0], names[0].matches("\\d{4}-\\d\\d-\\d\\d \\d{6}\\.pdf"));
		File pdf = new File(folder, names[0]);
		try (PDDocument document = Loader.loadPDF(pdf)) {
			assertEquals(1, document.getNumberOfPages());
			// One page whose resources hold at least one XObject, which is where the captured
			// image is drawn.
			assertTrue(document.getPage(0).getResources().getXObjectNames().iterator().hasNext());
		}
		// The temporary JPEG in the cache directory must be gone once the PDF is written.
		assertFalse(new File(app.getCacheDir(), "web2pdf_tmp.jpg").exists());
		assertTrue(app._panelpdf.getVisible());
		assertEquals(pdf.getPath(), app._labeloutput.getText());
		// The size is the length divided by 1024 through NumberFormat with at least one integer
		// digit and at most two decimals, so 1536 bytes reads 1.5 KB.
		assertEquals("文件尺寸: " + anywheresoftware.b4a.keywords.Common.NumberFormat(pdf.length() / 1024.0, 1, 2) + " KB", app._labelpages.getText());
		assertNotNull(app._imageviewpdf.getObject().getDrawable());
		// The progress dialog shown while saving is closed by the time the result panel appears.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		long now = SystemClock.uptimeMillis();
		// This point lies over Cancel, which the shown result panel covers; Cancel staying visible
		// proves the panel took the tap.
		app.layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 650, 180, 0));
		app.layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 650, 180, 0));
		idle();
		assertTrue("a tap on the panel does not reach Cancel beneath it", app._buttoncancel.getVisible());

		click(app._btnopen);
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("file://" + pdf.getPath()), view.getData());
		assertEquals("application/pdf", view.getType());
		click(app._btnsendto);
		// Share goes through a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT
		// extra.
		Intent chooser = shadowOf(app).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("分享给...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.parse("file://" + pdf.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("application/pdf", send.getType());
		click(app._btnbackonpanelpdf);
		assertFalse(app._panelpdf.getVisible());
	}

	@Test
	public void aPdfThatCannotBeWrittenShowsTheErrorAndClosesTheWait() throws Exception {
		// A plain file in place of the output folder makes writing the PDF fail.
		folder.delete();
		assertTrue(folder.createNewFile());
		app._edittexturl.setText("example.com");
		click(app._buttongo);
		// Posted now but run only inside the modal loop of the error box that save opens; while
		// the progress dialog is the latest dialog, answer re-posts itself.
		answer(DialogInterface.BUTTON_POSITIVE, null);
		click(app._buttonsave);
		assertEquals("错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Every dialog shown during the attempt, the progress dialog too, is closed afterwards.
		for (android.app.Dialog dialog : ShadowDialog.getShownDialogs())
			assertFalse(dialog.isShowing());
		assertFalse(app._panelpdf.getVisible());
	}

	@Test
	public void saveWithoutAPageAsksForAUrl() {
		// With no page loaded, Save gives the same toast as a blank URL and shows no result panel.
		click(app._buttonsave);
		assertEquals("请输入 URL", ShadowToast.getTextOfLatestToast());
		assertFalse(app._panelpdf.getVisible());
	}

	@Test
	public void aViewerThatCannotStartShowsTheError() {
		// With checkActivities on, startActivity throws when no activity resolves the intent, so
		// opening the viewer fails.
		shadowOf(app.getApplication()).checkActivities(true);
		answer(DialogInterface.BUTTON_POSITIVE, null);
		// Open is clicked with no PDF made; the test expects an error box, not a crash.
		click(app._btnopen);
		ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("错误", box.getTitle());
		assertEquals("the exception's message: Robolectric's names the action", Intent.ACTION_VIEW, box.getMessage().toString());
	}
}
