// Stand-in for the video-hosting client library (com.valrebex.networking2), which is not available: its own
// code, written from its callers (VideoRepository reads `video.play?.hls?.link`; the LiveEvent adapter names
// the type). A plain Java class, so that Moshi reads and writes it without Kotlin metadata.
package com.valrebex.networking2;

public class Video {
    private Play play;

    public Video(Play play) {
        this.play = play;
    }

    public Play getPlay() {
        return play;
    }
}
