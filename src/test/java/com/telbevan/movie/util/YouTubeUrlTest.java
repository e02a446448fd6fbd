/*
 * Checks the exact URLs that YouTubeUrl builds for free-text searches, for two fixed search names
 * and for a details request made from a list of videos. Robolectric runs the tests so that
 * ShadowLog captures Android log output for the details test. A null method name, a null list and
 * an empty list all give null, and the channel builder also gives null for a null name.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevan.movie.data.YouTubeVideo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YouTubeUrlTest {

    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet";

    @Test
    public void videoSearchUsesTrimmedQuerySortedByRelevance() {
        // Unlike the channel search, this one adds videoDuration=long, and takes maxResults and
        // publishedAfter from its arguments.
        assertEquals(SEARCH + "&q=live+jazz+concert&type=video&videoDuration=long&order=relevance"
                        + "&maxResults=25&publishedAfter=2026-01-01T00:00:00Z&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("  live jazz concert ", "2026-01-01T00:00:00Z", "25"));
    }

    @Test
    public void videoDetailsJoinsIdsAndLogsUrlWithoutKey() {
        List<YouTubeVideo> videos = Arrays.asList(new YouTubeVideo("a1"), new YouTubeVideo("b2"));
        // Each ID is followed by a comma, so the two videos give a1,b2, before the part list.
        String withoutKey = "https://www.googleapis.com/youtube/v3/videos?id=a1,b2,"
                + "&part=snippet,contentDetails,statistics";

        assertEquals(withoutKey + "&key=YOUR_API_KEY", YouTubeUrl.getUrl(videos));
        // Exactly one message is expected under this tag, and it holds the URL before the key is
        // appended.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("YouTubeApp");
        assertEquals(1, logs.size());
        assertEquals("getUrl " + withoutKey, logs.get(0).msg);
    }

    @Test
    public void fixedMethodNamesSearchTheArtistTerm() {
        // With a null time and count, maxResults and publishedAfter are left out, and the prefix
        // before the plus sign is dropped from the query.
        assertEquals(SEARCH + "&q=SampleArtistMusicVideos&type=video&videoDuration=long&order=relevance"
                        + "&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("Popular+SampleArtistMusicVideos", null, null));
        assertEquals(SEARCH + "&q=SampleArtistMusicVideos&type=video&videoDuration=long&order=date"
                        + "&maxResults=10&publishedAfter=2026-06-01T00:00:00Z&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("Recent+SampleArtistMusicVideos", "2026-06-01T00:00:00Z", "10"));
    }

    @Test
    public void nullMethodOrNoVideosGiveNull() {
        assertNull(YouTubeUrl.getUrl(null, "2026-01-01T00:00:00Z", "25"));
        assertNull(YouTubeChannelUrl.getUrl(null, "2026-01-01T00:00:00Z", "25"));
        assertNull(YouTubeUrl.getUrl((List<YouTubeVideo>) null));
        assertNull(YouTubeUrl.getUrl(Collections.<YouTubeVideo>emptyList()));
    }
}
