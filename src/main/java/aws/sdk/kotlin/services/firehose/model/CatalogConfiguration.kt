/*
 * Holds two optional strings, catalogArn and warehouseLocation, in an immutable value built
 * through its Builder. Neither is checked, so an empty block produces an instance with both fields
 * null. Two such instances are equal and hash to 0.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CatalogConfiguration private constructor(builder: Builder) {
    public val catalogArn: String? = builder.catalogArn
    public val warehouseLocation: String? = builder.warehouseLocation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CatalogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CatalogConfiguration(")
        append("catalogArn=$catalogArn,")
        append("warehouseLocation=$warehouseLocation")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds as 31 * hash(catalogArn) + hash(warehouseLocation), counting a null string as 0.
        var result = catalogArn?.hashCode() ?: 0
        result = 31 * result + (warehouseLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CatalogConfiguration

        if (catalogArn != other.catalogArn) return false
        if (warehouseLocation != other.warehouseLocation) return false

        return true
    }

    /**
     * The block sets only what changes; the other field is copied from this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): CatalogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogArn: String? = null
        public var warehouseLocation: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CatalogConfiguration) : this() {
            this.catalogArn = x.catalogArn
            this.warehouseLocation = x.warehouseLocation
        }

        @PublishedApi
        internal fun build(): CatalogConfiguration = CatalogConfiguration(this)

        // Nothing is required here, so the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
