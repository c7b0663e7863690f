/*
 * Sealed wrapper for a map run status string; with no named cases, fromValue wraps every input in
 * SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class MapRunStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MapRunStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MapRunStatus = SdkUnknown(value)

        public fun values(): List<MapRunStatus> = listOf()
    }
}
