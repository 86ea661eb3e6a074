/*
 * Fetch callback: handling the result is required, while the start and failure hooks default to
 * doing nothing.
 */
package tordaren.storysaver.anonstory.listener;

public interface FetchListener<T> {
    void onResult(T data);

    default void onFailure(Throwable t) {
    }

    default void onStart() {
    }
}
