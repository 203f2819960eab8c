// Stand-in for Rong IM kit's image message row (RC:ImgMsg): the picture.
package io.rong.imkit.conversation.messgelist.provider;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.KitRes;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.ImageMessage;

public class ImageMessageItemProvider extends SimpleMessageItemProvider<ImageMessage> {
    public ImageMessageItemProvider() {
        super(ImageMessage.class);
    }

    @Override
    protected String text(ImageMessage m) {
        return "[图片]";
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(parent.getContext());
        iv.setId(KitRes.id(parent.getContext(), "rc_image"));
        iv.setAdjustViewBounds(true);
        iv.setMaxWidth(KitRes.dp(parent.getContext(), 160));
        iv.setMaxHeight(KitRes.dp(parent.getContext(), 160));
        return new ViewHolder(parent.getContext(), iv);
    }

    /**
     * This stub shows only getLocalUri(), while the kit's provider shows the message's thumbnail.
     */
    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage m, UiMessage uiMessage,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((ImageView) holder.itemView).setImageURI(m.getLocalUri());
    }
}
