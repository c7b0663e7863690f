/*
 * Wraps any status string in SdkUnknown, the only subtype, so fromValue never fails and values()
 * always returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ApprovalStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ApprovalStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ApprovalStatus = SdkUnknown(value)

        public fun values(): List<ApprovalStatus> = listOf()
    }
}
