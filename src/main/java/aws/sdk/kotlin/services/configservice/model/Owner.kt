/*
 * A string-backed owner type: fromValue wraps every string in SdkUnknown, and values() returns an
 * empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class Owner {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Owner() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Owner = SdkUnknown(value)

        public fun values(): List<Owner> = listOf()
    }
}
