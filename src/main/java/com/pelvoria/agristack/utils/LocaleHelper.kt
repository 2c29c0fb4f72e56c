/*
 * Switches language by changing the JVM default locale and the configuration of the context's
 * resources in place.
 */
package com.pelvoria.agristack.utils

import android.content.Context
import java.util.Locale

/**
 * Applies the chosen app language (a short code such as "hi") to the given context.
 */
object LocaleHelper {
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // The default locale applies to the whole process, so formatting that uses it, such as
        // String.format without a locale, follows the chosen language too.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The same context comes back, its resources now updated.
        return context
    }
}
