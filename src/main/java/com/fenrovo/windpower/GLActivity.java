/*
 * Settings screen that adds wind-turbine controls to the flower activity. It writes them into the
 * running engine's FinalSettings and saves them. onCreate names FinalEngine as the engine class,
 * and registerEngine keeps a typed reference to it. initControls wires the three seek bars and
 * then calls setValues, which copies the current settings into every control.
 */
package com.fenrovo.windpower;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrovo.flowers.FlowerActivity;
import com.fenrovo.glwallpaper.GLWallpaperEngine;

public class GLActivity extends FlowerActivity {
	public CheckBox cbClockwiseSpinning;

	public SeekBar sbWindTurbineCount;
	public TextView txtWindTurbineCount;
	public SeekBar sbClosestWindTurbine;
	public TextView txtClosestWindTurbine;
	public SeekBar sbWindTurbineSpeed;
	public TextView txtWindTurbineSpeed;
	
	public FinalEngine e;
	
	public void registerEngine(GLWallpaperEngine engine) {
    	// The cast requires the registered engine to be a FinalEngine, which onCreate arranges
    	// through engineClass.
    	e=(FinalEngine)engine;
    	super.registerEngine(engine);
    }
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These are set before super.onCreate so they are already in place while it runs.
		engineClass = FinalEngine.class;
		fullVersionURL = "market://details?id=com.fenrovo.windpowerfull";
		super.onCreate(savedInstanceState);
	}
	
	@Override
    public void initControls() {
		super.initControls();
		
		cbClockwiseSpinning=findViewById(R.id.cbClockwiseSpinning);
		
		txtWindTurbineCount=findViewById(R.id.txtWindTurbineCount);
		// The null check attaches each listener only once when initControls runs again. The label
		// views are fetched on every call.
		if (sbWindTurbineCount==null) {
			sbWindTurbineCount = findViewById(R.id.sbWindTurbineCount);
			sbWindTurbineCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	            public void onStopTrackingTouch(SeekBar seekBar) {
	            	// The setting is stored and saved only when the finger lifts, while the label
	            	// below updates on every progress step.
	            	e.s.windTurbineCount=seekBar.getProgress();
	            	saveSettings();
	            }
	            public void onStartTrackingTouch(SeekBar seekBar) {
	                
	            }
	            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	            	txtWindTurbineCount.setText(getString(R.string.windTurbineCount)+": "+progress);
	            }
	        });
		}
		
		txtClosestWindTurbine=findViewById(R.id.txtClosestWindTurbine);
		if (sbClosestWindTurbine==null) {
			sbClosestWindTurbine = findViewById(R.id.sbClosestWindTurbine);
			sbClosestWindTurbine.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	            public void onStopTrackingTouch(SeekBar seekBar) {
	            	// The engine notices this new distance through checkChangedSettings and
	            	// rebuilds its turbines.
	            	e.s.closestWindTurbine=seekBar.getProgress();
	            	saveSettings();
	            }
	            public void onStartTrackingTouch(SeekBar seekBar) {
	                
	            }
	            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	            	txtClosestWindTurbine.setText(getString(R.string.closestWindTurbine)+": "+progress);
	            }
	        });
		}
		
		txtWindTurbineSpeed=findViewById(R.id.txtWindTurbineSpeed);
		if (sbWindTurbineSpeed==null) {
			sbWindTurbineSpeed = findViewById(R.id.sbWindTurbineSpeed);
			sbWindTurbineSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	            public void onStopTrackingTouch(SeekBar seekBar) {
	            	// Progress is read as a percentage that scales each turbine's spin rate.
	            	e.s.windTurbineSpeed=seekBar.getProgress();
	            	saveSettings();
	            }
	            public void onStartTrackingTouch(SeekBar seekBar) {
	                
	            }
	            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	            	txtWindTurbineSpeed.setText(getString(R.string.windTurbineSpeed)+": "+progress);
	            }
	        });
		}
		
		// setProgress fires onProgressChanged when the value changes, so this also refreshes the
		// labels.
		setValues();
	}
	
	public void cbClockwiseSpinningClick(View view) {
		// Reads the checkbox's current state rather than toggling, so repeated clicks stay
		// consistent.
		e.s.clockwiseSpinning=cbClockwiseSpinning.isChecked();
    	saveSettings();
    }
	
	@Override
	public void setValues() {
		super.setValues();
		// The seek bars must already have been found by initControls, or these calls fail.
		sbWindTurbineCount.setProgress(e.s.windTurbineCount);
		sbClosestWindTurbine.setProgress(e.s.closestWindTurbine);
		sbWindTurbineSpeed.setProgress(e.s.windTurbineSpeed);
		cbClockwiseSpinning.setChecked(e.s.clockwiseSpinning);
	}
}
