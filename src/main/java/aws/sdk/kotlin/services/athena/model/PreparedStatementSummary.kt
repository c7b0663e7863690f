/*
 * Two-field summary of a prepared statement: a name and a last-modified time, both optional.
 * Instances come from a Builder filled in a block, either fresh through the companion invoke or
 * seeded through copy. The private constructor reads the builder once.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PreparedStatementSummary private constructor(builder: Builder) {
    public val lastModifiedTime: Instant? = builder.lastModifiedTime
    public val statementName: String? = builder.statementName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PreparedStatementSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PreparedStatementSummary(")
        append("lastModifiedTime=$lastModifiedTime,")
        append("statementName=$statementName")
        append(")")
    }

    /**
     * With lastModifiedTime null and statementName "a", the result is 31 * 0 + 97 = 97; with both
     * fields null it is 0.
     */
    override fun hashCode(): Int {
        var result = lastModifiedTime?.hashCode() ?: 0
        result = 31 * result + (statementName?.hashCode() ?: 0)
        return result
    }

    /**
     * Both fields must match, nulls included, for two summaries to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PreparedStatementSummary

        if (lastModifiedTime != other.lastModifiedTime) return false
        if (statementName != other.statementName) return false

        return true
    }

    /**
     * An empty block gives an equal but separate summary.
     */
    public fun copy(block: Builder.() -> Unit = {}): PreparedStatementSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastModifiedTime: Instant? = null
        public var statementName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PreparedStatementSummary) : this() {
            this.lastModifiedTime = x.lastModifiedTime
            this.statementName = x.statementName
        }

        @PublishedApi
        internal fun build(): PreparedStatementSummary = PreparedStatementSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
