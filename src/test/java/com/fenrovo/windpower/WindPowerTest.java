/*
 * Runs the app under Robolectric with FakeGL in place of the GL driver. The helpers build the
 * wallpaper engine or the settings activity, give it a 480x800 surface and draw one frame. Tests
 * then draw more frames and inspect the sprite list and the saved preferences. A settings change
 * reaches an engine only on its next frame, so each check of a rebuild draws one first.
 */
package com.fenrovo.windpower;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenrovo.flowers.Background;
import com.fenrovo.flowers.Flower;
import com.fenrovo.flowers.FlowerEngine;
import com.fenrovo.glwallpaper.GLWallpaperService;
import com.fenrovo.opengl.OpenGLEngine;
import com.fenrovo.opengl.Sprite;
import com.fenrovo.windpower.FinalEngine.WindTurbine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindPowerTest {
	FakeGL fake = new FakeGL();

	GLWallpaperService.GLEngine wallpaper() {
		GLWallpaperService.GLEngine w = (GLWallpaperService.GLEngine)Robolectric.setupService(GLService.class).onCreateEngine();
		// The engine is built from engineClass in onCreate, so this must run before w.engine is
		// used.
		w.onCreate(w.getSurfaceHolder());
		fake.surface(w.engine);
		fake.frames(w.engine, 1);
		return w;
	}

	GLActivity activity() {
		GLActivity a = Robolectric.setupActivity(GLActivity.class);
		fake.surface(a.e);
		fake.frames(a.e, 1);
		return a;
	}

	static <T> List<T> all(FinalEngine e, Class<T> c) {
		List<T> found = new ArrayList<T>();
		for (Sprite s : e.sprites) if (c.isInstance(s)) found.add(c.cast(s));
		return found;
	}

	static FinalSettings saved() {
		// A new instance reads the preferences file again, so it shows what was saved.
		return new FinalSettings(RuntimeEnvironment.getApplication());
	}

	@Test
	public void wallpaperDrawsSavedTurbinesOverFieldWithButterflies() {
		FinalSettings s = saved();
		s.windTurbineCount = 4;
		s.clockwiseSpinning = false;
		// Saving before the wallpaper exists means its first init already sees these values.
		s.save();
		FinalEngine e = (FinalEngine)wallpaper().engine;
		fake.frames(e, 10);
		assertEquals(4, all(e, WindTurbine.class).size());
		assertEquals(1000, all(e, Flower.class).size());
		assertEquals(1, all(e, Background.class).size());
		assertEquals(3, all(e, FlowerEngine.Butterfly.class).size());
		// glClear zeroes the count each frame, so this counts the last frame only. Flowers, the
		// background and the butterflies each draw one quad, and each turbine draws two.
		assertEquals(1000+1+3+2*4, fake.quads);
		for (WindTurbine t : all(e, WindTurbine.class)) assertTrue(t.spinner > 0);
		// Butterfly z is -(near+depth*(far-near)) with depth in [0,1), so this checks the engine's
		// near and far butterfly depths.
		for (Sprite b : all(e, FlowerEngine.Butterfly.class)) assertTrue(b.z <= -5 && b.z >= -20);
	}

	@Test
	public void scrollingMovesCameraAndTurbinesComeBackAtOtherEdge() {
		GLWallpaperService.GLEngine w = wallpaper();
		FinalEngine e = (FinalEngine)w.engine;
		Sprite butterfly = all(e, FlowerEngine.Butterfly.class).get(0);
		butterfly.x = 1000;
		fake.frames(e, 1);
		// At x 1000 the butterfly is off the right, so wrap moves it half its width past the left
		// edge.
		assertTrue(butterfly.x < e.realOffsetX);
		w.onOffsetsChanged(1, 0, .25f, 0, 0, 0);
		fake.frames(e, 200);
		// The gap shrinks by a factor of 1-.1*.96 each frame, to about 2e-9 of itself after 200
		// frames.
		assertEquals(e.scrollWidth, e.realOffsetX, .01f);
		for (WindTurbine t : all(e, WindTurbine.class)) {
			// This bound is half the view width at the turbine's depth plus the blade width.
			assertTrue(Math.abs(t.x-e.realOffsetX) <= -t.z*OpenGLEngine.TAN*e.aspect+e.blade.width);
		}
	}

	@Test
	public void turbineSettingsAreSavedAndRebuildPreviewAndWallpaper() {
		GLActivity a = activity();
		FinalEngine running = (FinalEngine)wallpaper().engine;
		assertEquals("Wind turbines: 6", a.txtWindTurbineCount.getText().toString());
		a.sbWindTurbineCount.setProgress(3);
		// The listener is called by hand, as lifting a finger would call it.
		shadowOf(a.sbWindTurbineCount).getOnSeekBarChangeListener().onStopTrackingTouch(a.sbWindTurbineCount);
		a.sbClosestWindTurbine.setProgress(50);
		shadowOf(a.sbClosestWindTurbine).getOnSeekBarChangeListener().onStopTrackingTouch(a.sbClosestWindTurbine);
		a.cbClockwiseSpinning.performClick();
		assertEquals(3, saved().windTurbineCount);
		assertFalse(saved().clockwiseSpinning);
		// The preview and the separate wallpaper engine must both rebuild from the saved values on
		// their next frame.
		for (FinalEngine e : new FinalEngine[] {a.e, running}) {
			fake.frames(e, 1);
			assertEquals(3, all(e, WindTurbine.class).size());
			assertEquals(-50, all(e, WindTurbine.class).get(2).z, 0);
		}
	}

	@Test
	public void fieldAndBackgroundChoiceReloadsScene() {
		GLActivity a = activity();
		a.spnFlowers.setSelection(1);
		a.spnBackground.setSelection(1);
		// Robolectric delivers spinner selections through the main looper, so the looper is idled
		// before reading.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, saved().flower);
		assertEquals(1, saved().background);
		// This frame's checkChangedSettings sees field 1 and background 1 and reruns init.
		fake.frames(a.e, 1);
		assertEquals(1000, all(a.e, Flower.class).size());
		assertEquals(1, all(a.e, Flower.class).get(0).plane.width, 0);
		Background b = all(a.e, Background.class).get(0);
		// load scales width and height alike, so this ratio is the backdrop image's own.
		assertEquals(.1f, b.plane.height/b.plane.width, 1e-4);
		assertEquals(6, all(a.e, WindTurbine.class).size());
	}

	@Test
	public void fullVersionButtonOpensStorePage() {
		GLActivity a = activity();
		a.findViewById(R.id.btnUnlockSettings).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.fenrovo.windpowerfull", i.getDataString());
	}

	@Test
	public void settingsDefaultAndReadBackWhatWasSaved() {
		FinalSettings s = saved();
		// These are the values read when nothing has been saved yet.
		assertArrayEquals(new int[] {6, 32, 30, 0, 0}, new int[] {s.windTurbineCount, s.closestWindTurbine, s.windTurbineSpeed, s.flower, s.background});
		assertTrue(s.clockwiseSpinning);
		s.windTurbineCount = 2;
		s.closestWindTurbine = 40;
		s.windTurbineSpeed = 70;
		s.flower = 1;
		s.background = 1;
		s.clockwiseSpinning = false;
		s.save();
		s = saved();
		assertArrayEquals(new int[] {2, 40, 70, 1, 1}, new int[] {s.windTurbineCount, s.closestWindTurbine, s.windTurbineSpeed, s.flower, s.background});
		assertFalse(s.clockwiseSpinning);
	}

	@Test
	public void turbinesRebuildOnceWhenBothValuesChangeAndNoneForZero() {
		// An array, so the anonymous subclass can change the count.
		int[] builds = {0};
		FinalEngine e = new FinalEngine() {
			public void buildWindTurbines() {
				builds[0]++;
				super.buildWindTurbines();
			}
		};
		e.start(RuntimeEnvironment.getApplication());
		fake.surface(e);
		fake.frames(e, 1);
		e.s.windTurbineCount = 2;
		e.s.closestWindTurbine = 50;
		// Both values change before a single frame, so the builds total 2 (first init plus one
		// rebuild), not 3.
		fake.frames(e, 1);
		assertEquals(2, builds[0]);
		assertEquals(2, all(e, WindTurbine.class).size());
		e.s.windTurbineCount = 0;
		fake.frames(e, 1);
		assertEquals(0, all(e, WindTurbine.class).size());
	}

	@Test
	public void frontRowIsStillAndDeeperRowsSwayFaster() {
		FinalEngine e = (FinalEngine)wallpaper().engine;
		int front = 0;
		for (Flower f : all(e, Flower.class)) {
			// Row 0 sits exactly at startZ because its offset is plantMaxDistance*0/rows.
			if (f.z == e.startZ) {
				front++;
				assertEquals(0, f.swaySpeed+f.swayLevelX+f.swayLevelZ, 0);
			} else assertEquals(.0012f+(-f.z-5)/40*.002f, f.swaySpeed, 1e-6);
		}
		// 100 equals the sum of perRow over the field's images, since each image plants one front
		// row.
		assertEquals(100, front);
	}

	@Test
	public void groundRisesToHorizonAndStaysThere() {
		FinalEngine e = (FinalEngine)wallpaper().engine;
		Sprite s = new Sprite();
		s.plane = e.pike;
		float[][] depthAndLevel = {{5, 0}, {25, .1f}, {45, .2f}, {90, .2f}};
		for (float[] d : depthAndLevel) {
			s.z = -d[0];
			// These levels fit far = 5+40 = 45 and a level cap of .2. Depth 25 gives 20/40*.2 =
			// .1, and 90 is held at .2 by Math.min. The 8 is half the plane's height.
			assertEquals((2*d[1]-1)*d[0]*OpenGLEngine.TAN+8, e.getPlantY(s), 1e-4);
		}
	}
}
