// Stand-in for the B4A runtime's CanvasWrapper: here only its bitmap type.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
	public static class BitmapWrapper {
		private Bitmap bitmap;

		public Bitmap getObject() {
			return bitmap;
		}

		public void setObject(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		/** Loads a bitmap from a folder, or from the assets. */
		public void Initialize(String dir, String fileName) throws IOException {
			InitializeSample(dir, fileName, 0, 0);
		}

		/** Loads a bitmap subsampled by powers of two while it stays at least maxWidth x maxHeight. */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decode(dir, fileName, options);
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			while (options.outWidth / (options.inSampleSize * 2) >= maxWidth && options.outHeight / (options.inSampleSize * 2) >= maxHeight
					&& maxWidth > 0 && maxHeight > 0)
				options.inSampleSize *= 2;
			bitmap = decode(dir, fileName, options);
		}

		private static Bitmap decode(String dir, String fileName, BitmapFactory.Options options) throws IOException {
			try (InputStream in = File.openInput(dir, fileName)) {
				return BitmapFactory.decodeStream(in, null, options);
			}
		}

		public boolean WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			return bitmap.compress(format, quality, out);
		}
	}
}
