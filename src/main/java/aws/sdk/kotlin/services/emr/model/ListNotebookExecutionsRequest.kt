/*
 * Holds an immutable request with optional filters: editor id, execution engine id, a from and a
 * to Instant, a status value, and a marker string. Every field is independent and any of them may
 * be null. The class does not compare from with to or check any id. Instances come from
 * Builder.build, through the companion invoke or through copy, and the constructor reads each
 * builder field once. equals, hashCode and toString all walk the six fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ListNotebookExecutionsRequest private constructor(builder: Builder) {
    public val editorId: String? = builder.editorId
    public val executionEngineId: String? = builder.executionEngineId
    /**
     * from and to are held as smithy runtime Instant values and compared with Instant's own
     * equals. Setting one without the other is accepted.
     */
    public val from: Instant? = builder.from
    public val marker: String? = builder.marker
    public val status: NotebookExecutionStatus? = builder.status
    public val to: Instant? = builder.to

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListNotebookExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNotebookExecutionsRequest(")
        append("editorId=$editorId,")
        append("executionEngineId=$executionEngineId,")
        append("from=$from,")
        append("marker=$marker,")
        append("status=$status,")
        append("to=$to")
        append(")")
    }

    override fun hashCode(): Int {
        var result = editorId?.hashCode() ?: 0
        result = 31 * result + (executionEngineId?.hashCode() ?: 0)
        // Instant contributes its own hash, and a null contributes 0, like every other field.
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means only another ListNotebookExecutionsRequest can compare
        // equal, after which all six fields must match.
        if (other == null || this::class != other::class) return false

        other as ListNotebookExecutionsRequest

        if (editorId != other.editorId) return false
        if (executionEngineId != other.executionEngineId) return false
        if (from != other.from) return false
        if (marker != other.marker) return false
        if (status != other.status) return false
        if (to != other.to) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListNotebookExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var editorId: String? = null
        public var executionEngineId: String? = null
        public var from: Instant? = null
        public var marker: String? = null
        public var status: NotebookExecutionStatus? = null
        public var to: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListNotebookExecutionsRequest) : this() {
            this.editorId = x.editorId
            this.executionEngineId = x.executionEngineId
            this.from = x.from
            this.marker = x.marker
            this.status = x.status
            this.to = x.to
        }

        @PublishedApi
        internal fun build(): ListNotebookExecutionsRequest = ListNotebookExecutionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
