/*
 * Helpers for the transport layer: a redirect-following retry loop, plus logging wrappers that
 * prefix every tag with "TransportRuntime.". retry calls fn, and while the response names a
 * redirectUrl it reissues the request there with the same body and apiKey. interleave merges two
 * strings character by character.
 */
package app.transport;

import android.util.Log;

import f.e.b.a.e.CctTransportBackend;
import f.e.b.a.e.Function;
import f.e.b.a.f.p.RetryStrategy;

import java.net.URL;

/**
 * internal transport utilities
 */
public final class TransportUtils {

    /**
     * withRetry caps the calls. Below 1 it makes exactly one call. Otherwise, for example with 3
     * and a redirect every time, it calls fn three times and returns the third response, redirect
     * and all. The casts require input to be an HttpRequest and each result an HttpResponse.
     */
    public static <TInput, TResult, TException extends Throwable> TResult retry(int withRetry, TInput input, Function<TInput, TResult, TException> fn, RetryStrategy<TInput, TResult> shouldRetry) throws TException {
        if (withRetry < 1) {
            return fn.apply(input);
        }

        TResult currentResult;
        do {
            currentResult = fn.apply(input);
            // the backend's redirect handling decides whether another attempt follows
            CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
            CctTransportBackend.HttpResponse response = (CctTransportBackend.HttpResponse) currentResult;
            URL redirectUrl = response.redirectUrl;
            if (redirectUrl != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl);
                input = (TInput) new CctTransportBackend.HttpRequest(response.redirectUrl, request.requestBody, request.apiKey);
            } else {
                // Without a redirect, input is cleared, which ends the loop with this response.
                input = null;
            }
        } while (input != null && --withRetry >= 1);
        return currentResult;
    }

    public static void logDebug(String className, String message, Object param) {
        Log.d(tag(className), String.format(message, param));
    }

    public static void logDebugFormat(String className, String message, Object... args) {
        Log.d(tag(className), String.format(message, args));
    }


    /**
     * res must be as long as vendorName or one character longer, else IllegalArgumentException is
     * thrown. For example, "abc" and "xy" give "axbyc".
     */
    public static String interleave(String res, String vendorName){
        int diff = res.length() - vendorName.length();
        if (diff < 0 || diff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder result = new StringBuilder(res.length() + vendorName.length());
        for (int i = 0; i < res.length(); i++) {
            result.append(res.charAt(i));
            if (vendorName.length() > i){
                result.append(vendorName.charAt(i));
            }
        }
        return result.toString();
    }

    public static void logError(String dir, String msg, Throwable exception) {
        Log.e(tag(dir), msg, exception);
    }

    public static String tag(String loggerTag) {
        return "TransportRuntime." + loggerTag;
    }

    public static void logInfo(String className, String message) {
        Log.i(tag(className), message);
    }
}
