package draneFen.iteImmeAs.modBitPro;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private int[] attributes;
    private final int glesRenderableBit = 4;
    private final int depthLimit = 64;

    public EglConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize, int samples) {
        this.attributes = new int[]{redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize, samples};
    }

    public EglConfigChooser(int[] iArr) {
        this.attributes = iArr;
    }

    private EGLConfig chooseConfigWith(EGL10 egl10, EGLDisplay eGLDisplay, int[] iArr) {
        EGLConfig[] eGLConfigArr = new EGLConfig[1];
        int[] iArr2 = new int[1];
        if (egl10.eglChooseConfig(eGLDisplay, iArr, eGLConfigArr, 1, iArr2)) {
            if (iArr2[0] <= 0) {
                return null;
            }
            return eGLConfigArr[0];
        }
        return null;
    }

    @Override // android.opengl.GLSurfaceView.EGLConfigChooser
    public EGLConfig chooseConfig(EGL10 egl10, EGLDisplay eGLDisplay) {
        int i = this.attributes[5];
        int i2 = this.attributes[6];
        int i3 = this.attributes[4];

        // Attribute sets from strictest to loosest: as requested, depth capped at 16, no multisampling, any config
        int[][] iArr = {new int[]{12324, this.attributes[0], 12323, this.attributes[1], 12322, this.attributes[2], 12321, this.attributes[3], 12325, i3, 12326, i, 12338, i2 > 0 ? 1 : 0, 12337, i2, 12352, this.glesRenderableBit, 12344}, new int[]{12324, this.attributes[0], 12323, this.attributes[1], 12322, this.attributes[2], 12321, this.attributes[3], 12325, i3 >= 24 ? 16 : i3, 12326, i, 12338, i2 > 0 ? 1 : 0, 12337, i2, 12352, this.glesRenderableBit, 12344}, new int[]{12324, this.attributes[0], 12323, this.attributes[1], 12322, this.attributes[2], 12321, this.attributes[3], 12325, i3 >= 24 ? 16 : i3, 12326, i, 12338, 0, 12337, 0, 12352, this.glesRenderableBit, 12344}, new int[]{12352, this.glesRenderableBit, 12344}};

        for (int i4 = 0; i4 < 4; i4++) {
            EGLConfig chooseConfigWith = chooseConfigWith(egl10, eGLDisplay, iArr[i4]);
            if (chooseConfigWith != null) {
                return chooseConfigWith;
            }
        }
        DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 117));
        return null;
    }
}
