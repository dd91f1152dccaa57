/*
 * Runs each wallpaper Engine with its own GLWallpaperEngine built from engineClass. It drives that
 * engine through a GLSurfaceView that renders into the wallpaper's surface. Visibility pauses and
 * resumes rendering, and paging sets the engine's target offsetX.
 */
package com.fenrovo.glwallpaper;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** Runs an engine of engineClass as a live wallpaper, rendering into the wallpaper's surface. */
public class GLWallpaperService extends WallpaperService {
	public Class<? extends GLWallpaperEngine> engineClass;

	@Override
	public Engine onCreateEngine() {
		return new GLEngine();
	}

	public class GLEngine extends Engine {
		public GLWallpaperEngine engine;
		public GLView view;

		public class GLView extends GLSurfaceView {
			public GLView() {
				super(GLWallpaperService.this);
			}

			@Override
			public SurfaceHolder getHolder() {
				// GLSurfaceView takes its surface from getHolder, so returning the wallpaper's
				// holder sends rendering there.
				return getSurfaceHolder();
			}

			@Override
			public void onDetachedFromWindow() {
				super.onDetachedFromWindow();
			}
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			try {
				engine = engineClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			engine.start(GLWallpaperService.this);
			view = new GLView();
			view.setRenderer(engine);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) view.onResume();
			else view.onPause();
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
			// With scrollWidth 20, xOffset .5 (the middle page) asks for offsetX 10, which
			// realOffsetX then eases toward.
			engine.offsetX = xOffset*engine.scrollWidth;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// This is called by hand because the view is never attached to a window; it shuts down
			// the render thread.
			view.onDetachedFromWindow();
		}
	}
}
