/*
 * Records one prepared statement name with an optional error code and error message, each a
 * nullable string. The companion invoke and copy are the only ways to build it. Each runs a block
 * on a Builder, and build passes that Builder to the private constructor, which reads the three
 * fields once.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnprocessedPreparedStatementName private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val statementName: String? = builder.statementName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UnprocessedPreparedStatementName = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnprocessedPreparedStatementName(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("statementName=$statementName")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the three hashes as 31 * (31 * e + m) + s, where e, m and s are the hashes of
        // errorCode, errorMessage and statementName, with null counting as 0. All three null gives
        // 0.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (statementName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnprocessedPreparedStatementName

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (statementName != other.statementName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UnprocessedPreparedStatementName = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var statementName: String? = null

        @PublishedApi
        internal constructor()

        // Starts the Builder from an existing instance, which copy relies on to keep any fields
        // the block leaves alone.
        @PublishedApi
        internal constructor(x: UnprocessedPreparedStatementName) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.statementName = x.statementName
        }

        @PublishedApi
        internal fun build(): UnprocessedPreparedStatementName = UnprocessedPreparedStatementName(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
