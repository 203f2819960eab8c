// Part of the AMap stand-in (not an AMap class): the link to the project's stand-in server, which holds the places and
// weather that the searches and the location client's addresses are answered from. Its address is the app's one
// server setting, the system property "fate.api.url" (for example http://127.0.0.1:8080/). Searches run one at a time on
// a worker thread and answer on the main thread, as the SDK's asynchronous searches do.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AMapServer {
    public static final String URL_PROPERTY = "fate.api.url";
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "amap-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AMapServer() {
    }

    public static void background(Runnable work) {
        WORKER.execute(work);
    }

    public static void onMain(Runnable work) {
        MAIN.post(work);
    }

    /** GET path?query from the stand-in server, as JSON. */
    public static JSONObject get(String path, String... keysAndValues) throws IOException {
        String base = System.getProperty(URL_PROPERTY);
        if (base == null || base.isEmpty()) throw new IOException("no stand-in server (" + URL_PROPERTY + " unset)");
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base : base + "/").append(path);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            url.append(i == 0 ? '?' : '&').append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        try {
            int code = c.getResponseCode();
            if (code != 200) throw new IOException("HTTP " + code + " for " + url);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        } finally {
            c.disconnect();
        }
    }

    /** The address the server holds for a point: province, city, district, adcode, citycode, street, poiName, formattedAddress. */
    public static JSONObject regeo(double latitude, double longitude) throws IOException {
        return get("amap/regeo", "location", String.format(Locale.US, "%.6f,%.6f", longitude, latitude));
    }
}
