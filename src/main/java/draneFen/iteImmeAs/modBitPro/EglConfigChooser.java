/*
 * Picks an EGL framebuffer configuration for a GLSurfaceView from seven requested sizes: red,
 * green, blue, alpha, depth, stencil and sample count. chooseConfig builds four attribute lists of
 * falling strictness and asks EGL for one matching config with each in turn. It returns the first
 * match, and if none of the four lists matches it writes a log entry and returns null.
 */
package draneFen.iteImmeAs.modBitPro;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * Holds seven values in the order red, green, blue, alpha, depth, stencil, samples.
     * chooseConfig reads indexes 0 to 6, so the array-taking constructor needs at least seven
     * entries.
     */
    private int[] attributes;
    /**
     * Passed as EGL_RENDERABLE_TYPE in every attribute list; the value 4 is the EGL OpenGL ES 2
     * renderable bit.
     */
    private final int glesRenderableBit = 4;
    private final int depthLimit = 64;

    public EglConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize, int samples) {
        this.attributes = new int[]{redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize, samples};
    }

    public EglConfigChooser(int[] attributes) {
        this.attributes = attributes;
    }

    /**
     * Asks EGL for at most one config matching attribList. It returns null both when the call
     * fails and when it reports zero matches, so the caller can fall through to a looser list.
     */
    private EGLConfig chooseConfigWith(EGL10 egl10, EGLDisplay display, int[] attribList) {
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (egl10.eglChooseConfig(display, attribList, configs, 1, numConfigs)) {
            if (numConfigs[0] <= 0) {
                return null;
            }
            return configs[0];
        }
        return null;
    }

    @Override // android.opengl.GLSurfaceView.EGLConfigChooser
    public EGLConfig chooseConfig(EGL10 egl10, EGLDisplay display) {
        int stencilSize = this.attributes[5];
        // A positive sample count also turns on EGL_SAMPLE_BUFFERS in the first two lists; zero or
        // less requests no sample buffers.
        int samples = this.attributes[6];
        int depthSize = this.attributes[4];

        // Attribute sets from strictest to loosest: as requested, depth capped at 16, no multisampling, any config
        int[][] attribSets = {new int[]{EGL10.EGL_RED_SIZE, this.attributes[0], EGL10.EGL_GREEN_SIZE, this.attributes[1], EGL10.EGL_BLUE_SIZE, this.attributes[2], EGL10.EGL_ALPHA_SIZE, this.attributes[3], EGL10.EGL_DEPTH_SIZE, depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize, EGL10.EGL_SAMPLE_BUFFERS, samples > 0 ? 1 : 0, EGL10.EGL_SAMPLES, samples, EGL10.EGL_RENDERABLE_TYPE, this.glesRenderableBit, EGL10.EGL_NONE}, new int[]{EGL10.EGL_RED_SIZE, this.attributes[0], EGL10.EGL_GREEN_SIZE, this.attributes[1], EGL10.EGL_BLUE_SIZE, this.attributes[2], EGL10.EGL_ALPHA_SIZE, this.attributes[3], EGL10.EGL_DEPTH_SIZE, depthSize >= 24 ? 16 : depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize, EGL10.EGL_SAMPLE_BUFFERS, samples > 0 ? 1 : 0, EGL10.EGL_SAMPLES, samples, EGL10.EGL_RENDERABLE_TYPE, this.glesRenderableBit, EGL10.EGL_NONE}, new int[]{EGL10.EGL_RED_SIZE, this.attributes[0], EGL10.EGL_GREEN_SIZE, this.attributes[1], EGL10.EGL_BLUE_SIZE, this.attributes[2], EGL10.EGL_ALPHA_SIZE, this.attributes[3], EGL10.EGL_DEPTH_SIZE, depthSize >= 24 ? 16 : depthSize, EGL10.EGL_STENCIL_SIZE, stencilSize, EGL10.EGL_SAMPLE_BUFFERS, 0, EGL10.EGL_SAMPLES, 0, EGL10.EGL_RENDERABLE_TYPE, this.glesRenderableBit, EGL10.EGL_NONE}, new int[]{EGL10.EGL_RENDERABLE_TYPE, this.glesRenderableBit, EGL10.EGL_NONE}};

        // Lists are tried in order, stopping at the first match. For example, a request with depth
        // 24 and 4 samples that fails first retries with depth 16 and 4 samples, then depth 16
        // with no multisampling, then any ES-renderable config. A requested depth below 24 is kept
        // as is in the second and third lists.
        for (int index = 0; index < 4; index++) {
            EGLConfig config = chooseConfigWith(egl10, display, attribSets[index]);
            if (config != null) {
                return config;
            }
        }
        // Reached only when all four lists fail, so the GLSurfaceView receives null.
        DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 117));
        return null;
    }
}
