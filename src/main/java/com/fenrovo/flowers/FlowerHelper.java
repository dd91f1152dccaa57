/*
 * Supplies the spinner labels and the Image resources that FlowerEngine loads, given a field level
 * or background index. The indices are the spinner positions stored in settings. FlowerEngine
 * casts every flower image it gets to FlowerImage.
 */
package com.fenrovo.flowers;

import android.content.Context;

import com.fenrovo.opengl.Image;

/** Names and images of the fields and backgrounds, by level. */
public abstract class FlowerHelper {
	public Context context;

	public FlowerHelper(Context c) {
		context = c;
	}

	public abstract String[] getFlowerStrings();
	public abstract String[] getBackgroundStrings();
	public abstract Image[] getFlowerImages(int level);
	public abstract Image getBackgroundImage(int background);
	public abstract Image[] getButterflyImages(int level);
}
