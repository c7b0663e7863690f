/*
 * An immutable response type with no fields. It is built only through the companion invoke or
 * copy, each of which runs a caller block against a Builder and then calls build. Because it
 * carries no data, every instance prints as StopQueryExecutionResponse() and equals any other
 * instance of the same class.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopQueryExecutionResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopQueryExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopQueryExecutionResponse(")
        append(")")
    }

    /**
     * Hashes the class object rather than any field, so all instances share one hash code, as
     * equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopQueryExecutionResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StopQueryExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopQueryExecutionResponse) : this()

        @PublishedApi
        internal fun build(): StopQueryExecutionResponse = StopQueryExecutionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
