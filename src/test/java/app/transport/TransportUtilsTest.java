package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import f.e.b.a.e.CctTransportBackend.HttpRequest;
import f.e.b.a.e.CctTransportBackend.HttpResponse;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TransportUtilsTest {
    private final List<HttpRequest> sent = new ArrayList<>();

    /** Every request is answered with a redirect to the next numbered URL, up to redirects of them. */
    private HttpResponse send(HttpRequest request, int redirects) throws Exception {
        sent.add(request);
        // With redirects = 2 the first call answers /1, the second answers /2 and the third
        // answers null.
        return new HttpResponse(302, sent.size() <= redirects ? new URL("http://localhost/" + sent.size()) : null);
    }

    @Test
    public void retryFollowsRedirectsKeepingBodyAndKey() throws Exception {
        HttpRequest first = new HttpRequest(new URL("http://localhost/0"), "body", "key");

        HttpResponse last = TransportUtils.retry(5, first, request -> send(request, 2), null);

        // There are three sends: the first request plus one for each of the two redirects.
        assertEquals(3, sent.size());
        assertNull(last.redirectUrl);
        assertEquals(new URL("http://localhost/2"), sent.get(2).url);
        // The follow-up carries the very same body object, and the same API key, as the first
        // request.
        assertSame(first.requestBody, sent.get(2).requestBody);
        assertEquals("key", sent.get(2).apiKey);
        // The first redirect is logged under the backend's tag, with the URL it follows.
        assertEquals("Following redirect to: http://localhost/1", ShadowLog.getLogsForTag("TransportRuntime.CctTransportBackend").get(0).msg);
    }

    @Test
    public void retryStopsAtTheLimitOrAfterOneCallBelowOne() throws Exception {
        HttpRequest first = new HttpRequest(new URL("http://localhost/0"), "body", "key");

        // With a limit of 3 and a server that always redirects, retry makes three calls and
        // returns the last answer, which still points on to /3.
        HttpResponse last = TransportUtils.retry(3, first, request -> send(request, 100), null);
        assertEquals(3, sent.size());
        assertEquals(new URL("http://localhost/3"), last.redirectUrl);

        sent.clear();
        // A limit of 0 still makes one call.
        TransportUtils.retry(0, first, request -> send(request, 100), null);
        assertEquals(1, sent.size());
    }

    @Test
    public void interleaveAlternatesAndRejectsUnevenLengths() {
        // Characters alternate, starting with the first string, which may be one character longer
        // than the second.
        assertEquals("abcde", TransportUtils.interleave("ace", "bd"));
        assertEquals("abcd", TransportUtils.interleave("ac", "bd"));
        try {
            // A first string of 1 character with a second of 3 is rejected with this message.
            TransportUtils.interleave("a", "bcd");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid input received", expected.getMessage());
        }
    }
}
