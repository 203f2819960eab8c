package com.daltelor.service;

import android.content.Context;

import com.daltelor.manager.CacheDirectoryManager;

import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the H5 game lobby on http://127.0.0.1:4406. MateFragment unzips the lobby into the cache's "web-mobile"
 * folder and GameH5ListLandscapeActivity into "web-mobile-h5-game-index" (same zip, same version record): a file
 * is served from the first folder that holds it, so either screen finds the lobby whichever of them fetched it and
 * whichever of them holds the port. It starts when created; closeAllConnections() stops it.
 */
public class MyServer extends NanoHTTPD {

    public static final int PORT = 4406;

    private final String[] roots;

    public MyServer(Context context) {
        super("127.0.0.1", PORT);
        String cache = CacheDirectoryManager.getExternCacheFileRootPath(context);
        roots = new String[]{cache + "/web-mobile", cache + "/web-mobile-h5-game-index"};
        try {
            start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        Response response = null;
        for (String root : roots) {
            response = H5GameServer.serveFile(root, session.getUri());
            if (response.getStatus() != Response.Status.NOT_FOUND) {
                break;
            }
        }
        return response;
    }
}
