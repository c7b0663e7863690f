/*
 * Open-ended string enum with no known members: fromValue wraps every string in SdkUnknown, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class Type {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Type() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Type = SdkUnknown(value)

        public fun values(): List<Type> = listOf()
    }
}
