/*
 * Models the empty result of a prepared statement update: no fields, an instance only through the
 * Builder via invoke or copy(). Every instance prints the same, equals any other instance of this
 * class and shares one class-based hash code.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePreparedStatementResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdatePreparedStatementResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdatePreparedStatementResponse(")
        append(")")
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, which returns true for any two
     * instances of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdatePreparedStatementResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdatePreparedStatementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdatePreparedStatementResponse) : this()

        @PublishedApi
        internal fun build(): UpdatePreparedStatementResponse = UpdatePreparedStatementResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
