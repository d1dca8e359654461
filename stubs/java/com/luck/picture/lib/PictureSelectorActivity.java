package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the PictureSelector stand-in: the picker screen. It asks the system's picker
 * (ACTION_GET_CONTENT) for pictures, copies each picked one into the app's cache (LocalMedia's
 * path) and, when asked to compress, writes a JPEG copy of at most 1280 pixels a side (its
 * compress path); then answers RESULT_OK with the pictures already chosen followed by the new ones,
 * at most the maximum, as PictureSelector.obtainMultipleResult reads them. Nothing picked, or
 * fewer than the minimum, answers RESULT_CANCELED.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "com.luck.picture.lib.mimeType";
    static final String EXTRA_MAX = "com.luck.picture.lib.max";
    static final String EXTRA_MIN = "com.luck.picture.lib.min";
    static final String EXTRA_MODE = "com.luck.picture.lib.mode";
    static final String EXTRA_COMPRESS = "com.luck.picture.lib.compress";
    static final String EXTRA_SELECTED = "com.luck.picture.lib.selected";

    private static final int REQUEST_SYSTEM_PICKER = 1;
    private static final int COMPRESS_MAX_SIDE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        boolean images = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage()) == PictureMimeType.ofImage();
        pick.setType(images ? "image/*" : "*/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getIntExtra(EXTRA_MODE, 0) == PictureConfig.MULTIPLE && maxNew() > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(pick, REQUEST_SYSTEM_PICKER);
    }

    private int maxNew() {
        return getIntent().getIntExtra(EXTRA_MAX, 9) - selected().size();
    }

    private List<LocalMedia> selected() {
        List<LocalMedia> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        return selected == null ? new ArrayList<LocalMedia>() : selected;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        ArrayList<LocalMedia> result = new ArrayList<>(selected());
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        try {
            // Picks beyond the room left under the maximum are silently dropped here, whereas the
            // library's own grid stops the user from choosing more than the maximum in the first
            // place.
            for (int i = 0; i < picked.size() && i < maxNew(); i++) {
                File copy = copyToCache(picked.get(i));
                // Unlike the library, where getPath names the picture where it lies on the device,
                // here it names the cache copy made just above.
                result.add(new LocalMedia(copy.getPath(), compress ? compressed(copy).getPath() : null));
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (picked.isEmpty() || result.size() < getIntent().getIntExtra(EXTRA_MIN, 1)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT, result));
        }
        finish();
    }

    private File copyToCache(Uri uri) throws IOException {
        File dir = new File(getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String name = uri.getLastPathSegment() == null ? "picture" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(dir, System.currentTimeMillis() + "_" + name);
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return copy;
    }

    /** A JPEG copy of the picture, at most COMPRESS_MAX_SIDE a side; the file itself if not a picture. */
    private File compressed(File original) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath());
        if (bitmap == null) {
            return original;
        }
        float scale = Math.min(1f, COMPRESS_MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File out = new File(original.getParentFile(), "compress_" + original.getName() + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            stream.close();
        }
        return out;
    }
}
