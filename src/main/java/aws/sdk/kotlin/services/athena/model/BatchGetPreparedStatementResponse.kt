/*
 * Immutable response with two optional lists: prepared statements, and unprocessed prepared
 * statement names. Both are filled through Builder and read once by the private constructor.
 * equals compares the two lists in order, hashCode mixes their hashes with the factor 31, and
 * toString prints both. No rule ties the two lists together, so any mix of null, empty or filled
 * lists can be built.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetPreparedStatementResponse private constructor(builder: Builder) {
    public val preparedStatements: List<PreparedStatement>? = builder.preparedStatements
    public val unprocessedPreparedStatementNames: List<UnprocessedPreparedStatementName>? = builder.unprocessedPreparedStatementNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetPreparedStatementResponse = Builder().apply(block).build()
    }

    /**
     * Prints each list through its own toString, with a comma between the fields. With both lists
     * null the output is
     * BatchGetPreparedStatementResponse(preparedStatements=null,unprocessedPreparedStatementNames=null).
     */
    override fun toString(): String = buildString {
        append("BatchGetPreparedStatementResponse(")
        append("preparedStatements=$preparedStatements,")
        append("unprocessedPreparedStatementNames=$unprocessedPreparedStatementNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = preparedStatements?.hashCode() ?: 0
        // A null list contributes 0, so a response with both lists null hashes to 0.
        result = 31 * result + (unprocessedPreparedStatementNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetPreparedStatementResponse

        if (preparedStatements != other.preparedStatements) return false
        if (unprocessedPreparedStatementNames != other.unprocessedPreparedStatementNames) return false

        return true
    }

    /**
     * Returns a new response built from this one's lists plus whatever the block changes; this
     * instance keeps its values.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetPreparedStatementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var preparedStatements: List<PreparedStatement>? = null
        public var unprocessedPreparedStatementNames: List<UnprocessedPreparedStatementName>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetPreparedStatementResponse) : this() {
            this.preparedStatements = x.preparedStatements
            this.unprocessedPreparedStatementNames = x.unprocessedPreparedStatementNames
        }

        @PublishedApi
        internal fun build(): BatchGetPreparedStatementResponse = BatchGetPreparedStatementResponse(this)

        // Returns the Builder as it is, with nothing adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
