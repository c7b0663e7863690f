/*
 * Read-only snapshot of a notebook's listing data: two optional timestamps, plus name, id, type
 * and work group. A Builder is filled through the companion invoke or copy and read once by the
 * private constructor. equals compares all six fields, and hashCode folds them in the same order,
 * so equal objects hash alike.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class NotebookMetadata private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val name: String? = builder.name
    public val notebookId: String? = builder.notebookId
    /**
     * SdkUnknown values of NotebookType compare by their wrapped string, because SdkUnknown is a
     * data class.
     */
    public val type: NotebookType? = builder.type
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NotebookMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NotebookMetadata(")
        append("creationTime=$creationTime,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("notebookId=$notebookId,")
        append("type=$type,")
        append("workGroup=$workGroup")
        append(")")
    }

    /**
     * Int arithmetic here wraps silently on overflow. Reordering these lines would change hash
     * values but not which objects are equal.
     */
    override fun hashCode(): Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (notebookId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NotebookMetadata

        if (creationTime != other.creationTime) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (notebookId != other.notebookId) return false
        if (type != other.type) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * copy with an empty block produces a distinct object equal to this one; the Instant
     * references are shared between the two.
     */
    public fun copy(block: Builder.() -> Unit = {}): NotebookMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var lastModifiedTime: Instant? = null
        public var name: String? = null
        public var notebookId: String? = null
        public var type: NotebookType? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NotebookMetadata) : this() {
            this.creationTime = x.creationTime
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.notebookId = x.notebookId
            this.type = x.type
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): NotebookMetadata = NotebookMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
