// Stand-in for the image library's view: shows a data: URI (base64) or a file path, nothing else.
package com.pridefen.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.ImageView;

public class SketchImageView extends ImageView {
	public SketchImageView(Context context) {
		super(context);
	}

	public SketchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** Null or undecodable input leaves the view empty. */
	public void displayImage(String uri) {
		Bitmap bitmap = null;
		if (uri != null && uri.startsWith("data:")) {
			try {
				byte[] bytes = Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT);
				bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
			} catch (IllegalArgumentException e) {
				// malformed base64 leaves the view empty
			}
		} else if (uri != null) {
			bitmap = BitmapFactory.decodeFile(uri);
		}
		setImageBitmap(bitmap);
	}
}
