/*
 * Builds YouTube Data API v3 URLs for a keyword video search and for a details lookup of known
 * videos. getUrl(String, ...) picks a query, sort order and publish-date filter from a method
 * string, then generateUrl adds a long-duration filter and optional definition, maxResults and
 * publishedAfter parameters. getUrl(List) joins the ids of videos already found into one videos
 * request asking for snippet, contentDetails and statistics. All methods are static and keep no
 * state.
 */
package com.telbevan.movie.util;

import android.util.Log;

import com.telbevan.movie.data.YouTubeVideo;

import java.util.List;

public class YouTubeUrl {

    public static String getUrl(String method, String defaultTime, String maxResults) {
        if (method == null) {
            return null;
        }
        // Both fixed strings search the same term. "Popular" orders by relevance with no date
        // filter, while "Recent" orders by date and passes defaultTime on as publishedAfter.
        if (method.equals("Popular+SampleArtistMusicVideos")) {
            return generateUrl("SampleArtistMusicVideos", null, false, maxResults, SortOrder.relevance, null);
        } else if (method.equals("Recent+SampleArtistMusicVideos")) {
            return generateUrl("SampleArtistMusicVideos", defaultTime, false, maxResults, SortOrder.date, null);
        } else {
            return generateUrl(getFormattedStringQuery(method), defaultTime, false, maxResults, SortOrder.relevance, null);
        }
    }

    public static String getUrl(List<YouTubeVideo> videoList) {
        // A null or empty list returns null, so no request is built.
        if (videoList == null || videoList.size() == 0) {
            return null;
        }
        // Ids are joined with a comma after each one, e.g. ids "a" and "b" give "id=a,b,".
        String videoIds = "";
        for (YouTubeVideo video : videoList) {
            videoIds += video.getVideoId() + ",";
        }

        String idQuery = "id=" + videoIds;
        String partQuery = "&part=snippet,contentDetails,statistics";
        String secretKey = "&key=YOUR_API_KEY"; // main key

        String urlWithoutKey = "https://www.googleapis.com/youtube/v3/videos?" + idQuery + partQuery;
        String baseUrl = urlWithoutKey + secretKey;

        // The API key is kept out of the log
        Log.d("YouTubeApp", "getUrl " + urlWithoutKey);

        return baseUrl;
    }

    private static String generateUrl(String query,
                                      String minPublishDate,
                                      boolean isHDVideo,
                                      String maxResults,
                                      SortOrder sortOrder,
                                      SortOrder sortOrder2) {
        String part = "https://www.googleapis.com/youtube/v3/search?part=snippet"; // base search endpoint
        // query is never null here, because getUrl returns early for a null method before
        // formatting it.
        String searchQuery = "&q=" + query; // &q=English
        String type = "&type=video";
        // Every search is limited to long videos.
        String videoDuration = "&videoDuration=long";
        // Both getUrl callers pass false, so the definition filter is omitted.
        String videoDefinition = isHDVideo ? "&videoDefinition=high" : "";

        String sortOrderPart1 = sortOrder == null ? "" : "&order=" + sortOrder.name(); // &order=viewCount
        String sortOrderPart2 = sortOrder2 == null ? "" : "&order=" + sortOrder2.name(); // &order=viewCount
        // A null maxResults or minPublishDate leaves that parameter out; e.g. "25" gives
        // "&maxResults=25".
        String maxResultsText = maxResults == null ? "" : "&maxResults=" + maxResults; // "&maxResults=25"
        String publishedAfterFilter = minPublishDate == null ? "" : "&publishedAfter=" + minPublishDate;
        String secretKey = "&key=YOUR_API_KEY"; // main key

        String url = part // "https://www.googleapis.com/youtube/v3/search?part=snippet"
                + searchQuery // "&q=English"
                + type // + "&type=video"
                + videoDuration // + videoDuration
                + videoDefinition // + "&videoDefinition=high"
                + sortOrderPart1 // + "&order=" + sortOrder.name()
                + sortOrderPart2 // + "&order=" + sortOrder2.name()
                + maxResultsText // + "&maxResults=" + maxResults
                + publishedAfterFilter // + "&publishedAfter=" + minPublishDate
                + secretKey; // + "&key=" + key

        return url;
    }

    private static String getFormattedStringQuery(String method) {
        if (method == null) {
            return null;
        }

        return method.trim().replace(" ", "+");
    }

    /**
     * Constant names go into the order parameter verbatim through name(), so they must match the
     * API's spelling and case.
     */
    enum SortOrder {
        viewCount,
        rating,
        date,
        relevance
    }
}
