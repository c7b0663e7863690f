/*
 * Wraps an archive state string; fromValue gives SdkUnknown for any input, printed as
 * SdkUnknown(value), and values() returns an empty list.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ArchiveState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ArchiveState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ArchiveState = SdkUnknown(value)

        public fun values(): List<ArchiveState> = listOf()
    }
}
