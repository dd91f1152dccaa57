/*
 * Draws one flower that sways on its own. tick advances its sway phase, stands it on the ground
 * line and wraps it at the screen edges. draw then tilts it about two axes by amounts that each
 * flower scales with its own random levels.
 */
package com.fenrovo.flowers;

import com.fenrovo.opengl.Sprite;

import javax.microedition.khronos.opengles.GL10;

/** Stands on the ground and sways about its base. */
public class Flower extends Sprite {
	public float swayLevelX;
	public float swayLevelZ;
	public float swaySpeed;
	double phase;

	@Override
	public void tick() {
		FlowerEngine e = (FlowerEngine)engine;
		// The phase grows by swaySpeed radians per millisecond of frame time: a swaySpeed of .002
		// adds about .033 each 60 fps frame.
		phase += swaySpeed*e.tf*1000/60;
		y = e.getPlantY(this);
		e.wrap(this);
	}

	@Override
	public void draw(GL10 gl) {
		FlowerEngine e = (FlowerEngine)engine;
		float sway = e.settings.swayLevel*(float)Math.sin(phase);
		gl.glLoadIdentity();
		// Moving down half the height before rotating and back up after puts the pivot at the
		// bottom edge rather than the centre.
		gl.glTranslatef(x-e.realOffsetX, y-plane.height/2, z);
		gl.glRotatef(sway*swayLevelZ, 0, 0, 1);
		gl.glRotatef(sway*swayLevelX, 1, 0, 0);
		gl.glTranslatef(0, plane.height/2, 0);
		plane.setColor(e.flowerColor);
		plane.draw(gl);
	}
}
