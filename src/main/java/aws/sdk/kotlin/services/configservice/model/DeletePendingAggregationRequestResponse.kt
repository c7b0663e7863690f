/*
 * Represents a response that carries no data. It is built through the companion invoke or copy,
 * each of which applies a lambda to a fresh Builder and calls build. With no fields, toString
 * always yields the bare class name followed by empty parentheses.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePendingAggregationRequestResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePendingAggregationRequestResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePendingAggregationRequestResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of this class are equal, since there are no fields to compare; objects of
     * other types never match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePendingAggregationRequestResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeletePendingAggregationRequestResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeletePendingAggregationRequestResponse) : this()

        @PublishedApi
        internal fun build(): DeletePendingAggregationRequestResponse = DeletePendingAggregationRequestResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
