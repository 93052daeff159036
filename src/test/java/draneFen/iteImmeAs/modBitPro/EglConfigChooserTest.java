/*
 * Tests how EglConfigChooser loosens its requested attributes. A hand-written EGL10 display
 * answers eglChooseConfig with a match only at one chosen try index and records every attribute
 * array it is given. The test then compares those arrays try by try, and checks that the chooser
 * stops at the first match or returns null once every try has failed.
 */
package draneFen.iteImmeAs.modBitPro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EglConfigChooserTest {

    /**
     * An empty anonymous config used only for its identity, so assertSame proves the chooser
     * returned exactly what the display handed out.
     */
    private static final EGLConfig CONFIG = new EGLConfig() {
    };

    /** A display that has a config only for the attribute set tried at index {@code matching}. */
    private static class Display implements EGL10 {
        /**
         * Keeps the attribute arrays in call order; the array references are stored as given, not
         * copied.
         */
        final List<int[]> tried = new ArrayList<>();
        /**
         * A zero-based try index. Because tried.size() - 1 is never below zero, a value of -1
         * never matches.
         */
        final int matching;

        Display(int matching) {
            this.matching = matching;
        }

        /**
         * Always returns true and reports success only through count[0]. With matching = 2, tries
         * 0 and 1 get a null config and a count of 0, and try 2 gets CONFIG and a count of 1.
         */
        @Override
        public boolean eglChooseConfig(EGLDisplay d, int[] attributes, EGLConfig[] configs, int size, int[] count) {
            tried.add(attributes);
            boolean found = tried.size() - 1 == matching;
            configs[0] = found ? CONFIG : null;
            count[0] = found ? 1 : 0;
            return true;
        }

        // EGL's other calls are not used by the chooser.
        @Override public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object o) { return false; }
        /**
         * The remaining EGL calls return null or false, so any use of them by the chooser would
         * show up as a failure.
         */
        @Override public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { return null; }
        @Override public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { return null; }
        @Override public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object o, int[] a) { return null; }
        @Override public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object o, int[] a) { return null; }
        @Override public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { return false; }
        @Override public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { return false; }
        @Override public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int a, int[] v) { return false; }
        @Override public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int s, int[] n) { return false; }
        @Override public EGLContext eglGetCurrentContext() { return null; }
        @Override public EGLDisplay eglGetCurrentDisplay() { return null; }
        @Override public EGLSurface eglGetCurrentSurface(int w) { return null; }
        @Override public EGLDisplay eglGetDisplay(Object o) { return null; }
        @Override public int eglGetError() { return 0; }
        @Override public boolean eglInitialize(EGLDisplay d, int[] v) { return false; }
        @Override public boolean eglMakeCurrent(EGLDisplay d, EGLSurface a, EGLSurface b, EGLContext c) { return false; }
        @Override public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { return false; }
        @Override public String eglQueryString(EGLDisplay d, int n) { return null; }
        @Override public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { return false; }
        @Override public boolean eglReleaseThread() { return false; }
        @Override public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { return false; }
        @Override public boolean eglTerminate(EGLDisplay d) { return false; }
        @Override public boolean eglWaitGL() { return false; }
        @Override public boolean eglWaitNative(int e, Object o) { return false; }
    }

    @Test
    public void theRequestedConfigIsLoosenedStepByStepUntilOneMatches() {
        Display display = new Display(2);
        // The seven arguments end up as the values in the first array: four 8s, then 24, then 8,
        // and the last 4 after 12337, paired with a 1 after 12338.
        assertSame(CONFIG, new EglConfigChooser(8, 8, 8, 8, 24, 8, 4).chooseConfig(display, null));
        // Three tries show that the chooser stops at the first try that yields a config.
        assertEquals(3, display.tried.size());
        assertArrayEquals(new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 24, 12326, 8,
                12338, 1, 12337, 4, 12352, 4, 12344}, display.tried.get(0));
        // The second try differs from the first only in the value after 12325, which drops from 24
        // to 16.
        assertArrayEquals(new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 8,
                12338, 1, 12337, 4, 12352, 4, 12344}, display.tried.get(1));
        // The third try also sets the values after 12338 and 12337 to 0. The pair 12352, 4 and the
        // final closing value stay the same in every try.
        assertArrayEquals(new int[]{12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 8,
                12338, 0, 12337, 0, 12352, 4, 12344}, display.tried.get(2));

        Display none = new Display(-1);
        // When no try matches, the array-taking constructor leads to a null result.
        assertNull(new EglConfigChooser(new int[]{5, 6, 5, 0, 16, 0, 0}).chooseConfig(none, null));
        // With this request, the chooser makes four tries before it gives up.
        assertEquals(4, none.tried.size());
        // The last fallback keeps only the pair 12352, 4 and the closing value, dropping all the
        // requested sizes.
        assertArrayEquals(new int[]{12352, 4, 12344}, none.tried.get(3));
    }
}
