// Stand-in for the B4A runtime's File object: folders and files of the device, by folder and name.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static class OutputStreamWrapper {
		private OutputStream stream;

		public OutputStream getObject() {
			return stream;
		}

		public void Flush() throws IOException {
			stream.flush();
		}

		public void Close() throws IOException {
			stream.close();
		}
	}

	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().getPath();
	}

	public String getDirRootExternal() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	public String Combine(String dir, String fileName) {
		return new java.io.File(dir, fileName).getPath();
	}

	/**
	 * Only openInput tells the assets marker apart; here and in the other file methods it is taken
	 * as a folder path, whereas B4A's File.Exists looks in the assets.
	 */
	public boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	/** The names of the files in the folder. */
	public List ListFiles(String dir) {
		List names = new List();
		String[] files = new java.io.File(dir).list();
		if (files != null)
			names.AddAll(Arrays.asList(files));
		return names;
	}

	public long Size(String dir, String fileName) {
		return new java.io.File(dir, fileName).length();
	}

	public long LastModified(String dir, String fileName) {
		return new java.io.File(dir, fileName).lastModified();
	}

	public boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper output = new OutputStreamWrapper();
		output.stream = new FileOutputStream(new java.io.File(dir, fileName), append);
		return output;
	}

	/** Opens a file of the folder, or of the assets. */
	public static InputStream openInput(String dir, String fileName) throws IOException {
		return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new java.io.FileInputStream(new java.io.File(dir, fileName));
	}
}
