package com.daltelor.service;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the unzipped H5 game (WEB_ROOT) on http://127.0.0.1:4405 while the game screen shows it.
 * It starts when created; closeAllConnections() is called when the game closes.
 */
public class H5GameServer extends NanoHTTPD {

    public static final int PORT = 4405;

    /** The folder of the game being played; "" when none is. */
    public static String WEB_ROOT = "";

    public H5GameServer(Context context) {
        super("127.0.0.1", PORT);
        try {
            start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        return serveFile(WEB_ROOT, session.getUri());
    }

    /** The file under root that the uri names, or 404. */
    static Response serveFile(String root, String uri) {
        if (root == null || root.isEmpty()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        }
        File base = new File(root);
        File file = new File(base, uri.startsWith("/") ? uri.substring(1) : uri);
        try {
            if (file.isDirectory()) {
                file = new File(file, "index.html");
            }
            if (!file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator) || !file.isFile()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
            }
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            if (mime == null) {
                mime = file.getName().endsWith(".js") ? "application/javascript" : "application/octet-stream";
            }
            return newFixedLengthResponse(Response.Status.OK, mime, new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
        }
    }
}
