// Part of the Rong IM kit stand-in: the kit's views take the ids the app's resources define for the kit (io.rong.imkit.R
// is generated with the app's R, which this stubs module is built before), looked up by name.
package io.rong.imkit.utils;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class KitRes {
    private static final Map<String, Integer> generated = new HashMap<>();

    private KitRes() {
    }

    /** The id R.id.name has in the app, or an id of its own when the app defines none. */
    public static synchronized int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        if (id != 0) return id;
        Integer own = generated.get(name);
        if (own == null) generated.put(name, own = View.generateViewId());
        return own;
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
