/*
 * Wraps a raw status string. fromValue always returns SdkUnknown around its input, and two such
 * values are equal when their strings are equal.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class CancelStepsRequestStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CancelStepsRequestStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CancelStepsRequestStatus = SdkUnknown(value)

        public fun values(): List<CancelStepsRequestStatus> = listOf()
    }
}
