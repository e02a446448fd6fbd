/*
 * Builds YouTube Data API v3 request URLs limited to one channel: a video search, a list of the
 * channel's playlists and the items of one playlist. getUrl turns a method string into a search
 * query and sort order and passes them to generateUrl, which joins fixed type, channel and key
 * parameters. The two playlist methods join their own parameters directly. Every member is static
 * and keeps no state between calls.
 */
package com.telbevan.movie.util;

public class YouTubeChannelUrl {

    private static final String BASE_PLAYLIST_URL = "https://www.googleapis.com/youtube/v3/playlists?part=snippet";
    private static final String BASE_PLAYLIST_ITEM_URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet";

    public static String getUrl(String method, String defaultTime, String maxResults) {
        if (method == null) {
            return null;
        }
        // The two fixed method strings give a channel search with no query, ordered by view count
        // or by date. Any other string becomes the search text, e.g. " Live Set " gives
        // "&q=Live+Set" with order=relevance.
        if (method.equals("Popular+SampleArtistMusicVideos")) {
            return generateUrl(null, null, false, maxResults, SortOrder.viewCount, null);
        } else if (method.equals("Recent+SampleArtistMusicVideos")) {
            return generateUrl(null, defaultTime, false, maxResults, SortOrder.date, null);
        } else {
            return generateUrl(getFormattedStringQuery(method), defaultTime, false, maxResults, SortOrder.relevance, null);
        }
    }

    public static String getPlaylistUrl(String maxResults) {
        String channelQuery = "&channelId=YOUR_CHANNEL_ID";
        // maxResults is appended as given, so a null argument becomes the literal text
        // "&maxResults=null".
        String maxResultsText = "&maxResults=" + maxResults;
        String apiKeyQuery = "&key=YOUR_API_KEY";
        return BASE_PLAYLIST_URL + channelQuery + maxResultsText + apiKeyQuery;
    }

    public static String getPlaylistItemsUrl(String playListId) {
        String playlistIdQuery = "&playlistId=" + playListId;
        // Each playlist is requested at a fixed page size of 50 items.
        String maxResultsQuery = "&maxResults=50";
        String apiKeyQuery = "&key=YOUR_API_KEY";
        return BASE_PLAYLIST_ITEM_URL + playlistIdQuery + maxResultsQuery + apiKeyQuery;
    }

    // The channel search only uses the query and the sort orders; the other parameters are ignored.
    private static String generateUrl(String query,
                                      String minPublishDate,
                                      boolean isHDVideo,
                                      String maxResults,
                                      SortOrder sortOrder,
                                      SortOrder sortOrder2) {
        String part = "https://www.googleapis.com/youtube/v3/search?part=snippet"; // base search endpoint
        // With a null query the q parameter is left out, so results depend only on the channel and
        // the sort order.
        String searchQuery = query == null ? "" : "&q=" + query; // &q=English
        String type = "&type=video";
        String channelQuery = "&channelId=YOUR_CHANNEL_ID";

        String sortOrderPart1 = sortOrder == null ? "" : "&order=" + sortOrder.name(); // &order=viewCount
        // If both orders are given, the URL carries two separate order parameters.
        String sortOrderPart2 = sortOrder2 == null ? "" : "&order=" + sortOrder2.name(); // &order=viewCount
        String secretKey = "&key=YOUR_API_KEY"; // main key

        String url = part // "https://www.googleapis.com/youtube/v3/search?part=snippet"
                + searchQuery // "&q=English"
                + type // + "&type=video"
                + channelQuery
                + sortOrderPart1 // + "&order=" + sortOrder.name()
                + sortOrderPart2 // + "&order=" + sortOrder2.name()
                + secretKey; // + "&key=" + key

        return url;
    }

    private static String getFormattedStringQuery(String method) {
        if (method == null) {
            return null;
        }

        // Trimming runs first and then only spaces are turned into '+'; no other characters are
        // escaped.
        return method.trim().replace(" ", "+");
    }

    enum SortOrder {
        viewCount,
        rating,
        date,
        relevance
    }
}
