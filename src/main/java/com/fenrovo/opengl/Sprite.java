/*
 * Holds a position and a plane. draw places the plane at x relative to the camera's realOffsetX;
 * tick does nothing and is left to subclasses to animate.
 */
package com.fenrovo.opengl;

import javax.microedition.khronos.opengles.GL10;

public class Sprite {
	public OpenGLEngine engine;
	public Plane plane;
	public float x, y, z;

	public void registerEngine(OpenGLEngine engine) {
		this.engine = engine;
	}

	public void tick() {}

	public void draw(GL10 gl) {
		gl.glLoadIdentity();
		gl.glTranslatef(x-engine.realOffsetX, y, z);
		plane.draw(gl);
	}
}
