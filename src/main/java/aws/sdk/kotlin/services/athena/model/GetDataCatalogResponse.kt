/*
 * An immutable response that wraps one optional DataCatalog. The Builder fills it either by direct
 * assignment or through the dataCatalog lambda helper, and equality and hashing defer to
 * DataCatalog's own equals and hashCode.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDataCatalogResponse private constructor(builder: Builder) {
    public val dataCatalog: DataCatalog? = builder.dataCatalog

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDataCatalogResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDataCatalogResponse(")
        // Uses DataCatalog's toString for the nested value, or prints null when it is absent.
        append("dataCatalog=$dataCatalog")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataCatalog?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDataCatalogResponse

        if (dataCatalog != other.dataCatalog) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetDataCatalogResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataCatalog: DataCatalog? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDataCatalogResponse) : this() {
            // The new builder shares the same DataCatalog object with the source instance; nothing
            // is deep-copied.
            this.dataCatalog = x.dataCatalog
        }

        @PublishedApi
        internal fun build(): GetDataCatalogResponse = GetDataCatalogResponse(this)

        // Always starts from an empty DataCatalog builder, so any earlier dataCatalog value is
        // replaced rather than edited, and fields set on it before are lost.
        public fun dataCatalog(block: DataCatalog.Builder.() -> Unit) {
            this.dataCatalog = DataCatalog.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
