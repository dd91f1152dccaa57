/*
 * Hosts the settings screen. onCreate builds an engine of engineClass by reflection and makes it
 * the renderer of the preview GLSurfaceView. It then fills the two spinners from the engine's
 * helper. Picking an item writes its position into the engine's settings and saves them, and the
 * engine rebuilds its scene on its next frame once it sees the new values. engineClass must be set
 * before onCreate. The engine's settings and helper must be set before initControls, or they are
 * null there.
 */
package com.fenrovo.flowers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.fenrovo.glwallpaper.GLWallpaperEngine;

/** Settings screen with a preview of the engine of engineClass. */
public class FlowerActivity extends Activity implements AdapterView.OnItemSelectedListener {
	public Class<? extends GLWallpaperEngine> engineClass;
	public String fullVersionURL;
	public FlowerEngine engine;
	public GLSurfaceView glview;
	public Spinner spnFlowers;
	public Spinner spnBackground;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		GLWallpaperEngine e;
		try {
			// This needs a public no-argument constructor; any reflection failure ends creation
			// with an unchecked exception.
			e = engineClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException x) {
			throw new RuntimeException(x);
		}
		e.start(this);
		// registerEngine comes before setRenderer, which starts the render thread, so an override
		// can attach settings and helper before init reads them.
		registerEngine(e);
		glview = findViewById(R.id.glview);
		glview.setRenderer(e);
		initControls();
	}

	public void registerEngine(GLWallpaperEngine engine) {
		// The cast fails unless engineClass extends FlowerEngine.
		this.engine = (FlowerEngine)engine;
	}

	public void initControls() {
		spnFlowers = spinner(R.id.spnFlowers, engine.helper.getFlowerStrings());
		spnBackground = spinner(R.id.spnBackground, engine.helper.getBackgroundStrings());
	}

	Spinner spinner(int id, String[] items) {
		Spinner s = findViewById(id);
		s.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items));
		s.setOnItemSelectedListener(this);
		return s;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Any spinner other than spnFlowers is taken to be the background spinner.
		if (parent == spnFlowers) engine.settings.flower = position;
		else engine.settings.background = position;
		// The commit also fires the preferences listener, which loads back the values just
		// written.
		saveSettings();
	}

	public void onNothingSelected(AdapterView<?> parent) {}

	public void setValues() {
		// Each setSelection that changes the position can call onItemSelected and so save again.
		spnFlowers.setSelection(engine.settings.flower);
		spnBackground.setSelection(engine.settings.background);
	}

	public void saveSettings() {
		engine.settings.save();
	}

	public void btnUnlockSettingsClick(View view) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fullVersionURL)));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The preview's render thread pauses and resumes with the activity, so no frames are drawn
		// while the screen is hidden.
		glview.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glview.onResume();
	}
}
