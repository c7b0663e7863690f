/*
 * Wraps a single optional TableMetadata in an immutable response that is built through a Builder
 * inside invoke or copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTableMetadataResponse private constructor(builder: Builder) {
    public val tableMetadata: TableMetadata? = builder.tableMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTableMetadataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTableMetadataResponse(")
        append("tableMetadata=$tableMetadata")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tableMetadata?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTableMetadataResponse

        if (tableMetadata != other.tableMetadata) return false

        return true
    }

    /**
     * Builds a new response that starts from the current tableMetadata reference and applies the
     * block.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetTableMetadataResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tableMetadata: TableMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetTableMetadataResponse) : this() {
            // Assigns the same TableMetadata instance, so the original and the copy share it until
            // one of them is given a different value.
            this.tableMetadata = x.tableMetadata
        }

        @PublishedApi
        internal fun build(): GetTableMetadataResponse = GetTableMetadataResponse(this)

        // Creates a new TableMetadata from an empty builder and replaces any value set earlier
        // instead of adjusting it.
        public fun tableMetadata(block: TableMetadata.Builder.() -> Unit) {
            this.tableMetadata = TableMetadata.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
