/*
 * Represents a data catalog deletion result with no fields. It offers the same builder, invoke and
 * copy entry points as the other model classes, though its builder carries nothing.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataCatalogResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataCatalogResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDataCatalogResponse(")
        append(")")
    }

    /**
     * Because equals accepts any other instance of the same class, all instances share the class's
     * hash, which keeps the two methods consistent.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDataCatalogResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteDataCatalogResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDataCatalogResponse) : this()

        @PublishedApi
        internal fun build(): DeleteDataCatalogResponse = DeleteDataCatalogResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
