package tordaren.storysaver.anonstory.model

/**
 * One story highlight of a profile: its reel id (opened with openHighlight), title and cover.
 */
class HighlightsModel(val id: String, val title: String, val coverUrl: String)
