/*
 * Wraps a raw string in a sealed type whose only case is SdkUnknown, so every string parses and
 * none is rejected.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class SnapshotStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SnapshotStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SnapshotStatus = SdkUnknown(value)

        /**
         * Returns an empty list, so no known values are listed.
         */
        public fun values(): List<SnapshotStatus> = listOf()
    }
}
