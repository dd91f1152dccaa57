/*
 * Adds planting data to an Image. plantFlowers makes rows*perRow flowers from it, spreads the rows
 * over the depth and gives each flower this sway speed.
 */
package com.fenrovo.flowers;

import android.graphics.Bitmap;

import com.fenrovo.opengl.Image;

/** A flower image planted in rows of perRow flowers that sway at swaySpeed. */
public class FlowerImage extends Image {
	public int rows;
	public int perRow;
	public float swaySpeed;

	public FlowerImage(int id, float width, float height, Bitmap.Config config, int rows, int perRow, float swaySpeed) {
		super(id, width, height, config);
		this.rows = rows;
		this.perRow = perRow;
		this.swaySpeed = swaySpeed;
	}
}
