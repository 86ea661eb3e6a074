/*
 * Saves a language code in its own SharedPreferences file and applies it. setLocale saves a code
 * and then applies it, while onAttach reads the saved code, or the default, and applies that.
 * Applying a code sets the JVM default locale and updates the context's resources in place. It
 * then returns a new context built from the same configuration.
 */
package tordaren.storysaver.anonstory.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the language the user chose and wraps contexts in it. It runs before the Application's
 * onCreate, so it uses plain SharedPreferences rather than Prefs or Paper.
 */
object LocaleHelper {
    private const val PREFS = "locale_helper"
    private const val SELECTED_LANGUAGE = "selected_language"

    fun onAttach(context: Context, defaultLanguage: String): Context =
        updateResources(context, getPersistedData(context, defaultLanguage))

    fun getPersistedData(context: Context, defaultLanguage: String): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(SELECTED_LANGUAGE, defaultLanguage) ?: defaultLanguage

    fun setLocale(context: Context, language: String): Context {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(SELECTED_LANGUAGE, language).commit()
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        // The stored string is taken as a bare language code, so "fr" gives French with no
        // country.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
