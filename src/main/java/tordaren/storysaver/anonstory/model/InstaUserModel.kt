package tordaren.storysaver.anonstory.model

/**
 * An Instagram account logged in on this device: its session cookies (ds_user_id, sessionid) and
 * how it is shown.
 */
class InstaUserModel(
    var ds_user_id: String? = null,
    var sessionid: String? = null,
    var username: String? = null,
    var image_url: String? = null
)
