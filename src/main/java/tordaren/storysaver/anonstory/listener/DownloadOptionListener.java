package tordaren.storysaver.anonstory.listener;

/**
 * Choices of the story download sheet: the current story, all stories, or closing the sheet.
 */
public interface DownloadOptionListener {
    void onDownload();

    void onDownloadAll();

    void onDismiss();
}
