/*
 * Wraps an event code in a BaseEvent subclass; create is a static shorthand for the constructor.
 */
package app.event;

import com.android.core.base.BaseEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserEvent extends BaseEvent {

    public static final int EVENT_CODE = 1001;


    public UserEvent(@EventType int eventCode) {
        super(eventCode);
    }


    public static UserEvent create(@EventType int eventCode) {
        return new UserEvent(eventCode);
    }

    /**
     * Source-only retention, so the annotation leaves nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }
}
