package tordaren.storysaver.anonstory.model

import tordaren.storysaver.anonstory.model.instamodel.SuggestionModel

/**
 * Search results split into accounts and hashtags, posted on the EventBus to the result tabs.
 */
class SuggestModel {
    var listAcc: List<SuggestionModel> = ArrayList()
    var listTags: List<SuggestionModel> = ArrayList()
}
