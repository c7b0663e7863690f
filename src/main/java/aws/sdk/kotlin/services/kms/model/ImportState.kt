/*
 * Wraps a raw string; fromValue puts any input into SdkUnknown, whose equality is that string's,
 * and values() lists no entries.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class ImportState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ImportState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ImportState = SdkUnknown(value)

        public fun values(): List<ImportState> = listOf()
    }
}
