// Stand-in for the B4A runtime's WebViewWrapper: a WebView that loads pages in itself and raises
// <event>_pagefinished(url) when a page finishes.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		object.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				ba.raiseEvent(view, eventName + "_pagefinished", url);
			}
		});
	}

	public void LoadUrl(String url) {
		object.loadUrl(url);
	}

	public void StopLoading() {
		object.stopLoading();
	}

	public String getUrl() {
		return object.getUrl();
	}

	/** Draws the view into a bitmap of its size. */
	public CanvasWrapper.BitmapWrapper CaptureBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		object.draw(new Canvas(bitmap));
		CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
		wrapper.setObject(bitmap);
		return wrapper;
	}
}
