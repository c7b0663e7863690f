/*
 * Carries the inputs of a report group update: the group ARN, an optional ReportExportConfig and
 * an optional list of Tag values. A Builder gathers the fields through the companion invoke or
 * copy, and build passes it to the private constructor, which stores each value. Structural
 * equality and hashing cover all three fields, including the tag list element by element.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateReportGroupRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val exportConfig: ReportExportConfig? = builder.exportConfig
    /**
     * Stores the builder's list reference as is; this class makes no copy of its own.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateReportGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateReportGroupRequest(")
        append("arn=$arn,")
        append("exportConfig=$exportConfig,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (exportConfig?.hashCode() ?: 0)
        // List hashing depends on element order, so the same tags in another order usually hash
        // differently.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateReportGroupRequest

        if (arn != other.arn) return false
        if (exportConfig != other.exportConfig) return false
        // Kotlin list equality is element-wise and order-sensitive, so reordered tags make two
        // requests unequal.
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateReportGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var exportConfig: ReportExportConfig? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateReportGroupRequest) : this() {
            this.arn = x.arn
            this.exportConfig = x.exportConfig
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): UpdateReportGroupRequest = UpdateReportGroupRequest(this)

        // Builds a new ReportExportConfig from the block and replaces any earlier one.
        public fun exportConfig(block: ReportExportConfig.Builder.() -> Unit) {
            this.exportConfig = ReportExportConfig.Builder().apply(block).build()
        }

        // Returns the builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
