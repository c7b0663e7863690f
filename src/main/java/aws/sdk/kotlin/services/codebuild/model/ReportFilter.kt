/*
 * Immutable wrapper for an optional report status used as a filter. It is created through invoke
 * or copy, which apply a lambda to a Builder and then build it.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportFilter private constructor(builder: Builder) {
    public val status: ReportStatusType? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReportFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportFilter(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just the status hash, or 0 when status is null.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance equals only another ReportFilter that
        // has the same status.
        if (other == null || this::class != other::class) return false

        other as ReportFilter

        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: ReportStatusType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportFilter) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ReportFilter = ReportFilter(this)

        // Returns the builder unchanged, because the only field is nullable and nothing needs
        // filling in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
