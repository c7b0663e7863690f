/*
 * Holds one nullable list of report group ARNs as an immutable request value. It is built only
 * through its Builder, by the companion invoke on an empty Builder or by copy on one seeded from
 * this request, with the caller's block run before build.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetReportGroupsRequest private constructor(builder: Builder) {
    /**
     * Set once from the builder; reassigning the builder's field after build does not change this
     * request.
     */
    public val reportGroupArns: List<String>? = builder.reportGroupArns

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetReportGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetReportGroupsRequest(")
        append("reportGroupArns=$reportGroupArns")
        append(")")
    }

    override fun hashCode(): Int {
        var result = reportGroupArns?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetReportGroupsRequest

        if (reportGroupArns != other.reportGroupArns) return false

        return true
    }

    /**
     * With the default empty block this returns a new request that is equal to this one but is not
     * the same object.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetReportGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reportGroupArns: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetReportGroupsRequest) : this() {
            this.reportGroupArns = x.reportGroupArns
        }

        @PublishedApi
        internal fun build(): BatchGetReportGroupsRequest = BatchGetReportGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
