// Stand-in for Rong IM kit's short video row (RC:SightMsg): its length.
package io.rong.imkit.conversation.messgelist.provider;

import io.rong.message.SightMessage;

public class SightMessageItemProvider extends SimpleMessageItemProvider<SightMessage> {
    public SightMessageItemProvider() {
        super(SightMessage.class);
    }

    @Override
    protected String text(SightMessage m) {
        return "[视频] " + m.getDuration() + "\"";
    }
}
