// Stand-in for the video-hosting client library (com.valrebex.networking2), which is not available: a stream
// of a video (Play.getHls). A plain Java class, so that Moshi reads and writes it without Kotlin metadata.
package com.valrebex.networking2;

public class VideoFile {
    private String link;

    public VideoFile(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
