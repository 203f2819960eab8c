// Stand-in for Rong IM kit's message row settings (BaseMessageItemProvider.mConfig).
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showContentBubble = true;
    public boolean showPortrait = true;
    public boolean showProgress = true;
    public boolean showSummaryWithName = true;
    public boolean centerInHorizontal = false;
    public boolean showWarning = true;
}
