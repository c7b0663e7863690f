/*
 * Gives a short view of a data catalog, holding just its name and DataCatalogType, as an immutable
 * value. It is created through the Builder via the companion invoke or copy, and equality and
 * hashing use both fields.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataCatalogSummary private constructor(builder: Builder) {
    public val catalogName: String? = builder.catalogName
    public val type: DataCatalogType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataCatalogSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataCatalogSummary(")
        append("catalogName=$catalogName,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // For name "a" and a null type, the hash is 31 * "a".hashCode() = 31 * 97 = 3007. A null
        // name with a type set gives just the type's hash.
        var result = catalogName?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataCatalogSummary

        if (catalogName != other.catalogName) return false
        if (type != other.type) return false

        return true
    }

    /**
     * copy { type = null } returns a summary with the same name and no type, and leaves this
     * instance unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): DataCatalogSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogName: String? = null
        public var type: DataCatalogType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataCatalogSummary) : this() {
            this.catalogName = x.catalogName
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DataCatalogSummary = DataCatalogSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
