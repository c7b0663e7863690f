/*
 * Wraps status strings in a sealed type whose only variant is SdkUnknown: fromValue wraps any
 * string, two values are equal when their strings match, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ResourceEvaluationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ResourceEvaluationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ResourceEvaluationStatus = SdkUnknown(value)

        public fun values(): List<ResourceEvaluationStatus> = listOf()
    }
}
