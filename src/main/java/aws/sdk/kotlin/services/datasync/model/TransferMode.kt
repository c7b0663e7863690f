/*
 * Maps a string to a TransferMode by always returning SdkUnknown holding that exact string.
 * values() gives an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class TransferMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TransferMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TransferMode = SdkUnknown(value)

        public fun values(): List<TransferMode> = listOf()
    }
}
