/*
 * Makes the service build FinalEngine instances; engineClass has to be set before onCreateEngine
 * runs.
 */
package com.fenrovo.windpower;

import com.fenrovo.glwallpaper.GLWallpaperService;

public class GLService extends GLWallpaperService {
	@Override
	public void onCreate() {
		engineClass = FinalEngine.class;
		super.onCreate();
	}
}
