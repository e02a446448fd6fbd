/*
 * Checks the exact URLs that YouTubeChannelUrl builds for channel searches, playlists and playlist
 * items, including the order of their parameters.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class YouTubeChannelUrlTest {

    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet";

    @Test
    public void channelSearchUsesQueryAndIgnoresTimeAndMaxResults() {
        // The query is trimmed and its inner spaces become plus signs, while the time and
        // maxResults arguments add nothing to a channel search.
        assertEquals(SEARCH + "&q=live+jazz&type=video&channelId=YOUR_CHANNEL_ID&order=relevance"
                        + "&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl(" live jazz ", "2026-01-01T00:00:00Z", "25"));
    }

    @Test
    public void playlistUrlCarriesChannelAndMaxResults() {
        assertEquals("https://www.googleapis.com/youtube/v3/playlists?part=snippet&channelId=YOUR_CHANNEL_ID"
                        + "&maxResults=20&key=YOUR_API_KEY",
                YouTubeChannelUrl.getPlaylistUrl("20"));
    }

    @Test
    public void playlistItemsUrlIsCappedAtFifty() {
        // With only a playlist ID passed in, the result count comes out as 50.
        assertEquals("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=PL42"
                        + "&maxResults=50&key=YOUR_API_KEY",
                YouTubeChannelUrl.getPlaylistItemsUrl("PL42"));
    }

    @Test
    public void fixedMethodNamesSearchTheChannelWithoutQuery() {
        // These two names drop the q parameter and choose the sort order instead: viewCount for
        // Popular and date for Recent, with publishedAfter still left out.
        assertEquals(SEARCH + "&type=video&channelId=YOUR_CHANNEL_ID&order=viewCount&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("Popular+SampleArtistMusicVideos", null, "25"));
        assertEquals(SEARCH + "&type=video&channelId=YOUR_CHANNEL_ID&order=date&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("Recent+SampleArtistMusicVideos", "2026-01-01T00:00:00Z", "25"));
    }
}
