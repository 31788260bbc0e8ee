// Stand-in for PictureSelector 2.x com.luck.picture.lib.entity.LocalMedia (not served by a
// registry): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The picker does not crop, so the cut file is the picked file. */
    public String getCutPath() {
        return path;
    }
}
