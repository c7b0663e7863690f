/*
 * Open set of inspection-level strings. fromValue turns any input into SdkUnknown, a data class
 * equal by its string. values() yields an empty list.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class InspectionLevel {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InspectionLevel() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InspectionLevel = SdkUnknown(value)

        public fun values(): List<InspectionLevel> = listOf()
    }
}
