/*
 * Wraps a single optional status value for filtering batches. It follows the same builder, copy
 * and equality pattern as the other models, with status as its only field.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BuildBatchFilter private constructor(builder: Builder) {
    public val status: StatusType? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BuildBatchFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BuildBatchFilter(")
        append("status=$status")
        append(")")
    }

    /**
     * With one field, the hash is simply status.hashCode(), or 0 when status is null.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two filters are equal only when both are this exact class and their statuses match, with
        // null matching null.
        if (other == null || this::class != other::class) return false

        other as BuildBatchFilter

        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block the copy keeps the same status and is a separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): BuildBatchFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: StatusType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BuildBatchFilter) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): BuildBatchFilter = BuildBatchFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
