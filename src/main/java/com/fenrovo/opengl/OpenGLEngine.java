/*
 * onSurfaceChanged sets the viewport and projection and then calls init. Each onDrawFrame measures
 * tf, lets a subclass rebuild on changed settings, ticks every sprite and draws them sorted by z.
 * offsetX is where scrolling wants the camera and realOffsetX is where it is; sprites draw
 * relative to realOffsetX. Every change to sprites must hold the engine's lock, as tick and draw
 * do.
 */
package com.fenrovo.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** Renders the sprites with a 45 degree perspective; tf is the frame time in 60 fps frames. */
public class OpenGLEngine implements GLSurfaceView.Renderer {
	/**
	 * At depth d the view spans ±d*TAN vertically and ±d*TAN*aspect horizontally.
	 */
	public static final float TAN = (float)Math.tan(Math.PI/8);
	public Context context;
	public Random rand = new Random();
	public List<Sprite> sprites = new ArrayList<Sprite>();
	public boolean initialized;
	public float aspect = 1;
	public float tf = 1;
	public float offsetX;
	public float realOffsetX;
	long lastFrame;

	public void start(Context context) {
		this.context = context;
	}

	public void init(GL10 gl) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		initialized = true;
	}

	public Bitmap loadBitmap(int id, int sampleSize, Bitmap.Config config) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inPreferredConfig = config;
		o.inSampleSize = sampleSize;
		return BitmapFactory.decodeResource(context.getResources(), id, o);
	}

	public void checkChangedSettings(GL10 gl) {}

	public void tick() {
		// The camera moves 10% of the remaining gap per 60 fps frame, and all of it for frames of
		// tf 10 or more: 20 units off, it moves 2, then 1.8.
		realOffsetX += (offsetX-realOffsetX)*Math.min(1, .1f*tf);
		synchronized (this) {
			for (Sprite s : sprites) s.tick();
		}
	}

	public void draw(GL10 gl) {
		gl.glClearColor(.55f, .75f, 1, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		synchronized (this) {
			// Ascending z puts the farthest sprites first, so nearer ones blend over them, since
			// no depth test is enabled.
			sprites.sort((a, b) -> Float.compare(a.z, b.z));
			for (Sprite s : sprites) s.draw(gl);
		}
	}

	public void removeSprites(Class<?> c) {
		synchronized (this) {
			sprites.removeIf(c::isInstance);
		}
	}

	public float getMaxDistance() {
		return 100;
	}

	/** x of a sprite whose left side is at screen fraction xLevel at depth z. */
	public float getX(float xLevel, float z, float width) {
		// At z -10 and aspect .6, xLevel 0 gives -2.49+width/2 and xLevel 1 gives 2.49+width/2.
		return (2*xLevel-1)*Math.abs(z)*TAN*aspect+width/2;
	}

	public boolean isVisible(float x, float y, float z, float width, float height) {
		// The y test is made against a view centred on 0, because the camera never moves
		// vertically.
		return Math.abs(x-realOffsetX) <= width/2+Math.abs(z)*TAN*aspect && Math.abs(y) <= height/2+Math.abs(z)*TAN;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		initialized = false;
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		aspect = (float)width/height;
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 45, aspect, 1, getMaxDistance());
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		init(gl);
	}

	public void onDrawFrame(GL10 gl) {
		long now = SystemClock.uptimeMillis();
		// The first frame keeps tf at 1. After that, 16 ms between frames gives tf .96 and 33 ms
		// gives about 2.
		if (lastFrame != 0) tf = (now-lastFrame)/(1000f/60);
		lastFrame = now;
		checkChangedSettings(gl);
		tick();
		draw(gl);
	}
}
