/*
 * fromValue wraps every string in SdkUnknown, the only subclass, which compares by that string;
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class Provider {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Provider() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Provider = SdkUnknown(value)

        public fun values(): List<Provider> = listOf()
    }
}
