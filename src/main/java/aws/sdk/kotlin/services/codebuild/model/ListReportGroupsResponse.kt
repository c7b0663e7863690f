/*
 * Keeps nextToken and a nullable list of report group strings in a read-only object made by its
 * Builder. The companion invoke and copy both route through build, and copy starts from the
 * current values so only fields the block assigns are changed.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListReportGroupsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val reportGroups: List<String>? = builder.reportGroups

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListReportGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListReportGroupsResponse(")
        append("nextToken=$nextToken,")
        append("reportGroups=$reportGroups")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines as 31 * hash(nextToken) + hash(reportGroups), counting null as 0; both null
        // gives 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (reportGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReportGroupsResponse

        if (nextToken != other.nextToken) return false
        // reportGroups compare element by element in order; two null lists are equal.
        if (reportGroups != other.reportGroups) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListReportGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var reportGroups: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListReportGroupsResponse) : this() {
            this.nextToken = x.nextToken
            // The new Builder shares the same list reference as the source object.
            this.reportGroups = x.reportGroups
        }

        @PublishedApi
        internal fun build(): ListReportGroupsResponse = ListReportGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
