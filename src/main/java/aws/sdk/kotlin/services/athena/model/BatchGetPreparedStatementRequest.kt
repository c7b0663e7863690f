/*
 * Immutable request holding a list of prepared statement names and a work group string, both
 * optional and set through Builder. Nothing here checks that either is present or that the list is
 * non-empty. equals, hashCode and toString treat preparedStatementNames first and workGroup
 * second.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetPreparedStatementRequest private constructor(builder: Builder) {
    public val preparedStatementNames: List<String>? = builder.preparedStatementNames
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetPreparedStatementRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetPreparedStatementRequest(")
        append("preparedStatementNames=$preparedStatementNames,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = preparedStatementNames?.hashCode() ?: 0
        // With no names and workGroup "a", the first step gives 0 and this step gives 31 * 0 + 97
        // = 97, using the standard String hash of "a".
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class with equal names and work group is equal. A null
        // field equals only null.
        if (other == null || this::class != other::class) return false

        other as BatchGetPreparedStatementRequest

        if (preparedStatementNames != other.preparedStatementNames) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * Builds a new request from this one's values after the block runs, so unchanged fields carry
     * over.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetPreparedStatementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var preparedStatementNames: List<String>? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetPreparedStatementRequest) : this() {
            // Assigns both fields from the source request so that copy starts from its current
            // values.
            this.preparedStatementNames = x.preparedStatementNames
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): BatchGetPreparedStatementRequest = BatchGetPreparedStatementRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
