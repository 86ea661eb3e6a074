package tordaren.storysaver.anonstory.listener;

/**
 * Taps in the download history: a user row or a saved file, by list position.
 */
public interface HistoryClickListener {
    /**
     * HistoryAdapter passes -1 when the tapped user is missing from its list.
     */
    void onUserSelect(int position);

    void onMediaSelect(int position);
}
