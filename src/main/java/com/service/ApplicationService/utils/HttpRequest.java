/*
 * Static helpers that build absolute http links from the incoming request's server name and port,
 * for the base URL and for pagination next links.
 */
package com.service.ApplicationService.utils;

import jakarta.servlet.http.HttpServletRequest;

public class HttpRequest {

    /**
     * A next link exists only when the page came back full. Offset 0, size 20, total 20 gives
     * ?offset=20&size=20, while total 7 gives null. The scheme is always http, whatever the
     * request used.
     */
    public static String getNextLink(HttpServletRequest request, int offset, int size, int total) {
        String serverName = request.getServerName();
        int serverPort = request.getServerPort();
        String requestUri = request.getRequestURI();
        if (total == size) {
            return String.format("http://%s:%d%s?offset=%d&size=%d", serverName, serverPort, requestUri, offset + size, size);
        }
        return null;
    }
    public static String getLink(HttpServletRequest request) {
        String serverName = request.getServerName();
        int serverPort = request.getServerPort();

        return String.format("http://%s:%d", serverName, serverPort);
    }

    /**
     * Same rule as getNextLink, with both dates inserted as given, without encoding.
     */
    public static String getNextLinkWithDate(HttpServletRequest request, int offset, int size, int total, String startDate, String endDate) {
        String serverName = request.getServerName();
        int serverPort = request.getServerPort();
        String requestUri = request.getRequestURI();
        if (total == size) {
            return String.format("http://%s:%d%s?offset=%d&size=%d&startDate=%s&endDate=%s", serverName, serverPort, requestUri, offset + size, size, startDate, endDate);
        }
        return null;
    }

    /**
     * Only slashes are replaced; every other character passes through, and a null argument throws.
     */
    public static String encodeUrl(String paramUrl) {
        return  paramUrl.replaceAll("/", "%2F");
    }


}
