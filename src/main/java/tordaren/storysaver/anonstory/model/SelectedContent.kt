package tordaren.storysaver.anonstory.model

/**
 * A post item the user has ticked for download.
 */
class SelectedContent(val content: InstaContent)
