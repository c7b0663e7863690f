/*
 * Holds an immutable response pairing an optional list of Report objects with an optional list of
 * ARN strings. Instances come from the companion invoke, which runs a block on a fresh Builder and
 * builds, or from copy, which seeds a Builder with both current lists, lets the block overwrite
 * either, then builds anew. The lists are passed by reference between the original, the builder
 * and any copy, not duplicated. Equality and hashing depend on the contents of both lists.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetReportsResponse private constructor(builder: Builder) {
    /**
     * <p>The array of <code>Report</code> objects requested.</p>
     */
    public val reports: List<Report>? = builder.reports

    /**
     * <p>An array of ARNs passed to <code>BatchGetReports</code> that are not associated
     *          with a <code>Report</code>.</p>
     */
    public val reportsNotFound: List<kotlin.String>? = builder.reportsNotFound

    override fun toString(): kotlin.String = buildString {
        append("BatchGetReportsResponse(")
        // Each list prints through its own toString, so a null field appears as the word null.
        append("reports=$reports,")
        append("reportsNotFound=$reportsNotFound")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = reports?.hashCode() ?: 0
        // Folds the second field's hash in with the multiplier 31, counting null as 0. For
        // example, if reports hashes to 5 and reportsNotFound is null, the result is 31*5+0 = 155.
        result = 31 * result + (reportsNotFound?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetReportsResponse

        if (reports != other.reports) return false
        if (reportsNotFound != other.reportsNotFound) return false

        return true
    }

    /**
     * With the default empty block, this returns a new instance that is equal to this one, since
     * both lists are carried over unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetReportsResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchGetReportsResponse = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * <p>The array of <code>Report</code> objects requested.</p>
         */
        public var reports: List<Report>? = null

        /**
         * <p>An array of ARNs passed to <code>BatchGetReports</code> that are not associated
         *          with a <code>Report</code>.</p>
         */
        public var reportsNotFound: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetReportsResponse) : this() {
            this.reports = x.reports
            this.reportsNotFound = x.reportsNotFound
        }

        @PublishedApi
        internal fun build(): BatchGetReportsResponse = BatchGetReportsResponse(this)
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
