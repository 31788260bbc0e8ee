// Stand-in for lzy ImagePicker com.lzy.imagepicker.ui.ImageGridActivity (not served by a
// registry): opens the system picker (ACTION_GET_CONTENT for images, several at once in multi
// mode) and returns its answer, the picked content URIs, as this activity's result.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;

public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().isMultiMode());
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // lzy ImagePicker answers with its own result code and an ImageItem list; here the system
        // picker's code and intent pass back unchanged.
        setResult(resultCode, data);
        finish();
    }
}
