/*
 * Wraps an output notebook format string in a sealed type whose only shown subtype, SdkUnknown,
 * holds the raw text.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class OutputNotebookFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OutputNotebookFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string yields SdkUnknown with that text, so equal strings give equal formats.
         */
        public fun fromValue(value: String): OutputNotebookFormat = SdkUnknown(value)

        public fun values(): List<OutputNotebookFormat> = listOf()
    }
}
