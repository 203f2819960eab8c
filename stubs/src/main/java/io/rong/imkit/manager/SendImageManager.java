// Stand-in for Rong IM kit's io.rong.imkit.manager.SendImageManager: sends a picked picture as an image message.
package io.rong.imkit.manager;

import android.net.Uri;

import java.io.File;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia media, boolean isFull) {
        String path = media.getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        // The picked file is sent at once and serves as both the thumbnail and the local uri,
        // while the kit's own manager queues images and sends them one at a time.
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, ImageMessage.obtain(uri, uri, isFull)), null, null, null);
    }
}
