// Stand-in for the video-hosting client library (com.valrebex.networking2), which is not available: a video's
// play section (Video.getPlay). A plain Java class, so that Moshi reads and writes it without Kotlin metadata.
package com.valrebex.networking2;

public class Play {
    private VideoFile hls;

    public Play(VideoFile hls) {
        this.hls = hls;
    }

    public VideoFile getHls() {
        return hls;
    }
}
