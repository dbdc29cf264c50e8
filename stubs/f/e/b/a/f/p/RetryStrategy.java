/*
 * Stand-in for the event transport library's retry strategy type (not served under this name);
 * TransportUtils.retry takes one and calls none of its members.
 */
package f.e.b.a.f.p;

public interface RetryStrategy<TInput, TResult> {
}
