/*
 * Every string given to fromValue comes back as SdkUnknown, so two results are equal when their
 * strings are; values() is empty.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class ImportType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ImportType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ImportType = SdkUnknown(value)

        public fun values(): List<ImportType> = listOf()
    }
}
