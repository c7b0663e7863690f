/*
 * An immutable request value that identifies a prepared statement by statementName and workGroup,
 * both nullable strings, and is built only through its Builder. invoke starts from all-null fields
 * and copy from this instance's fields; build checks nothing.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPreparedStatementRequest private constructor(builder: Builder) {
    public val statementName: String? = builder.statementName
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPreparedStatementRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPreparedStatementRequest(")
        append("statementName=$statementName,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = statementName?.hashCode() ?: 0
        // Field order matters: statementName = "a" with workGroup null gives 31 × 97 = 3007, while
        // the reverse gives 97.
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPreparedStatementRequest

        if (statementName != other.statementName) return false
        // Both fields must match, so two requests that differ only in workGroup are not equal.
        if (workGroup != other.workGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetPreparedStatementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var statementName: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPreparedStatementRequest) : this() {
            // Both fields are copied before copy's lambda runs, so the lambda sees the old values
            // and may change either one.
            this.statementName = x.statementName
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): GetPreparedStatementRequest = GetPreparedStatementRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
