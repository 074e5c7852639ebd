/*
 * Turns a value into literal text: null becomes undefined, a String is wrapped in double quotes,
 * and Boolean, Int and Double use toString. Any other type throws.
 */
package app.browser2

object ValueFormatter: Function1<Any?, String> {
    override operator fun invoke(p1: Any?): String {
        return when (p1) {
            null -> "undefined"
            is String -> "\"$p1\""
            is Boolean -> p1.toString()
            is Int -> p1.toString()
            is Double -> p1.toString()
            else -> throw UnsupportedOperationException("${p1.javaClass.name} conversion is not supported, please update code if you need this conversion")
        }
    }
}
