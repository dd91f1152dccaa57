/*
 * Adds the scroll range: paging the wallpaper moves offsetX between 0 and scrollWidth. doubleTap
 * does nothing here.
 */
package com.fenrovo.glwallpaper;

import com.fenrovo.opengl.OpenGLEngine;

public class GLWallpaperEngine extends OpenGLEngine {
	/** offsetX at the wallpaper's last page (xOffset 1). */
	public float scrollWidth = 20;

	public void doubleTap(float x, float y) {}
}
