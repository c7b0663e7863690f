/*
 * Models this spec as a sealed type with the single variant SdkUnknown; fromValue wraps every
 * string in it, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class DataKeyPairSpec {
    public abstract val value: String

    /**
     * Data-class equality makes two wrappers of the same string equal.
     */
    public data class SdkUnknown(override val value: String) : DataKeyPairSpec() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DataKeyPairSpec = SdkUnknown(value)

        public fun values(): List<DataKeyPairSpec> = listOf()
    }
}
