/*
 * Holds an equipment type as a string: fromValue wraps any input in SdkUnknown, values() is empty,
 * and equality follows the wrapped string.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class ProtectiveEquipmentType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ProtectiveEquipmentType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ProtectiveEquipmentType = SdkUnknown(value)

        public fun values(): List<ProtectiveEquipmentType> = listOf()
    }
}
