package com.fenrovo.windpower;

import com.fenrovo.opengl.OpenGLEngine;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.shadows.ShadowSystemClock;

/**
 * Stand-in for the device's OpenGL ES 1.0 driver: hands out texture names and counts the quads
 * that the last frame drew. It gives an engine its surface and its frames, 1/60 s apart.
 */
public class FakeGL implements InvocationHandler {
	public GL10 gl = (GL10)Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
	public int textures;
	public int quads;

	/**
	 * Unlike a real GL10, nothing is drawn: glGenTextures hands out 1, 2, 3 and so on, glClear
	 * zeroes quads and glDrawArrays counts one.
	 */
	public Object invoke(Object proxy, Method method, Object[] args) {
		if (method.getName().equals("glGenTextures")) ((int[])args[1])[(int)args[2]] = ++textures;
		if (method.getName().equals("glClear")) quads = 0;
		if (method.getName().equals("glDrawArrays")) quads++;
		return null;
	}

	public void surface(OpenGLEngine engine) {
		engine.onSurfaceCreated(gl, null);
		engine.onSurfaceChanged(gl, 480, 800);
	}

	public void frames(OpenGLEngine engine, int count) {
		for (int i = 0; i < count; i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			engine.onDrawFrame(gl);
		}
	}
}
