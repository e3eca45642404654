// Stand-in for the maker's library app.module, which no registry serves: the language chooser,
// shown as a list dialog of the languages the app has strings for.
package app.module.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import app.module.utils.LANGUAGE
import app.module.utils.MyCache
import java.util.Locale

class SetupLanguageActivity {
    companion object {
        fun getUsedLangName(activity: Activity): String =
            displayName(activity.resources.configuration.locales[0])

        /**
         * English, the language of the default strings, and each locale whose app name differs
         * from it.
         */
        internal fun languages(context: Context): List<Locale> {
            val label = context.applicationInfo.labelRes
            val base = localized(context, Locale.ENGLISH).getString(label)
            val found = context.assets.locales
                .map { Locale.forLanguageTag(it) }
                .filter { it.language.isNotEmpty() && it.language != "en" }
                .filter { localized(context, it).getString(label) != base }
            return (listOf(Locale.ENGLISH) + found).distinctBy { it.toLanguageTag() }
        }

        internal fun chooseLanguage(context: Context, callback: () -> Unit) {
            val languages = languages(context)
            AlertDialog.Builder(context)
                .setTitle("Language")
                .setItems(languages.map { displayName(it) }.toTypedArray()) { _, which ->
                    val tag = languages[which].toLanguageTag()
                    MyCache.prefs(context).edit().putString(LANGUAGE, tag).apply()
                    applyLanguage(context, tag)
                    callback()
                }
                .setCancelable(false)
                .show()
        }

        internal fun applyLanguage(context: Context, tag: String) {
            val locale = Locale.forLanguageTag(tag)
            Locale.setDefault(locale)
            for (resources in listOf(context.resources, context.applicationContext.resources)) {
                val config = Configuration(resources.configuration)
                config.setLocale(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }

        private fun localized(context: Context, locale: Locale) =
            context.createConfigurationContext(
                Configuration(context.resources.configuration).apply { setLocale(locale) }
            ).resources

        private fun displayName(locale: Locale) =
            locale.getDisplayLanguage(locale).replaceFirstChar { it.uppercase(locale) }
    }
}
