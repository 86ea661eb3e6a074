package tordaren.storysaver.anonstory.utils

import java.io.File
import tordaren.storysaver.anonstory.model.LocaleModel

object Constants {
    private val storage: File
        get() = MyApp.appContext().let { it.getExternalFilesDir(null) ?: it.filesDir }

    /** Saved stories and posts, named `<username>_<suffix>.<ext>`. */
    val DIRECTORY_PATH: String
        get() = File(storage, Config.FOLDER_NAME).absolutePath

    /**
     * Pictures of the users whose media was saved, named `<username>.<ext>`. It sits beside
     * DIRECTORY_PATH, not inside it: ProfileActivity would take a sub-folder for a saved file.
     */
    val DIRECTORY_PATH_USER: String
        get() = File(storage, Config.FOLDER_NAME + "Users").absolutePath

    val localeData = listOf(
        LocaleModel("English", "en"),
        LocaleModel("Türkçe", "tr")
    )
}
