/*
 * Tests the file view of main: put creates files of a given length in the output folder, the Files
 * button fills the list _imglistview1, and row reads a row's child views by position as the tests
 * expect them, 0 check box, 1 icon, 2 name, 3 date and size. Open, Share, Rename and Delete then
 * act on the chosen row, with their dialogs answered ahead by answer.
 */
package cn.fendario.web2pdf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

public class FilesTest extends Harness {
	/**
	 * setLength gives the file exactly size bytes without writing content; mkdirs lets this run
	 * before the app has made the folder.
	 */
	private void put(String name, long size) throws Exception {
		folder.mkdirs();
		try (RandomAccessFile file = new RandomAccessFile(new File(folder, name), "rw")) {
			file.setLength(size);
		}
	}

	/**
	 * Children are found by index, so adding a row's views in another order breaks these helpers.
	 */
	private View row(int index, int view) throws Exception {
		PanelWrapper row = app._imglistview1._getpanel(index);
		return row.getObject().getChildAt(view);
	}

	private String title(int index) throws Exception {
		return ((TextView) row(index, 2)).getText().toString();
	}

	private boolean chosen(int index) throws Exception {
		boolean checked = ((CheckBox) row(index, 0)).isChecked();
		// The icon must be the very bitmap object from _radioboximage, 1 when checked and 0 when
		// not, so state and picture are checked together.
		BitmapDrawable icon = (BitmapDrawable) ((ImageView) row(index, 1)).getDrawable();
		assertSame(app._radioboximage[checked ? 1 : 0].getObject(), icon.getBitmap());
		return checked;
	}

	@Test
	public void filesListsTheFolderSortedByNameWithTheFirstChosen() throws Exception {
		// 1536 bytes should read 1.5 KB and 3145728 bytes, 3 x 1024 x 1024, 3 MB; a.txt is listed
		// even though it is not a PDF.
		put("b.pdf", 1536);
		put("a.txt", 3145728);
		click(app._buttonfiles);
		assertFalse(app._paneltop.getVisible());
		assertTrue(app._panelfiles.getVisible());
		assertTrue(app._imglistview1._asview().getVisible());
		assertEquals(2, app._imglistview1._getsize());
		assertEquals("a.txt", title(0));
		assertEquals("b.pdf", title(1));
		// The date uses the MM/dd/yyyy and HH:mm:ss formats Harness sets, followed by a run of
		// spaces and the size.
		String when = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new File(folder, "b.pdf").lastModified());
		assertEquals(when + "          1.5 KB", ((TextView) row(1, 3)).getText().toString());
		assertTrue(((TextView) row(0, 3)).getText().toString().endsWith(" 3 MB"));
		assertTrue(chosen(0));
		assertFalse(chosen(1));
		click(app._buttonback);
		assertTrue(app._paneltop.getVisible());
		assertFalse(app._panelfiles.getVisible());
		assertFalse(app._imglistview1._asview().getVisible());
	}

	@Test
	public void anEmptyFolderSaysSo() throws Exception {
		click(app._buttonfiles);
		// An empty folder gives a toast and an empty list, and the folder is a directory
		// afterwards.
		assertEquals("没有找到PDF文件", ShadowToast.getTextOfLatestToast());
		assertEquals(0, app._imglistview1._getsize());
		assertTrue(folder.isDirectory());
	}

	@Test
	public void aTapChoosesOnlyThatRowAndOpenAndShareTakeIt() throws Exception {
		put("a.pdf", 10);
		put("b.pdf", 10);
		click(app._buttonfiles);
		((View) row(1, 0).getParent()).performClick();
		idle();
		assertFalse(chosen(0));
		assertTrue(chosen(1));
		click(app._buttonopen);
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals("file://" + new File(folder, "b.pdf"), view.getDataString());
		assertEquals("application/pdf", view.getType());
		click(app._buttonshare);
		Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("file://" + new File(folder, "b.pdf"), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
		// Deleting the chosen file behind the list: Open then toasts that the file is missing and
		// Share starts nothing.
		new File(folder, "b.pdf").delete();
		click(app._buttonopen);
		assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
		click(app._buttonshare);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/**
	 * Queues the answer for the input dialog, then clicks Rename, whose modal loop runs it.
	 */
	private void rename(int button, String input) {
		answer(button, input);
		click(app._buttonrename);
	}

	@Test
	public void renameAddsPdfAndRefusesATakenName() throws Exception {
		put("a.pdf", 10);
		put("taken.pdf", 10);
		click(app._buttonfiles);
		// report gains .pdf, and the renamed file stays at row 0.
		rename(DialogInterface.BUTTON_POSITIVE, "report");
		assertEquals("新文件名:", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("文件重命名成功", ShadowToast.getTextOfLatestToast());
		assertEquals("report.pdf", title(0));
		assertTrue(new File(folder, "report.pdf").exists());
		assertFalse(new File(folder, "a.pdf").exists());
		// Two boxes in turn: the input dialog, then the message that taken.pdf already exists,
		// each answered with OK.
		answer(DialogInterface.BUTTON_POSITIVE, "taken", () -> answer(DialogInterface.BUTTON_POSITIVE, null));
		click(app._buttonrename);
		assertEquals("taken.pdf 已经存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A name with a slash points into a subfolder that does not exist; the test expects the
		// failure message.
		answer(DialogInterface.BUTTON_POSITIVE, "sub/x", () -> answer(DialogInterface.BUTTON_POSITIVE, null));
		click(app._buttonrename);
		assertEquals("文件重命名失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A blank name, then the neutral button, which is also what a dismissed dialog returns,
		// each leave the file as it was.
		rename(DialogInterface.BUTTON_POSITIVE, " ");
		rename(DialogInterface.BUTTON_NEUTRAL, "other");
		assertEquals("report.pdf", title(0));
		// TreeSet sorts the names, since File.list gives them in no set order.
		assertArrayEquals(new String[] {"report.pdf", "taken.pdf"}, new java.util.TreeSet<>(java.util.Arrays.asList(folder.list())).toArray());
	}

	@Test
	public void deleteAsksFirstAndRebuildsTheList() throws Exception {
		put("a.pdf", 10);
		put("b.pdf", 10);
		click(app._buttonfiles);
		// The negative answer keeps both files; the question names the chosen row's file, a.pdf.
		answer(DialogInterface.BUTTON_NEGATIVE, null);
		click(app._buttondelete);
		assertEquals("请问是否要删除文件: a.pdf", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(2, folder.list().length);
		answer(DialogInterface.BUTTON_POSITIVE, null);
		click(app._buttondelete);
		// After the positive answer only b.pdf remains, the list is rebuilt with one row, and that
		// row is chosen.
		assertArrayEquals(new String[] {"b.pdf"}, folder.list());
		assertEquals(1, app._imglistview1._getsize());
		assertTrue(chosen(0));
	}
}
