// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView; gravity FILL stretches the bitmap.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView make(Context context) {
		return new ImageView(context);
	}

	public void setBitmap(Bitmap bitmap) {
		object.setImageBitmap(bitmap);
	}

	public void setGravity(int gravity) {
		object.setScaleType(gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}
}
