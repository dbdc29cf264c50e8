/*
 * Stand-in for the event transport library's throwing function type (not served under this name).
 */
package f.e.b.a.e;

public interface Function<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
