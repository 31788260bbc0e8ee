// Stand-in for PictureSelector 2.x com.luck.picture.lib.listener.OnResultCallbackListener (not
// served by a registry).
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
