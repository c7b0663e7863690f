/*
 * Pairs a required list of field selectors with an optional name. The list is checked once, in the
 * private constructor that build calls, so both invoke and copy fail at once when it is missing.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AdvancedEventSelector private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message while the builder's list is still null; an
     * empty list passes.
     */
    public val fieldSelectors: List<AdvancedFieldSelector> = requireNotNull(builder.fieldSelectors) { "A non-null value must be provided for fieldSelectors" }
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdvancedEventSelector = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AdvancedEventSelector(")
        append("fieldSelectors=$fieldSelectors,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // No null fallback is needed here, because the constructor guarantees a non-null list.
        var result = fieldSelectors.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdvancedEventSelector

        if (fieldSelectors != other.fieldSelectors) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AdvancedEventSelector = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fieldSelectors: List<AdvancedFieldSelector>? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdvancedEventSelector) : this() {
            this.fieldSelectors = x.fieldSelectors
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): AdvancedEventSelector = AdvancedEventSelector(this)

        // Replaces a missing list with an empty one, so a build after this call cannot fail the
        // constructor's check. A name left null stays null.
        internal fun correctErrors(): Builder {
            if (fieldSelectors == null) fieldSelectors = emptyList()
            return this
        }
    }
}
