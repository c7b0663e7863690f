/*
 * Pairs optional notebook metadata with an optional string payload for an export response. The
 * Builder can take metadata either directly or through a nested builder block, and build fixes
 * both values into read-only properties. toString, hashCode and equals depend on those properties.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExportNotebookResponse private constructor(builder: Builder) {
    /**
     * Equality and hashing of this field defer to NotebookMetadata's own equals and hashCode.
     */
    public val notebookMetadata: NotebookMetadata? = builder.notebookMetadata
    public val payload: String? = builder.payload

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExportNotebookResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExportNotebookResponse(")
        append("notebookMetadata=$notebookMetadata,")
        // The whole payload string is written into toString output, so its length is unbounded.
        append("payload=$payload")
        append(")")
    }

    override fun hashCode(): Int {
        var result = notebookMetadata?.hashCode() ?: 0
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExportNotebookResponse

        if (notebookMetadata != other.notebookMetadata) return false
        if (payload != other.payload) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExportNotebookResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var notebookMetadata: NotebookMetadata? = null
        public var payload: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExportNotebookResponse) : this() {
            this.notebookMetadata = x.notebookMetadata
            this.payload = x.payload
        }

        @PublishedApi
        internal fun build(): ExportNotebookResponse = ExportNotebookResponse(this)

        // Creates a fresh NotebookMetadata from a new builder configured by the block, and
        // replaces any metadata set before. It does not merge with the previous value.
        public fun notebookMetadata(block: NotebookMetadata.Builder.() -> Unit) {
            this.notebookMetadata = NotebookMetadata.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
