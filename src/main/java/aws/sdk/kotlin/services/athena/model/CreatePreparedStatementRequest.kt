/*
 * Holds the four optional string inputs for creating a prepared statement as an immutable value.
 * Instances come only from the nested Builder: the companion invoke runs a configuration block on
 * a fresh builder, and build passes that builder to the private constructor, which reads each
 * field once. copy seeds a builder from an existing instance so a block can change some fields.
 * Equality, hashing and the string form all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePreparedStatementRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val queryStatement: String? = builder.queryStatement
    public val statementName: String? = builder.statementName
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePreparedStatementRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePreparedStatementRequest(")
        append("description=$description,")
        append("queryStatement=$queryStatement,")
        append("statementName=$statementName,")
        append("workGroup=$workGroup")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0. If
     * only workGroup is set to a string w, the result is w.hashCode(), because the three earlier
     * steps stay at 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (queryStatement?.hashCode() ?: 0)
        result = 31 * result + (statementName?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares field by field, so two instances
        // whose fields are all null are equal.
        if (other == null || this::class != other::class) return false

        other as CreatePreparedStatementRequest

        if (description != other.description) return false
        if (queryStatement != other.queryStatement) return false
        if (statementName != other.statementName) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreatePreparedStatementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var queryStatement: String? = null
        public var statementName: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePreparedStatementRequest) : this() {
            this.description = x.description
            this.queryStatement = x.queryStatement
            this.statementName = x.statementName
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): CreatePreparedStatementRequest = CreatePreparedStatementRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
