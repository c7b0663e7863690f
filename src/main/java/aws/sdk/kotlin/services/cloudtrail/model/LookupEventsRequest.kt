/*
 * Holds the input for an event lookup: an optional list of LookupAttribute filters and an optional
 * pagination token. Both fields are taken from the Builder at construction. equals and hashCode
 * cover both, and comparing the lists relies on each LookupAttribute's key-and-value equality.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LookupEventsRequest private constructor(builder: Builder) {
    /**
     * Keeps the same list instance the builder held. If a mutable list was passed and changed
     * after build, the change shows through this field as well.
     */
    public val lookupAttributes: List<LookupAttribute>? = builder.lookupAttributes
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LookupEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LookupEventsRequest(")
        append("lookupAttributes=$lookupAttributes,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0. For example, if both fields are null the hash is 31 * 0 + 0 = 0.
        var result = lookupAttributes?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LookupEventsRequest

        if (lookupAttributes != other.lookupAttributes) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LookupEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lookupAttributes: List<LookupAttribute>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LookupEventsRequest) : this() {
            // Copies the list reference, not the elements, so the copy and the source share one
            // list.
            this.lookupAttributes = x.lookupAttributes
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): LookupEventsRequest = LookupEventsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
