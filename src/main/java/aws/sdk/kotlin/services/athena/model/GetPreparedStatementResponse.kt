/*
 * An immutable response that wraps one optional PreparedStatement. It is built through its Builder
 * by direct assignment or the preparedStatement lambda helper, and equals, hashCode and toString
 * delegate to the nested value.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPreparedStatementResponse private constructor(builder: Builder) {
    public val preparedStatement: PreparedStatement? = builder.preparedStatement

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPreparedStatementResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPreparedStatementResponse(")
        append("preparedStatement=$preparedStatement")
        append(")")
    }

    override fun hashCode(): Int {
        var result = preparedStatement?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or any other class returns false before the cast, so the cast that
        // follows cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetPreparedStatementResponse

        if (preparedStatement != other.preparedStatement) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetPreparedStatementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var preparedStatement: PreparedStatement? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPreparedStatementResponse) : this() {
            // The new builder refers to the same PreparedStatement object; no deep copy is made.
            this.preparedStatement = x.preparedStatement
        }

        @PublishedApi
        internal fun build(): GetPreparedStatementResponse = GetPreparedStatementResponse(this)

        // Always builds from an empty PreparedStatement builder, replacing any earlier value
        // rather than changing its fields.
        public fun preparedStatement(block: PreparedStatement.Builder.() -> Unit) {
            this.preparedStatement = PreparedStatement.Builder().apply(block).build()
        }

        // Returns the same builder with preparedStatement untouched, including when it is null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
