/*
 * Immutable pairing of reportArn with a data string, created through invoke or copy. Equality and
 * hashing compare both fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportWithRawData private constructor(builder: Builder) {
    /**
     * The data is kept as one String and printed in full by toString, so a large payload makes log
     * output equally large.
     */
    public val data: String? = builder.data
    public val reportArn: String? = builder.reportArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReportWithRawData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportWithRawData(")
        append("data=$data,")
        append("reportArn=$reportArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Computes 31*hash(data) + hash(reportArn), with nulls as 0: hashes 4 and 9 give 133.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (reportArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportWithRawData

        if (data != other.data) return false
        if (reportArn != other.reportArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportWithRawData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var data: String? = null
        public var reportArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportWithRawData) : this() {
            // Copy constructor used by copy; a lambda passed to copy then overrides only the
            // fields it sets.
            this.data = x.data
            this.reportArn = x.reportArn
        }

        @PublishedApi
        internal fun build(): ReportWithRawData = ReportWithRawData(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
