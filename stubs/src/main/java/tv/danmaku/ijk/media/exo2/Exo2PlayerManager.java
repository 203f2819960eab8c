// Stand-in for GSYVideoPlayer's ExoPlayer engine (gsyVideoPlayer-exo2): a video decoder is not rebuilt; the class
// only names the engine that PlayerFactory.setPlayManager(...) is told to use.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
