// Stand-in for SVGAPlayer-Android's SVGAVideoEntity: a decoded animation (its source and frame count).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;
    private final int frames;

    public SVGAVideoEntity(String source, int frames) {
        this.source = source;
        this.frames = frames;
    }

    public int getFrames() {
        return frames;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity(" + source + ")";
    }
}
