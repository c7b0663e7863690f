package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Carries the selectors and trail ARN returned after event selectors are put, as an immutable
 * value made through the nested Builder. Instances come from the companion invoke, which starts
 * from an empty builder, or from copy, which starts from this instance's values; both then call
 * build, which hands the builder to the private constructor. Every field is nullable and passes
 * through unchecked. toString, hashCode and equals all walk the fields in the same order.
 */
public class PutEventSelectorsResponse private constructor(builder: Builder) {
    public val advancedEventSelectors: List<AdvancedEventSelector>? = builder.advancedEventSelectors
    public val eventSelectors: List<EventSelector>? = builder.eventSelectors
    public val trailArn: String? = builder.trailArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEventSelectorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEventSelectorsResponse(")
        append("advancedEventSelectors=$advancedEventSelectors,")
        append("eventSelectors=$eventSelectors,")
        append("trailArn=$trailArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an instance with every field null hashes to 0; each later
        // field is added after the running total is multiplied by 31, and Int overflow wraps
        // silently.
        var result = advancedEventSelectors?.hashCode() ?: 0
        result = 31 * result + (eventSelectors?.hashCode() ?: 0)
        result = 31 * result + (trailArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEventSelectorsResponse

        if (advancedEventSelectors != other.advancedEventSelectors) return false
        if (eventSelectors != other.eventSelectors) return false
        if (trailArn != other.trailArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutEventSelectorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var advancedEventSelectors: List<AdvancedEventSelector>? = null
        public var eventSelectors: List<EventSelector>? = null
        public var trailArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEventSelectorsResponse) : this() {
            this.advancedEventSelectors = x.advancedEventSelectors
            this.eventSelectors = x.eventSelectors
            this.trailArn = x.trailArn
        }

        @PublishedApi
        internal fun build(): PutEventSelectorsResponse = PutEventSelectorsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
