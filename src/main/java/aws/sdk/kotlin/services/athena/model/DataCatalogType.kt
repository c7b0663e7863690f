/*
 * Models a catalog type by its raw string. fromValue wraps every input in SdkUnknown, and values
 * returns an empty list.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class DataCatalogType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DataCatalogType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DataCatalogType = SdkUnknown(value)

        public fun values(): List<DataCatalogType> = listOf()
    }
}
