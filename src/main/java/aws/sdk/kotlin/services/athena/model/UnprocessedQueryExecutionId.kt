/*
 * Records one query execution ID with an optional error code and error message, all nullable
 * strings, and exposes them read-only after building. Creation goes through the companion invoke
 * or copy. Each runs a caller block on a Builder and then calls build, which hands the Builder to
 * the private constructor.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnprocessedQueryExecutionId private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val queryExecutionId: String? = builder.queryExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UnprocessedQueryExecutionId = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnprocessedQueryExecutionId(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("queryExecutionId=$queryExecutionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes as 31 * (31 * e + m) + q over errorCode, errorMessage and queryExecutionId, with
        // null counting as 0. For example, only errorMessage set with hash m gives 31 * m.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (queryExecutionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only for the exact same class with all three strings equal, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnprocessedQueryExecutionId

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (queryExecutionId != other.queryExecutionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UnprocessedQueryExecutionId = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var queryExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnprocessedQueryExecutionId) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.queryExecutionId = x.queryExecutionId
        }

        @PublishedApi
        internal fun build(): UnprocessedQueryExecutionId = UnprocessedQueryExecutionId(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
