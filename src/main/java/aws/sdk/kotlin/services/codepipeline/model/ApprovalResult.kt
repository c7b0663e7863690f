/*
 * Holds a required approval status and summary. build() throws IllegalArgumentException naming
 * status or summary if either is null. correctErrors fills in missing values so that build
 * succeeds.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ApprovalResult private constructor(builder: Builder) {
    /**
     * status is checked first, so when both fields are missing the message names status.
     */
    public val status: ApprovalStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val summary: String = requireNotNull(builder.summary) { "A non-null value must be provided for summary" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ApprovalResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApprovalResult(")
        append("status=$status,")
        append("summary=$summary")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: the result is 31 times the status hash plus the summary hash, wrapping on Int
        // overflow.
        var result = status.hashCode()
        result = 31 * result + summary.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApprovalResult

        if (status != other.status) return false
        if (summary != other.summary) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ApprovalResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: ApprovalStatus? = null
        public var summary: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApprovalResult) : this() {
            this.status = x.status
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): ApprovalResult = ApprovalResult(this)

        internal fun correctErrors(): Builder {
            // A missing status becomes an SdkUnknown carrying a fixed marker text, and a missing
            // summary becomes an empty string. Fields already set are kept, and the same builder
            // is returned for chaining.
            if (status == null) status = ApprovalStatus.SdkUnknown("no value provided")
            if (summary == null) summary = ""
            return this
        }
    }
}
