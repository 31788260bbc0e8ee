// Stand-in for PictureSelector 2.x com.luck.picture.lib.config.PictureConfig (not served by a
// registry).
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
}
