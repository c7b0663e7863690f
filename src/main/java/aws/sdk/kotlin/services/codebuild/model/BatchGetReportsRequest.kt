/*
 * Holds an immutable request carrying an optional list of report ARN strings, filled in only
 * through the nested Builder. The companion invoke runs a block on a fresh Builder and builds,
 * while copy seeds a Builder from an existing instance, runs the block, then builds a new object,
 * leaving the original unchanged. The private constructor reads the builder's field once, so later
 * changes to the builder's variable don't reach the built object.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetReportsRequest private constructor(builder: Builder) {
    /**
     * <p>An array of strings that contain ARNs of the reports to return.</p>
     */
    public val reportArns: List<kotlin.String>? = builder.reportArns

    override fun toString(): kotlin.String = buildString {
        append("BatchGetReportsRequest(")
        append("reportArns=$reportArns")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0 while an empty list hashes to 1, and equals below also tells
        // null and empty apart, so the two states stay distinct.
        var result = reportArns?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetReportsRequest

        if (reportArns != other.reportArns) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetReportsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchGetReportsRequest = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * <p>An array of strings that contain ARNs of the reports to return.</p>
         */
        public var reportArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetReportsRequest) : this() {
            this.reportArns = x.reportArns
        }

        @PublishedApi
        internal fun build(): BatchGetReportsRequest = BatchGetReportsRequest(this)
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
