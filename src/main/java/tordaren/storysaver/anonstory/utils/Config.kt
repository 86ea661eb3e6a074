/*
 * Holds app-wide constants: storage folder name and regular-plan account limit.
 */
package tordaren.storysaver.anonstory.utils

object Config {
    const val FOLDER_NAME = "StorySaver"
    const val DEFAULT_REGULAR_PLAN_ACCOUNT_LIMIT = 5

}
