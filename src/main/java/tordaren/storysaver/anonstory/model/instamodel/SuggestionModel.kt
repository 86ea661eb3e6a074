package tordaren.storysaver.anonstory.model.instamodel

import tordaren.storysaver.anonstory.model.enums.SuggestionType

/**
 * One search suggestion. For a hashtag, username holds the tag text.
 */
class SuggestionModel(
    val suggestionType: SuggestionType,
    val username: String,
    val name: String,
    val profilePic: String
)
