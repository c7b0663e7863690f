/*
 * Wraps one optional NotebookExecution. It can be set directly on the Builder or through the
 * nested notebookExecution lambda, which builds the inner object first. equals, hashCode and
 * toString then delegate to that value.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeNotebookExecutionResponse private constructor(builder: Builder) {
    public val notebookExecution: NotebookExecution? = builder.notebookExecution

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeNotebookExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeNotebookExecutionResponse(")
        // Relies on NotebookExecution's own toString for the inner text.
        append("notebookExecution=$notebookExecution")
        append(")")
    }

    override fun hashCode(): Int {
        var result = notebookExecution?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeNotebookExecutionResponse

        // Delegates to NotebookExecution's equals; two nulls also count as equal.
        if (notebookExecution != other.notebookExecution) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeNotebookExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var notebookExecution: NotebookExecution? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeNotebookExecutionResponse) : this() {
            // Reuses the same inner object rather than rebuilding it.
            this.notebookExecution = x.notebookExecution
        }

        @PublishedApi
        internal fun build(): DescribeNotebookExecutionResponse = DescribeNotebookExecutionResponse(this)

        // Builds a NotebookExecution from a fresh nested Builder and replaces any value already
        // set. If it is called twice, only the second result is kept; the earlier value is
        // discarded, not merged.
        public fun notebookExecution(block: NotebookExecution.Builder.() -> kotlin.Unit) {
            this.notebookExecution = NotebookExecution.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
