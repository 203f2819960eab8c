/*
 * Immutable value for a track's title, artist, duration and name. Equality covers all four fields,
 * so two reports of the same track compare equal.
 */
package com.ellenia.sdk.android.ble_protocol.service.bean;

import java.util.Objects;

/**
 * The track a media session is playing, as the AMS service reports it to the device.
 */
public class MediaInfo {
    public final String title;
    public final String artist;
    public final long duration;
    public final String name;

    public MediaInfo(String title, String artist, long duration, String name) {
        this.title = title;
        this.artist = artist;
        this.duration = duration;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaInfo)) return false;
        MediaInfo that = (MediaInfo) o;
        // Objects.equals treats two nulls as equal, so tracks that both lack an artist can still
        // match.
        return duration == that.duration && Objects.equals(title, that.title)
                && Objects.equals(artist, that.artist) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal objects always hash alike.
        return Objects.hash(title, artist, duration, name);
    }
}
