/*
 * Carries the fields for updating a data catalog: its name, a description, a DataCatalogType and a
 * string parameter map, all optional. It is built only through the companion invoke or copy, which
 * fill a Builder and pass it to the private constructor. copy starts from the current values, so
 * the parameters map object is shared with the copy unless the block replaces it.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDataCatalogRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val parameters: Map<String, String>? = builder.parameters
    public val type: DataCatalogType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDataCatalogRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDataCatalogRequest(")
        append("description=$description,")
        append("name=$name,")
        append("parameters=$parameters,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds description, name, parameters and type in order as 31 * result + hash, with null
        // counting as 0. Only type set with hash t gives t, while only description set with hash d
        // gives 29791 * d, which wraps on Int overflow.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDataCatalogRequest

        if (description != other.description) return false
        if (name != other.name) return false
        // Maps compare by entries, not identity, so separately built maps with the same pairs
        // count as equal.
        if (parameters != other.parameters) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateDataCatalogRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var parameters: Map<String, String>? = null
        public var type: DataCatalogType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDataCatalogRequest) : this() {
            this.description = x.description
            this.name = x.name
            this.parameters = x.parameters
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): UpdateDataCatalogRequest = UpdateDataCatalogRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
