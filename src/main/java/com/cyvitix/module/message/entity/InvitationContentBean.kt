package com.cyvitix.module.message.entity

/**
 * The text of a local tip message (CustomCommandMsgContent's JSON {"content"}).
 */
class InvitationContentBean(var content: String?)
