/*
 * Each tick copies the camera's realOffsetX into x and takes y from the ground line at the
 * backdrop's depth.
 */
package com.fenrovo.flowers;

import com.fenrovo.opengl.Sprite;

/** Stands on the horizon at the far end and does not scroll. */
public class Background extends Sprite {
	@Override
	public void tick() {
		x = engine.realOffsetX;
		y = ((FlowerEngine)engine).getPlantY(this);
	}
}
