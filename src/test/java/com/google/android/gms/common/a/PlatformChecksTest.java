/*
 * Robolectric tests that fix the results of f's static checks on resources and package-manager
 * features, and of k.a() for the binder's calling pid. f keeps its answers in the static fields a
 * to d, so clearCaches empties them before each test and tabletFor empties them again before each
 * new qualifier. The tests depend on call order: a qualifier or feature set after the first query
 * has no effect until the cache is cleared.
 */
package com.google.android.gms.common.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PlatformChecksTest {

	private Application context;

	@Before
	public void clearCaches() throws Exception {
		// f keeps its answers in statics for the whole process
		for (String name : new String[] {"a", "b", "c", "d"}) {
			// Reflection reaches the private statics; passing null as the target works only
			// because the fields are static, and setting null would throw IllegalArgumentException
			// if any of them were primitive.
			Field field = f.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
		context = RuntimeEnvironment.getApplication();
	}

	/**
	 * Clears first so that each qualifier string is judged fresh rather than getting the answer
	 * cached by an earlier call.
	 */
	private boolean tabletFor(String qualifiers) throws Exception {
		clearCaches();
		RuntimeEnvironment.setQualifiers(qualifiers);
		return f.a(context.getResources());
	}

	@Test
	public void tabletIsXlargeOrLargeAtLeast600dpWideAndIsComputedOnce() throws Exception {
		// A null Resources gives false without filling the cache, because the next call under
		// xlarge still returns true.
		assertFalse(f.a((android.content.res.Resources) null));
		RuntimeEnvironment.setQualifiers("xlarge");
		assertTrue(f.a(context.getResources()));
		// sw360dp-normal is neither xlarge nor large, yet the result stays true: the answer cached
		// under xlarge is returned without looking at the new qualifiers.
		RuntimeEnvironment.setQualifiers("sw360dp-normal");
		assertTrue(f.a(context.getResources()));

		assertTrue(tabletFor("sw600dp-large"));
		// Large but only 480 dp wide falls below the 600 dp bound named in the test, so it is not
		// a tablet.
		assertFalse(tabletFor("sw480dp-large"));
	}

	@Test
	public void watchAndChinaFeaturesAreReadOnce() {
		assertFalse(f.a(context));
		assertFalse(f.b(context));
		shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
		shadowOf(context.getPackageManager()).setSystemFeature("cn.google", true);
		// The features now exist, but both calls still return the false answers cached a few lines
		// above.
		assertFalse(f.a(context));
		assertFalse(f.b(context));
	}

	@Test
	public void watchAndChinaFeaturesFollowThePackageManager() {
		shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
		shadowOf(context.getPackageManager()).setSystemFeature("cn.google", true);
		// @Before emptied the cache, so the first query here sees the features that were just set.
		assertTrue(f.a(context));
		assertTrue(f.b(context));
	}

	@Test
	public void processNameIsReadForTheBinderCaller() throws Exception {
		// /proc/self resolves to the directory of the running JVM's own pid, so this relies on a
		// Linux /proc file system.
		int pid = Integer.parseInt(new File("/proc/self").getCanonicalFile().getName());
		ShadowBinder.setCallingPid(pid);
		assertEquals(pid, Binder.getCallingPid());
		String name = k.a();
		assertTrue(name, name.contains("java"));

		// No process has this pid, so there is no name to read and null is expected.
		ShadowBinder.setCallingPid(Integer.MAX_VALUE);
		assertNull(k.a());

		// a zombie's cmdline is empty: the child outlives the shell, which execs into a sleep that
		// never reaps it (a child that ended first could be reaped by the shell)
		Process parent = new ProcessBuilder("sh", "-c", "sleep 1 & echo $!; exec sleep 5").start();
		// The shell prints the pid of the background sleep ($!) before it execs, and that is read
		// here.
		int zombie = Integer.parseInt(new BufferedReader(new InputStreamReader(parent.getInputStream())).readLine());
		// Polls the stat file until the state after the closing parenthesis of the command name is
		// Z, that is, the child has exited but has not been reaped.
		while (!new String(Files.readAllBytes(new File("/proc/" + zombie + "/stat").toPath())).contains(") Z")) {
			Thread.sleep(10);
		}
		ShadowBinder.setCallingPid(zombie);
		assertNull(k.a());
		// Kills the parent sleep so that it does not outlive the test.
		parent.destroy();
	}
}
