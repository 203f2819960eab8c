/*
 * Holds four strings with one getter and one setter each and no checks, so a field stays null
 * until set and reads back exactly what was stored. Nothing ties a name to its id; the two values
 * are kept in separate fields.
 */
package com.cyvitix.module.message.entity;

/**
 * The "X invited Y" notice of a group (GroupCommandMsgContent's JSON): who joined and who owns the group.
 */
public class GroupMsgBean {
    private String joinName;
    private String joinId;
    private String groupOwnerId;
    private String groupOwnerName;

    public String getJoinName() {
        return joinName;
    }

    public void setJoinName(String joinName) {
        this.joinName = joinName;
    }

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public String getGroupOwnerId() {
        return groupOwnerId;
    }

    public void setGroupOwnerId(String groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public String getGroupOwnerName() {
        return groupOwnerName;
    }

    public void setGroupOwnerName(String groupOwnerName) {
        this.groupOwnerName = groupOwnerName;
    }
}
