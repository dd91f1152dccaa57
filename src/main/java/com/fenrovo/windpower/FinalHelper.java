/*
 * Supplies the wind-power scene's image choices: field types, background types and butterflies.
 * Each name array lines up by index with its image method. Index 0 selects the first image, and
 * any other index falls through to the second.
 */
package com.fenrovo.windpower;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenrovo.flowers.FlowerHelper;
import com.fenrovo.flowers.FlowerImage;
import com.fenrovo.opengl.Image;

public class FinalHelper extends FlowerHelper {
	public FinalHelper(Context c) {
		super(c);
	}

	public String[] getFlowerStrings() {
		return new String[] {"Green Corn Field", "Yellow Rapeseed Field"};
	}
	public String[] getBackgroundStrings() {
		return new String[] {"Forest", "Bushes"};
    }
	public Image[] getFlowerImages(int level) {
		if (level==0) return new Image[]{new FlowerImage(R.drawable.corn3, 1.5f, 0.7f, Bitmap.Config.ARGB_4444, 10, 100, 0.0012f)};
		return new Image[]{new FlowerImage(R.drawable.rape, 1f, 0.5f, Bitmap.Config.ARGB_4444, 10, 100, 0.0012f)};
	}

	public Image getBackgroundImage(int background) {
		if (background==0) return new Image(R.drawable.forest1, 1, 0.25f, Bitmap.Config.ARGB_4444);
		return new Image(R.drawable.forest2, 1, 0.1f, Bitmap.Config.ARGB_4444);
	}

	public Image[] getButterflyImages(int level) {
		// All butterflies share width s, and each second factor sets that image's height relative
		// to it.
		float s=0.12f;
		return new Image[]{new Image(R.drawable.butterfly1, s, s*1.01f, Bitmap.Config.ARGB_4444),
		new Image(R.drawable.butterfly3, s, s*.6f, Bitmap.Config.ARGB_4444),
		new Image(R.drawable.butterfly5, s, s*.63f, Bitmap.Config.ARGB_4444)};
		
	}
}
