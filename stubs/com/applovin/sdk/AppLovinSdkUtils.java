// Stand-in for AppLovin's AppLovinSdkUtils: only the Size holder.
package com.applovin.sdk;

/**
 * Only Size here; the SDK's helpers are absent.
 */
public class AppLovinSdkUtils {
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
