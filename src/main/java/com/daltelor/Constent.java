package com.daltelor;

/**
 * Conversation types as the chat module's routeToConversationActivity takes them: the lower-case names of the IM
 * library's ConversationType (PRIVATE, GROUP).
 */
public class Constent {
    public static final String conversationType = "private";
    public static final String conversationType_Group = "group";
}
