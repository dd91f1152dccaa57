/*
 * Adds a field of spinning wind turbines to the flower scene, on top of the inherited flower,
 * butterfly and background drawing. start registers the turbine settings and helper before the
 * base engine starts, init builds the two shared textured planes once, and buildWindTurbines turns
 * the count and nearest-distance settings into WindTurbine sprites. Each frame,
 * checkChangedSettings rebuilds the turbines when either setting has changed. Each turbine then
 * advances its blade angle in tick and draws the shared tower and blade planes at its own
 * position.
 */
package com.fenrovo.windpower;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenrovo.flowers.Background;
import com.fenrovo.flowers.Flower;
import com.fenrovo.flowers.FlowerEngine;
import com.fenrovo.opengl.OpenGLEngine;
import com.fenrovo.opengl.Plane;
import com.fenrovo.opengl.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class FinalEngine extends FlowerEngine {
	public Plane pike;
	public Plane blade;
	
	public FinalSettings s;
	
	public int windTurbineCount;
	public int closestWindTurbine;
	
	public FinalEngine() {
        maxHorizonLevel = .8f;
    }

    /**
     * The settings and helper are registered before super.start so the base engine starts with the
     * turbine-aware versions.
     */
    public void start(Context context) {
		s=new FinalSettings(context);
		registerSettings(s);
		registerHelper(new FinalHelper(context));
        super.start(context);
    }
	
	@Override
	public void init(GL10 gl) {
		if (!initialized) {
			super.init(gl);
			// Each bitmap is recycled right after its Plane is built from it, so only the planes
			// hold the images afterwards.
			Bitmap bitmap=loadBitmap(R.drawable.pike, -2, Bitmap.Config.ARGB_4444);
	        pike=new Plane(gl, bitmap, 1.0f, 16, 1, 1);
	        bitmap.recycle();
	        bitmap=loadBitmap(R.drawable.blades, -2, Bitmap.Config.ARGB_4444);
	        blade=new Plane(gl, bitmap, 12, 12, 1, 1);
	        bitmap.recycle();
	        s.swayLevel=10;
	        horizonFarthestFlower=true;
	        butterflyFarZ=20;
	        butterflyNearZ=5;
		}
	}

	@Override
	public void customInitBackground(Background b) {
		
	}

	@Override
	public void tick() {
		super.tick();
		
	}

	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
	}
	
	@Override
	public void doubleTap(float x, float y) {}
	
	/**
	 * Flowers planted exactly at startZ depth stand still. Farther ones sway faster in proportion
	 * to their distance, e.g. if startZ is -5, plantMaxDistance is 100 and z is -55, swaySpeed
	 * grows by 50/100*.002 = .001.
	 */
	public void plantFlowers() {
		super.plantFlowers();
		synchronized (this) {
			for (Sprite s : sprites) {
				if (s instanceof Flower) {
					Flower f = (Flower) s;
					if (Math.abs(f.z)==Math.abs(startZ)) {
						f.swayLevelX = 0;
						f.swayLevelZ = 0;
						f.swaySpeed = 0;
					}
					else f.swaySpeed+=(Math.abs(f.z)-Math.abs(startZ))/Math.abs(plantMaxDistance)*.002;
				}
			}
		}
	}
	
	public void buildWindTurbines() {
		synchronized (this) {
			// The snapshot fields are copied here, so checkChangedSettings triggers at most one
			// rebuild per change even when both settings changed.
			removeSprites(WindTurbine.class);
			windTurbineCount=s.windTurbineCount;
			closestWindTurbine=s.closestWindTurbine;
			for (int i=0; i<s.windTurbineCount; i++) {
				// Turbines are spread evenly in depth from closestWindTurbine out to the maximum
				// distance. With 6 turbines, closest 32 and a maximum of 92, i=3 gives z =
				// -60*.5-32 = -62. With a count of 0 the loop never runs, so the division is never
				// reached.
				float percent = (float)i/s.windTurbineCount;
				WindTurbine wt = new WindTurbine(this);
				wt.z = -(getMaxDistance()-s.closestWindTurbine)*percent-s.closestWindTurbine;
				// The random x stays within ±.415*aspect*|z| of the current scroll offset, so the
				// spread widens with depth.
				wt.x = realOffsetX + (rand.nextFloat()-.5f)*.415f*2*aspect*Math.abs(wt.z);
				wt.y = 0;
				// This replaces the constructor's speed with a value in [1, 2).
				wt.speed = 1+rand.nextFloat();
				sprites.add(wt);
			}
		}
	}
	
	@Override
	public void checkChangedSettings(GL10 gl) {
		super.checkChangedSettings(gl);
		if (windTurbineCount != s.windTurbineCount) buildWindTurbines();
		if (closestWindTurbine != s.closestWindTurbine) buildWindTurbines();
	}

	/**
	 * Holds the blade angle in degrees. Its sign follows clockwiseSpinning, and its rate is speed
	 * times windTurbineSpeed percent times the frame factor tf.
	 */
	public class WindTurbine extends Sprite {
		double spinner = 0;
		double speed;
		int offset;
		
		public WindTurbine(OpenGLEngine engine) {
			registerEngine(engine);
			plane=pike;
			speed = .07+FinalEngine.this.rand.nextDouble()*.12;
			offset = FinalEngine.this.rand.nextInt(1000000);
		}
		
		@Override
		public void tick() {
			super.tick();
			if (!FinalEngine.this.s.clockwiseSpinning) spinner += speed*(FinalEngine.this.s.windTurbineSpeed/100.0)*FinalEngine.this.tf;
			else spinner -= speed*(FinalEngine.this.s.windTurbineSpeed/100.0)*FinalEngine.this.tf;
			
			y = getPlantY(this);
			// A turbine that has left the view is moved to the opposite screen edge based on the
			// scroll direction, so scrolling keeps turbines in sight.
			if (!FinalEngine.this.isVisible(x, y, z, blade.width, pike.height)) {
				if (realOffsetX>offsetX) x = engine.getX(0, z, blade.width)-blade.width+realOffsetX;
				else x = engine.getX(1, z, blade.width)+realOffsetX;
			}
		}
		
		@Override
		public void draw(GL10 gl) {
			pike.setColor(flowerColor);
			blade.setColor(flowerColor);
			gl.glLoadIdentity();
			gl.glTranslatef(x-realOffsetX, y, z);
			pike.draw(gl);
			// Java's % keeps the sign, so the angle stays within (-360, 360) whichever way the
			// blades spin.
			float rot = (float)(spinner%360);
			// Moves the origin to the hub, 13% across and 46.4% up the tower, so the blades rotate
			// about that point.
			gl.glTranslatef(0.13f*pike.width, 0.464f*pike.height, 0);
			gl.glRotatef(rot, 0, 0, 1);
			blade.draw(gl);
		}
	}
}
