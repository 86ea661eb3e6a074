/*
 * Callback that makes implementers handle both a success value and a failure.
 */
package tordaren.storysaver.anonstory.listener;

public interface ServiceCallback<T> {
    void onSuccess(T data);

    void onFailure(Throwable t);
}
