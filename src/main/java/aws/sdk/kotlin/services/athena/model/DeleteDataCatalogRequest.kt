/*
 * Holds the inputs for deleting a data catalog: its name and an optional Boolean
 * deleteCatalogOnly. As with the other request types, it is immutable and built only through its
 * Builder, from the companion invoke or copy. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataCatalogRequest private constructor(builder: Builder) {
    /**
     * The flag is nullable, so an unset flag stays null rather than false. Under equals, a request
     * with null differs from one with false.
     */
    public val deleteCatalogOnly: Boolean? = builder.deleteCatalogOnly
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataCatalogRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDataCatalogRequest(")
        append("deleteCatalogOnly=$deleteCatalogOnly,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // With deleteCatalogOnly null and name "n", the hash is 31 * 0 + "n".hashCode() = 110.
        var result = deleteCatalogOnly?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDataCatalogRequest

        if (deleteCatalogOnly != other.deleteCatalogOnly) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteDataCatalogRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deleteCatalogOnly: Boolean? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDataCatalogRequest) : this() {
            this.deleteCatalogOnly = x.deleteCatalogOnly
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteDataCatalogRequest = DeleteDataCatalogRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
