// Stand-in for Matisse's MatisseActivity, the media picker: lists the pictures and videos of the device's DCIM and
// Pictures folders that the chosen MimeTypes allow, newest first; a tap picks or unpicks one (up to maxSelectable),
// "done" returns the picked paths (Matisse.EXTRA_RESULT_SELECTION_PATH). With crop on, a single picked picture is
// cropped square first (uCrop) and the crop is returned instead.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MatisseActivity extends Activity {
    private final List<File> files = new ArrayList<>();
    private final Set<File> picked = new LinkedHashSet<>();
    private SelectionSpec spec;
    private ArrayAdapter<File> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = SelectionSpec.getInstance();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<File>(this, android.R.layout.simple_list_item_1, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                File f = getItem(position);
                v.setText(f.getName());
                v.setBackgroundColor(picked.contains(f) ? Color.parseColor("#FBC57C") : Color.TRANSPARENT);
                return v;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> toggle(files.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> done());
        root.addView(done);
        setContentView(root);
    }

    private void collect(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) collect(f);
            else if (allowed(f.getName())) files.add(f);
        }
    }

    private boolean allowed(String name) {
        for (MimeType m : spec.mimeTypeSet) if (m.matches(name)) return true;
        return false;
    }

    /** The items the picker lists. */
    public List<File> getFiles() {
        return files;
    }

    public void toggle(File file) {
        if (!picked.remove(file)) {
            if (spec.maxSelectable == 1) picked.clear();
            if (picked.size() < spec.maxSelectable) picked.add(file);
        }
        adapter.notifyDataSetChanged();
    }

    public void done() {
        if (picked.isEmpty()) return;
        File first = picked.iterator().next();
        boolean picture = false;
        for (MimeType m : MimeType.ofImage()) if (m.matches(first.getName())) picture = true;
        if (spec.crop && picked.size() == 1 && picture) {
            File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            UCrop.of(Uri.fromFile(first), Uri.fromFile(out)).withAspectRatio(1, 1).start(this);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (File f : picked) paths.add(f.getAbsolutePath());
        finishWith(paths);
    }

    private void finishWith(ArrayList<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String p : paths) uris.add(Uri.fromFile(new File(p)));
        setResult(RESULT_OK, new Intent()
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths)
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            Uri out = UCrop.getOutput(data);
            ArrayList<String> paths = new ArrayList<>();
            if (out != null) paths.add(out.getPath());
            finishWith(paths);
        }
    }
}
