// Stand-in for Rong IM kit's io.rong.imkit.config.RongConfigCenter.
package io.rong.imkit.config;

public class RongConfigCenter {
    private static ConversationConfig conversation = new ConversationConfig();
    private static ConversationListConfig conversationList = new ConversationListConfig();

    public static ConversationConfig conversationConfig() {
        return conversation;
    }

    public static ConversationListConfig conversationListConfig() {
        return conversationList;
    }

    /** The kit's settings as they are before the app's init (IMCenter.init). */
    public static void reset() {
        conversation = new ConversationConfig();
        conversationList = new ConversationListConfig();
    }
}
