// Stand-in for the B4A runtime's BALayout: a panel that places each child at its left, top, width
// and height in pixels. Layout files use it as the panel element.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(0, 0, 0, 0);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		for (int i = 0; i < getChildCount(); i++) {
			ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.width), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY));
		}
		ViewGroup.LayoutParams own = getLayoutParams();
		setMeasuredDimension(resolveSize(own == null ? 0 : Math.max(0, own.width), widthSpec),
				resolveSize(own == null ? 0 : Math.max(0, own.height), heightSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.layout(lp.left, lp.top, lp.left + lp.width, lp.top + lp.height);
		}
	}
}
