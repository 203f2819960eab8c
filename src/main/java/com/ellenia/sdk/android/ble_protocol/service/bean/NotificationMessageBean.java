/*
 * Holds one notification record plus the numeric codes and package names that describe it. The
 * constructor fills every field except category, and public fields or setters may change any of
 * them later. Identity rests on uid alone, so equals and hashCode agree even when two records
 * differ in text or flags. The title, content and package getters turn null into an empty string.
 */
package com.ellenia.sdk.android.ble_protocol.service.bean;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class NotificationMessageBean implements Serializable {

    /**
     * Category codes run from 0 to 11 with no gaps, and these are the only values the CategoryID
     * annotation accepts.
     */
    public static final int CategoryIDOther = 0;
    public static final int CategoryIDIncomingCall = 1;
    public static final int CategoryIDMissedCall = 2;
    public static final int CategoryIDVoicemail = 3;
    public static final int CategoryIDSocial = 4;
    public static final int CategoryIDSchedule = 5;
    public static final int CategoryIDEmail = 6;
    public static final int CategoryIDNews = 7;
    public static final int CategoryIDHealthAndFitness = 8;
    public static final int CategoryIDBusinessAndFinance = 9;
    public static final int CategoryIDLocation = 10;
    public static final int CategoryIDEntertainment = 11;

    // eventID
    public static final int EventIDNotificationAdded = 0;
    public static final int EventIDNotificationModified = 1;
    public static final int EventIDNotificationRemoved = 2;

    // CommandID
    public static final int CommandIDGetNotificationAttributes = 0;
    public static final int CommandIDGetAppAttributes = 1;
    public static final int CommandIDPerformNotificationAction = 2;

    public static final int NotificationAttributeIDAppIdentifier = 0;
    public static final int NotificationAttributeIDTitle = 1;
    public static final int NotificationAttributeIDSubtitle = 2;
    public static final int NotificationAttributeIDMessage = 3;
    public static final int NotificationAttributeIDMessageSize = 4;
    public static final int NotificationAttributeIDDate = 5;
    public static final int NotificationAttributeIDPositiveActionLabel = 6;
    public static final int NotificationAttributeIDNegativeActionLabel = 7;

    public static final int ActionIDPositive = 0;
    public static final int ActionIDNegative = 1;

    public static final int AppAttributeIDDisplayName = 0;

    public static final String PACKAGE_NAME_OTHER = "other";

    public static final String PACKAGE_NAME_CALL = "incallui";

    /**
     * Mixes full package names with bare fragments such as "dialer" and "contacts".
     */
    public static final String[] PACKAGE_NAME_TELECOM = {"com.android.server.telecom", "com.android.contacts", "com.samsung.android.dialer", "contacts", "telecom", "dialer"};

    public static final String PACKAGE_NAME_SCHEDULE = "com.android.calendar";

    public static final String PACKAGE_NAME_MSG = "com.android.mms";
    /**
     * Reuses PACKAGE_NAME_MSG as the first element, so the single constant and the array cannot
     * drift apart.
     */
    public static final String[] PACKAGE_NAMES_MSG = {
            PACKAGE_NAME_MSG,
            "com.samsung.android.messaging",
            "mms",
            "sms"};
    /**
     * Each flag is a distinct power of two, so flags combine with OR into eventFlag; for example
     * Silent plus Important gives 0x3, and (eventFlag & EventFlagImportant) != 0 tests one bit.
     */
    public static final int EventFlagSilent = 0x1;
    public static final int EventFlagImportant = 0x2;
    public static final int EventFlagPreExisting = 0x4;
    public static final int EventFlagPositiveAction = 0x8;
    public static final int EventFlagNegativeAction = 0x10;
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = -267025879233327409L;

    public long uid;
    public String title;
    public String content;
    public String appName;
    public String packageName;
    public long dateTime;
    /**
     * Free-text category kept apart from categoryID; the constructor never sets it, so it stays
     * null until setCategory is called.
     */
    public String category;

    /**
     * @see #EventFlagSilent|#EventFlagImportant|#EventFlagPreExisting|#EventFlagPositiveAction|#EventFlagNegativeAction
     */
    public int eventFlag;
    @CategoryID
    public int categoryID;

    /**
     * eventFlag and categoryID are adjacent int parameters, so swapping them still compiles; only
     * the CategoryID lint check on the last one would flag it.
     */
    public NotificationMessageBean(long uid, String title, String content, String appName, String packageName, long dateTime, int eventFlag, @CategoryID int categoryID) {
        this.title = title;
        this.content = content;
        this.appName = appName;
        this.packageName = packageName;
        this.dateTime = dateTime;
        this.uid = uid;
        this.eventFlag = eventFlag;
        this.categoryID = categoryID;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false; two records with the same
        // uid are equal whatever their other fields, so a HashSet keeps just one of them.
        if (obj instanceof NotificationMessageBean) {
            return Objects.equals(((NotificationMessageBean) obj).getUid(), this.getUid());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit uid into 32 bits by XORing its high and low halves, the same result as
        // Long.hashCode; for uid 0x100000001 that is 1 ^ 1 = 0.
        return (int) (uid ^ (uid >>> 32));
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @CategoryID
    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(@CategoryID int id) {
        this.categoryID = id;
    }

    public String getContent() {
        // Null becomes an empty string here, but toString still prints null because it reads the
        // field directly.
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * @see #EventFlagSilent|#EventFlagImportant|#EventFlagPreExisting|#EventFlagPositiveAction|#EventFlagNegativeAction
     */
    public int getEventFlag() {
        return eventFlag;
    }

    /**
     * Replaces the whole mask; to add one flag, OR it into getEventFlag() first.
     */
    public void setEventFlag(int eventFlag) {
        this.eventFlag = eventFlag;
    }

    public String getPackageName() {
        if (packageName == null) {
            return "";
        }
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "NotificationMessageBean{" +
                "uid=" + uid +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", dateTime=" + dateTime +
                ", category='" + category + '\'' +
                ", eventFlag=" + eventFlag +
                ", categoryID=" + categoryID +
                '}';
    }

    /**
     * Source retention means the annotation is discarded at compile time, so any int can still be
     * stored at runtime and only lint checks callers.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {CategoryIDOther, CategoryIDIncomingCall, CategoryIDMissedCall, CategoryIDVoicemail,
            CategoryIDSocial, CategoryIDSchedule, CategoryIDEmail, CategoryIDNews, CategoryIDHealthAndFitness,
            CategoryIDBusinessAndFinance, CategoryIDLocation, CategoryIDEntertainment})
    public @interface CategoryID {
    }

}
