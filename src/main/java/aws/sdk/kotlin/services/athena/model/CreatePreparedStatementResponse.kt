/*
 * Represents a result with no fields, built through the same builder pattern as the request types
 * so callers can construct and copy it the same way. The builder carries nothing, and build just
 * wraps it.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePreparedStatementResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePreparedStatementResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePreparedStatementResponse(")
        append(")")
    }

    /**
     * With no fields to compare, equals only checks the class, so every instance of this class
     * equals every other. The hash is therefore taken from the class to stay consistent with
     * equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePreparedStatementResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreatePreparedStatementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePreparedStatementResponse) : this()

        @PublishedApi
        internal fun build(): CreatePreparedStatementResponse = CreatePreparedStatementResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
