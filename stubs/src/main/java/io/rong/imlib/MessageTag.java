// Stand-in for Rong IM's io.rong.imlib.MessageTag: the tag (object name) of a message type and how it is stored.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither stored nor counted (commands). */
    int NONE = 0;
    /** Stored in the local log. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = 3;
    /** A status message: delivered only to a connected user, never stored. */
    int STATUS = 16;

    String value();

    int flag() default ISCOUNTED;
}
