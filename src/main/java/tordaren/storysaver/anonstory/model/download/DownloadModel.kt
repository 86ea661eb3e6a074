package tordaren.storysaver.anonstory.model.download

/**
 * A download kept in the history book of PaperUtil, keyed by its post id.
 */
class DownloadModel(var postId: String = "")
