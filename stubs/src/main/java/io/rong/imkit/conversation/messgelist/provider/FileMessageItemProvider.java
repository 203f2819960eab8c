// Stand-in for Rong IM kit's file message row (RC:FileMsg): the file's name.
package io.rong.imkit.conversation.messgelist.provider;

import io.rong.message.FileMessage;

public class FileMessageItemProvider extends SimpleMessageItemProvider<FileMessage> {
    public FileMessageItemProvider() {
        super(FileMessage.class);
    }

    @Override
    protected String text(FileMessage m) {
        return "[文件] " + m.getName();
    }
}
