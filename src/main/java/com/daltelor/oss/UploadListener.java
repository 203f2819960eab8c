/*
 * Callback receiving a key map and uuid list when an upload completes.
 */
package com.daltelor.oss;

import java.util.List;
import java.util.Map;

/**
 * 上传监听
 */

public interface UploadListener {

    void onUploadComplete(Map<String, Object> keyMap, List<String> uuid);

}
