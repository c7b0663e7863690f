/*
 * Holds the three optional inputs for putting event selectors on a trail as an immutable value,
 * built through the nested mutable Builder. A caller fills the builder inside a lambda given to
 * the companion invoke or to copy, and build passes the builder to the private constructor, which
 * reads each field once. Nothing here checks or defaults a field, so any of them may stay null.
 * Equality, hashing and printing all use the same three fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEventSelectorsRequest private constructor(builder: Builder) {
    public val advancedEventSelectors: List<AdvancedEventSelector>? = builder.advancedEventSelectors
    public val eventSelectors: List<EventSelector>? = builder.eventSelectors
    public val trailName: String? = builder.trailName

    public companion object {
        /**
         * Starts from a fresh builder with every field null, runs the caller's block on it, then
         * builds; an empty block gives an instance whose three fields are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): PutEventSelectorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventSelectorsRequest(")
        append("advancedEventSelectors=$advancedEventSelectors,")
        append("eventSelectors=$eventSelectors,")
        append("trailName=$trailName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = advancedEventSelectors?.hashCode() ?: 0
        result = 31 * result + (eventSelectors?.hashCode() ?: 0)
        result = 31 * result + (trailName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEventSelectorsRequest

        if (advancedEventSelectors != other.advancedEventSelectors) return false
        if (eventSelectors != other.eventSelectors) return false
        if (trailName != other.trailName) return false

        return true
    }

    /**
     * Seeds a new builder with this instance's field values before the block runs, so fields the
     * block leaves alone keep their values and this instance itself never changes.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutEventSelectorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var advancedEventSelectors: List<AdvancedEventSelector>? = null
        public var eventSelectors: List<EventSelector>? = null
        public var trailName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventSelectorsRequest) : this() {
            this.advancedEventSelectors = x.advancedEventSelectors
            this.eventSelectors = x.eventSelectors
            this.trailName = x.trailName
        }

        @PublishedApi
        internal fun build(): PutEventSelectorsRequest = PutEventSelectorsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
