/*
 * Holds the result of a report group update as one optional ReportGroup value. The companion
 * invoke builds from a fresh Builder, and copy builds from a Builder seeded with this instance's
 * field. The private constructor reads that field once, after which the value is fixed. Equality,
 * hashing and the text form depend only on reportGroup.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateReportGroupResponse private constructor(builder: Builder) {
    public val reportGroup: ReportGroup? = builder.reportGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateReportGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateReportGroupResponse(")
        append("reportGroup=$reportGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // A null reportGroup hashes to 0.
        var result = reportGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class before the cast below.
        if (other == null || this::class != other::class) return false

        other as UpdateReportGroupResponse

        if (reportGroup != other.reportGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateReportGroupResponse = Builder(this).apply(block).build()

    /**
     * Mutable holder read once by the private constructor during build.
     */
    @SdkDsl
    public class Builder {
        public var reportGroup: ReportGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateReportGroupResponse) : this() {
            this.reportGroup = x.reportGroup
        }

        @PublishedApi
        internal fun build(): UpdateReportGroupResponse = UpdateReportGroupResponse(this)

        // Replaces reportGroup with a value built from the nested block; an earlier value is
        // dropped, not merged.
        public fun reportGroup(block: ReportGroup.Builder.() -> Unit) {
            this.reportGroup = ReportGroup.Builder().apply(block).build()
        }

        // No defaults are applied; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
