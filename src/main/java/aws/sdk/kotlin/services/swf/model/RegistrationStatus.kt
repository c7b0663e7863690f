/*
 * Wraps a raw status string in a sealed type. No named cases are declared, so fromValue puts every
 * input into SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class RegistrationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RegistrationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RegistrationStatus = SdkUnknown(value)

        public fun values(): List<RegistrationStatus> = listOf()
    }
}
