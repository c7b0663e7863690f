/*
 * Returns the identifier of a started query execution as an immutable value holding one optional
 * string, built through the Builder by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartQueryExecutionResponse private constructor(builder: Builder) {
    public val queryExecutionId: String? = builder.queryExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartQueryExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartQueryExecutionResponse(")
        append("queryExecutionId=$queryExecutionId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the string's hash, or 0 when the ID is null, so equal IDs always give equal
        // hashes.
        var result = queryExecutionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartQueryExecutionResponse

        // A plain string comparison, so IDs that differ only in letter case are unequal.
        if (queryExecutionId != other.queryExecutionId) return false

        return true
    }

    /**
     * Lets a caller change the ID while leaving the source object untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartQueryExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartQueryExecutionResponse) : this() {
            this.queryExecutionId = x.queryExecutionId
        }

        @PublishedApi
        internal fun build(): StartQueryExecutionResponse = StartQueryExecutionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
