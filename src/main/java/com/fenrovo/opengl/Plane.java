/*
 * The constructor generates a texture, sets linear filtering, copies the bitmap in and builds
 * direct buffers of corner positions and texture coordinates. draw binds these and draws a
 * four-vertex triangle strip tinted by color. Both need a current GL context on the calling
 * thread.
 */
package com.fenrovo.opengl;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/** A textured quad centred on the origin; the texture is uploaded at once, so the bitmap may be recycled. */
public class Plane {
	public float width, height;
	float[] color = {1, 1, 1, 1};
	int[] texture = new int[1];
	FloatBuffer vertices, coords;

	public Plane(GL10 gl, Bitmap bitmap, float width, float height, int repeatX, int repeatY) {
		this.width = width;
		this.height = height;
		vertices = buffer(-width/2, -height/2, width/2, -height/2, -width/2, height/2, width/2, height/2);
		// Texture v runs opposite to vertex y because bitmap rows start at the top. repeatX and
		// repeatY above 1 tile the image under GL's default repeat wrap mode.
		coords = buffer(0, repeatY, repeatX, repeatY, 0, 0, repeatX, 0);
		gl.glGenTextures(1, texture, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
	}

	static FloatBuffer buffer(float... values) {
		// GL reads these through pointers, so the buffer must be direct and in native order: 4
		// bytes per float, rewound to 0.
		FloatBuffer b = ByteBuffer.allocateDirect(values.length*4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		b.put(values).position(0);
		return b;
	}

	public void setColor(float[] rgba) {
		// The array itself is kept, so later changes to it, such as to flowerColor, show on the
		// next draw.
		color = rgba;
	}

	public void draw(GL10 gl) {
		gl.glColor4f(color[0], color[1], color[2], color[3]);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}
}
