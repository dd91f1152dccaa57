/*
 * Loads and animates the flower scene on top of OpenGLEngine. init loads the planes for the chosen
 * field and background and swaps in new background and butterfly sprites. plantFlowers then
 * replaces every flower. Each frame, checkChangedSettings compares the settings with the values
 * last loaded and reruns init if they differ. Sprites place themselves with getPlantY and reappear
 * at the opposite edge through wrap. Every change to the sprite list holds the engine's lock,
 * which tick and draw also take.
 */
package com.fenrovo.flowers;

import com.fenrovo.glwallpaper.GLWallpaperEngine;
import com.fenrovo.opengl.Image;
import com.fenrovo.opengl.Plane;
import com.fenrovo.opengl.Sprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * A field of flowers in rows from startZ back over plantMaxDistance, a background on the horizon and
 * butterflies. The ground rises from the bottom of the screen at startZ to the horizon, which is
 * maxHorizonLevel of the height below the top.
 */
public class FlowerEngine extends GLWallpaperEngine {
	public FlowerSettings settings;
	public FlowerHelper helper;
	public float maxHorizonLevel = .5f;
	public boolean horizonFarthestFlower = false;
	public float butterflyNearZ = 3;
	public float butterflyFarZ = 10;
	public float startZ = -5;
	public float plantMaxDistance = 40;
	public float[] flowerColor = {1, 1, 1, 1};
	public int flower;
	public int background;
	Image[] flowerImages;
	Plane[] flowerPlanes;

	public void registerSettings(FlowerSettings settings) {
		this.settings = settings;
	}

	public void registerHelper(FlowerHelper helper) {
		this.helper = helper;
	}

	@Override
	public void init(GL10 gl) {
		super.init(gl);
		flower = settings.flower;
		background = settings.background;
		Background b = new Background();
		b.registerEngine(this);
		// With the default maximum distance this gives z -99, just inside the far clipping plane
		// at 100.
		b.z = 1-getMaxDistance();
		// -2*z*TAN*aspect is the full view width at that depth: about 82*aspect units, or 49.2 at
		// 480x800.
		b.plane = helper.getBackgroundImage(background).load(this, gl, -2*b.z*TAN*aspect);
		customInitBackground(b);
		flowerImages = helper.getFlowerImages(flower);
		flowerPlanes = new Plane[flowerImages.length];
		for (int i = 0; i < flowerImages.length; i++) flowerPlanes[i] = flowerImages[i].load(this, gl, 1);
		synchronized (this) {
			// The old background and butterflies go first so that a rerun of init after a settings
			// change does not duplicate them; plantFlowers does the same for flowers.
			removeSprites(Background.class);
			removeSprites(Butterfly.class);
			sprites.add(b);
			for (Image i : helper.getButterflyImages(flower)) sprites.add(new Butterfly(i.load(this, gl, 1)));
		}
		plantFlowers();
	}

	public void customInitBackground(Background b) {}

	public void plantFlowers() {
		synchronized (this) {
			removeSprites(Flower.class);
			for (int i = 0; i < flowerImages.length; i++) {
				FlowerImage image = (FlowerImage)flowerImages[i];
				for (int row = 0; row < image.rows; row++) {
					for (int n = 0; n < image.perRow; n++) {
						Flower f = new Flower();
						f.registerEngine(this);
						f.plane = flowerPlanes[i];
						// Rows are spread evenly back from startZ: with startZ -5,
						// plantMaxDistance 40 and 10 rows, row 3 stands at z -17.
						f.z = startZ-plantMaxDistance*row/image.rows;
						// x is random within ±.415*aspect*|z| of the camera, just past the visible
						// half width TAN*aspect*|z| (TAN ≈ .414).
						f.x = realOffsetX+(rand.nextFloat()-.5f)*.415f*2*aspect*Math.abs(f.z);
						f.swayLevelX = rand.nextFloat();
						f.swayLevelZ = rand.nextFloat();
						f.swaySpeed = image.swaySpeed;
						sprites.add(f);
					}
				}
			}
		}
	}

	/** World y of a sprite standing on the ground at its depth. */
	public float getPlantY(Sprite s) {
		float near = Math.abs(startZ), depth = Math.abs(s.z);
		float far = horizonFarthestFlower ? near+plantMaxDistance : getMaxDistance();
		// level runs from 0 at startZ up to 1-maxHorizonLevel at far, and is capped there by
		// Math.min. With the defaults (near 5, far 100, .5), depth 52.5 gives 47.5/95*.5 = .25, so
		// y = -.5*52.5*.414 + h/2 ≈ -10.9 + h/2. Depths nearer than startZ give a negative level,
		// below the screen bottom.
		float level = Math.min(1, (depth-near)/(far-near))*(1-maxHorizonLevel);
		return (2*level-1)*depth*TAN+s.plane.height/2;
	}

	/** Moves a sprite that left the view just outside the other edge. */
	public void wrap(Sprite s) {
		if (isVisible(s.x, s.y, s.z, s.plane.width, s.plane.height)) return;
		// The sprite is placed half its width beyond the opposite edge. That is exactly the
		// isVisible bound, and the <= there accepts it, so the sprite is not wrapped again on the
		// next tick.
		if (s.x > realOffsetX) s.x = getX(0, s.z, s.plane.width)-s.plane.width+realOffsetX;
		else s.x = getX(1, s.z, s.plane.width)+realOffsetX;
	}

	@Override
	public void checkChangedSettings(GL10 gl) {
		// Here only the field and background trigger a rebuild; init sets initialized again and
		// reloads every plane.
		if (settings.flower != flower || settings.background != background) {
			initialized = false;
			init(gl);
		}
	}

	/**
	 * Each butterfly keeps a random depth fraction and a drift of up to ±.02 per 60 fps frame.
	 * tick recomputes z from butterflyNearZ and butterflyFarZ, so changes to those fields take
	 * effect at once. It then hovers .5 above the ground line and flaps by scaling x with
	 * |sin(flap)|.
	 */
	public class Butterfly extends Sprite {
		float depth = rand.nextFloat();
		float speed = (rand.nextFloat()-.5f)*.04f;
		float flap;

		public Butterfly(Plane plane) {
			registerEngine(FlowerEngine.this);
			this.plane = plane;
			// The start x is random across the view width at the near depth, offset by the camera.
			x = getX(rand.nextFloat(), butterflyNearZ, 0)+realOffsetX;
		}

		@Override
		public void tick() {
			z = -(butterflyNearZ+depth*(butterflyFarZ-butterflyNearZ));
			x += speed*tf;
			y = getPlantY(this)+.5f;
			flap += .4f*tf;
			wrap(this);
		}

		@Override
		public void draw(GL10 gl) {
			gl.glLoadIdentity();
			gl.glTranslatef(x-realOffsetX, y, z);
			gl.glScalef(Math.abs((float)Math.sin(flap)), 1, 1);
			plane.draw(gl);
		}
	}
}
