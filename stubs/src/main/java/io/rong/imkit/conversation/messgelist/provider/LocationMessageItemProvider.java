// Stand-in for Rong IM kit's location message row (RC:LBSMsg): the place's name.
package io.rong.imkit.conversation.messgelist.provider;

import io.rong.imlib.location.message.LocationMessage;

public class LocationMessageItemProvider extends SimpleMessageItemProvider<LocationMessage> {
    public LocationMessageItemProvider() {
        super(LocationMessage.class);
    }

    @Override
    protected String text(LocationMessage m) {
        return "[位置] " + (m.getPoi() == null ? "" : m.getPoi());
    }
}
