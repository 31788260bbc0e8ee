// Stand-in for PictureSelector 2.x com.luck.picture.lib.PictureSelectionModel (not served by a
// registry): forResult opens the system picker (ACTION_GET_CONTENT, one image) through the
// activity's result registry, copies the chosen image into the app's cache and hands it to the
// listener as a LocalMedia whose path and cutPath are that file; no crop step is offered, so the
// crop settings are taken and not used. Backing out, or a failed copy, calls onCancel.
package com.luck.picture.lib;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class PictureSelectionModel {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean enable) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean enable) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
        // PictureSelector opens its own gallery screen; here each call registers a one-off
        // launcher under a new key and unregisters it in its own callback, so selectionMode and
        // imageEngine have no effect and the list given to onResult always holds a single item.
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "PictureSelector#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.GetContent(), uri -> {
                    launcher.get().unregister();
                    File file = uri == null ? null : copyToCache(uri);
                    if (file == null) {
                        listener.onCancel();
                        return;
                    }
                    List<LocalMedia> result = new ArrayList<>();
                    result.add(new LocalMedia(file.getAbsolutePath()));
                    listener.onResult(result);
                }));
        launcher.get().launch("image/*");
    }

    private File copyToCache(Uri uri) {
        File file = new File(activity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
