/*
 * Carries the report groups found by a batch lookup and the ARNs reported not found, both as
 * nullable lists in an immutable value. The value is made through its Builder by the companion
 * invoke or by copy. equals, hashCode and toString all read the two fields in declaration order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetReportGroupsResponse private constructor(builder: Builder) {
    public val reportGroups: List<ReportGroup>? = builder.reportGroups
    public val reportGroupsNotFound: List<String>? = builder.reportGroupsNotFound

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetReportGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetReportGroupsResponse(")
        append("reportGroups=$reportGroups,")
        append("reportGroupsNotFound=$reportGroupsNotFound")
        append(")")
    }

    override fun hashCode(): Int {
        var result = reportGroups?.hashCode() ?: 0
        // Example: reportGroups null with reportGroupsNotFound an empty list gives 31 * 0 + 1 = 1,
        // since an empty list hashes to 1 under the List contract.
        result = 31 * result + (reportGroupsNotFound?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetReportGroupsResponse

        if (reportGroups != other.reportGroups) return false
        if (reportGroupsNotFound != other.reportGroupsNotFound) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetReportGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reportGroups: List<ReportGroup>? = null
        public var reportGroupsNotFound: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetReportGroupsResponse) : this() {
            // Takes both lists by reference, so a response made by copy shares its lists with the
            // original.
            this.reportGroups = x.reportGroups
            this.reportGroupsNotFound = x.reportGroupsNotFound
        }

        @PublishedApi
        internal fun build(): BatchGetReportGroupsResponse = BatchGetReportGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
