/*
 * In onStart, makes sure the crash directory under external storage exists and lists its files
 * oldest first. It then replaces the adapter's data, so the list is rebuilt each time onStart
 * runs.
 */
package com.cyvitix.module.test

import android.os.Environment

import com.daltelor.base.BaseViewModel

import java.io.File

class CrashListViewModel:BaseViewModel() {
    var adapter = CrashListAdapter(ArrayList())
    override fun onStart() {
        super.onStart()
        val filePath = Environment.getExternalStorageDirectory().absolutePath+"/dddd/cash"
        val fCash = File(filePath)
        if (!fCash.exists()){
            fCash.mkdirs()
        }
        // listFiles() is null when the directory cannot be read
        val files:Array<File> = fCash.listFiles() ?: emptyArray()
        // Sorts ascending by lastModified: files with times 200 and 100 end up as 100, 200.
        files.sortWith(Comparator { o1, o2 ->
            if (o1 != null && o2 != null) {
                o1.lastModified().compareTo(o2.lastModified())
            } else {
                0
            }
        })

        adapter.setNewData(files.toMutableList())
    }
}
