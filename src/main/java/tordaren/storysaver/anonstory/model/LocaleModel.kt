package tordaren.storysaver.anonstory.model

/**
 * A language the app can be shown in: its own name and its code for LocaleHelper.
 */
class LocaleModel(val name: String, val langCode: String)
