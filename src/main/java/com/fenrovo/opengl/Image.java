/*
 * Describes a bitmap resource, its size in world units and its pixel format. load decodes the
 * resource at full resolution and uploads it as a Plane scaled by scale. It recycles the bitmap at
 * once because the texture keeps the pixels.
 */
package com.fenrovo.opengl;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class Image {
	public int id;
	public float width, height;
	public Bitmap.Config config;

	public Image(int id, float width, float height, Bitmap.Config config) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.config = config;
	}

	/** Loads the image into a Plane of its size times scale. */
	public Plane load(OpenGLEngine engine, GL10 gl, float scale) {
		Bitmap bitmap = engine.loadBitmap(id, 1, config);
		Plane plane = new Plane(gl, bitmap, width*scale, height*scale, 1, 1);
		bitmap.recycle();
		return plane;
	}
}
