/*
 * Represents an empty result with no fields: every instance prints the same text, shares one hash
 * code and equals every other instance of this class.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAggregationAuthorizationResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("DeleteAggregationAuthorizationResponse(")
        append(")")
    }

    /**
     * Uses the class hash since there are no fields, which keeps it consistent with equals
     * accepting any instance of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAggregationAuthorizationResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Accepts an existing response but copies nothing, as there is no state to carry over.
         */
        @PublishedApi
        internal constructor(x: DeleteAggregationAuthorizationResponse) : this()

        @PublishedApi
        internal fun build(): DeleteAggregationAuthorizationResponse = DeleteAggregationAuthorizationResponse(this)

        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAggregationAuthorizationResponse = Builder().apply(block).build()
    }
}
