// Stand-in for AMap's BitmapDescriptor (com.amap.api:3dmap): the image of a marker or of the my-location dot, either a
// bitmap or a resource id that is decoded when its size is needed (the stand-in map draws nothing).
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** Width and height in pixels, decoding a resource's bounds with the given context; {0, 0} when unknown. */
    public int[] size(Context context) {
        if (bitmap != null) return new int[]{bitmap.getWidth(), bitmap.getHeight()};
        if (resourceId != 0 && context != null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), resourceId, o);
            if (o.outWidth > 0) return new int[]{o.outWidth, o.outHeight};
        }
        return new int[]{0, 0};
    }
}
