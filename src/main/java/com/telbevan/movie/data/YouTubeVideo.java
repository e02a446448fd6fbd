/*
 * Holds the ID of one video, set once when it is constructed.
 */
package com.telbevan.movie.data;

public class YouTubeVideo {

    private String videoId;

    public YouTubeVideo(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
