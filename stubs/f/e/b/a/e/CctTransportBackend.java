/*
 * Stand-in for the event transport library's CCT backend (not served under this name): only the
 * request and response that TransportUtils.retry follows redirects with.
 */
package f.e.b.a.e;

import java.net.URL;

public final class CctTransportBackend {
    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;

        public HttpResponse(int code, URL redirectUrl) {
            this.code = code;
            this.redirectUrl = redirectUrl;
        }
    }
}
