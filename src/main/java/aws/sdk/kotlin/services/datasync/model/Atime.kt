/*
 * fromValue places every input string in SdkUnknown, so two values are equal exactly when their
 * strings match. values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class Atime {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Atime() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Atime = SdkUnknown(value)

        public fun values(): List<Atime> = listOf()
    }
}
