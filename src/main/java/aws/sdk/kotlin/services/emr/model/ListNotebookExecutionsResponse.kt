/*
 * Holds an immutable response with an optional marker string and an optional list of
 * NotebookExecutionSummary values. It is built through Builder.build, from the companion invoke or
 * from copy. The constructor reads both builder fields once and keeps the list reference as given.
 * Here marker is the first field in toString, hashCode and equals, and all three use the same
 * order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNotebookExecutionsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val notebookExecutions: List<NotebookExecutionSummary>? = builder.notebookExecutions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListNotebookExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNotebookExecutionsResponse(")
        append("marker=$marker,")
        append("notebookExecutions=$notebookExecutions")
        append(")")
    }

    override fun hashCode(): Int {
        // With marker null and an empty list, the result is 31 * 0 + 1 = 1. With both null it is
        // 0.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (notebookExecutions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNotebookExecutionsResponse

        if (marker != other.marker) return false
        if (notebookExecutions != other.notebookExecutions) return false

        return true
    }

    /**
     * Builder(this) preloads the marker and the same list reference, so the copy shares the list
     * unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListNotebookExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null
        public var notebookExecutions: List<NotebookExecutionSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListNotebookExecutionsResponse) : this() {
            this.marker = x.marker
            this.notebookExecutions = x.notebookExecutions
        }

        @PublishedApi
        internal fun build(): ListNotebookExecutionsResponse = ListNotebookExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
