/*
 * An immutable response that wraps one optional NotebookMetadata value. Instances are made through
 * the Builder, whose notebookMetadata helper builds the nested value in place. Comparison and
 * hashing defer to NotebookMetadata.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNotebookMetadataResponse private constructor(builder: Builder) {
    public val notebookMetadata: NotebookMetadata? = builder.notebookMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetNotebookMetadataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetNotebookMetadataResponse(")
        append("notebookMetadata=$notebookMetadata")
        append(")")
    }

    override fun hashCode(): Int {
        var result = notebookMetadata?.hashCode() ?: 0
        // Returns 0 for null; otherwise it is exactly NotebookMetadata's own hashCode, with no 31
        // multiplier because there is only one field.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetNotebookMetadataResponse

        if (notebookMetadata != other.notebookMetadata) return false

        return true
    }

    /**
     * The new builder starts from this response's notebookMetadata reference; a lambda that
     * reassigns it affects only the new instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetNotebookMetadataResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var notebookMetadata: NotebookMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetNotebookMetadataResponse) : this() {
            this.notebookMetadata = x.notebookMetadata
        }

        @PublishedApi
        internal fun build(): GetNotebookMetadataResponse = GetNotebookMetadataResponse(this)

        // Each call discards the previous notebookMetadata and stores a freshly built one, so
        // values from an earlier call or assignment are lost.
        public fun notebookMetadata(block: NotebookMetadata.Builder.() -> Unit) {
            this.notebookMetadata = NotebookMetadata.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
