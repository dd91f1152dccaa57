package com.fenrovo.windpower;

import static org.robolectric.Shadows.shadowOf;

import com.fenrovo.glwallpaper.GLWallpaperService;
import com.fenrovo.opengl.Sprite;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (the README's): Robolectric stands in for the Android host. It opens GLActivity as
 * the launcher does and GLService's engine as the system does, and prints what FakeGL was made to draw.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	FakeGL fake = new FakeGL();

	@Test
	public void start() {
		GLActivity activity = Robolectric.setupActivity(GLActivity.class);
		fake.surface(activity.e);
		show("GLActivity preview", activity.e);
		activity.sbWindTurbineCount.setProgress(10);
		shadowOf(activity.sbWindTurbineCount).getOnSeekBarChangeListener().onStopTrackingTouch(activity.sbWindTurbineCount);
		show("preview after the turbine count was set to 10", activity.e);
		GLWallpaperService.GLEngine wallpaper = (GLWallpaperService.GLEngine)Robolectric.setupService(GLService.class).onCreateEngine();
		wallpaper.onCreate(wallpaper.getSurfaceHolder());
		fake.surface(wallpaper.engine);
		show("wallpaper", (FinalEngine)wallpaper.engine);
		wallpaper.onOffsetsChanged(1, 0, .25f, 0, 0, 0);
		show("wallpaper scrolled to the last page", (FinalEngine)wallpaper.engine);
	}

	void show(String step, FinalEngine e) {
		fake.frames(e, 60);
		Map<String, Integer> kinds = new TreeMap<String, Integer>();
		for (Sprite s : e.sprites) kinds.merge(s.getClass().getSimpleName(), 1, Integer::sum);
		System.out.printf("%s: %s, %d quads a frame, camera at x=%.1f%n", step, kinds, fake.quads, e.realOffsetX);
		for (Sprite s : e.sprites) {
			if (s instanceof FinalEngine.WindTurbine) System.out.printf("  turbine x=%.1f z=%.1f, blades at %.0f degrees%n", s.x, s.z, ((FinalEngine.WindTurbine)s).spinner%360);
		}
	}
}
