/*
 * Carries an optional nextToken and an optional list of PartnerEventSource values, set once from a
 * Builder through invoke or copy. toString, hashCode and equals use the two fields one by one.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPartnerEventSourcesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val partnerEventSources: List<PartnerEventSource>? = builder.partnerEventSources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPartnerEventSourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPartnerEventSourcesResponse(")
        append("nextToken=$nextToken,")
        append("partnerEventSources=$partnerEventSources")
        append(")")
    }

    override fun hashCode(): Int {
        // A null token with a null list gives 0, while a null token with an empty list gives 1,
        // since an empty List hashes to 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (partnerEventSources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPartnerEventSourcesResponse

        if (nextToken != other.nextToken) return false
        // The lists compare element by element in order, so reordered sources make the responses
        // unequal.
        if (partnerEventSources != other.partnerEventSources) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListPartnerEventSourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var partnerEventSources: List<PartnerEventSource>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPartnerEventSourcesResponse) : this() {
            // Seeds the builder for copy, and the list reference is shared with the source
            // response.
            this.nextToken = x.nextToken
            this.partnerEventSources = x.partnerEventSources
        }

        @PublishedApi
        internal fun build(): ListPartnerEventSourcesResponse = ListPartnerEventSourcesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
