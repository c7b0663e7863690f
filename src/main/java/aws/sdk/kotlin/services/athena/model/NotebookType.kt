/*
 * Wraps a notebook type string: fromValue puts any input into SdkUnknown, whose value returns it
 * unchanged, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class NotebookType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : NotebookType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): NotebookType = SdkUnknown(value)

        public fun values(): List<NotebookType> = listOf()
    }
}
