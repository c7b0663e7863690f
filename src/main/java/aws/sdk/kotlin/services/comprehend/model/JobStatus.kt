/*
 * Wraps a raw status string. fromValue maps any input, including an empty string, to SdkUnknown,
 * and SdkUnknown's data-class equals and hashCode compare only that string.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class JobStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : JobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): JobStatus = SdkUnknown(value)

        public fun values(): List<JobStatus> = listOf()
    }
}
