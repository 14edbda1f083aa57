// Stand-in for library PictureSelector 2.x (com.luck.picture): not served by the registry.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the image files of the device's pictures folder to tick, up to the maximum, and returns
 * the ticked ones. With a maximum of 0 it only shows the one picture it is given.
 */
public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(PictureSelector.MAX, 9);
        ArrayList<String> given = getIntent().getStringArrayListExtra(PictureSelector.PATHS);
        if (max == 0) {
            ImageView image = new ImageView(this);
            image.setImageBitmap(BitmapFactory.decodeFile(given.get(0)));
            image.setOnClickListener(v -> finish());
            setContentView(image);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        // Only files directly inside the public pictures folder are listed, with no subfolders, no
        // media store query and no filtering by the requested mime type, unlike PictureSelector,
        // which scans the device's media albums.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (f.getName().matches("(?i).*\\.(jpe?g|png|gif|webp)")) paths.add(f.getAbsolutePath());
            }
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        for (int i = 0; given != null && i < paths.size(); i++) list.setItemChecked(i, given.contains(paths.get(i)));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> chosen = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) if (list.isItemChecked(i)) chosen.add(paths.get(i));
            // The maximum is checked only when Done is tapped, so the list lets the user tick more
            // than max first; PictureSelector refuses the extra tick as it is made.
            if (chosen.size() > max) {
                Toast.makeText(this, "你最多可以选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PictureSelector.PATHS, chosen)
                    .putExtra(PictureSelector.MIME, getIntent().getIntExtra(PictureSelector.MIME, 1)));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }
}
