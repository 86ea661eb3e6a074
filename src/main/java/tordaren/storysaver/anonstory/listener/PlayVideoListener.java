package tordaren.storysaver.anonstory.listener;

import tordaren.storysaver.anonstory.model.HistoryFilesModel;

/**
 * Called when the play button of a saved video is tapped.
 */
public interface PlayVideoListener {
    void onPlay(HistoryFilesModel file);
}
