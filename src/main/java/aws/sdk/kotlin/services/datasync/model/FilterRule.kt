/*
 * Pairs an optional FilterType with an optional string value. Neither is required, so build()
 * never rejects an empty builder. Instances come from the companion invoke or from copy. equals
 * and hashCode compare both fields, and a null field equals a null field.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FilterRule private constructor(builder: Builder) {
    public val filterType: FilterType? = builder.filterType
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FilterRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FilterRule(")
        append("filterType=$filterType,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a rule with both fields null hashes to 0.
        var result = filterType?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FilterRule

        if (filterType != other.filterType) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Builds a new rule from this rule's fields plus whatever the block changes.
     */
    public fun copy(block: Builder.() -> Unit = {}): FilterRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filterType: FilterType? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FilterRule) : this() {
            this.filterType = x.filterType
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): FilterRule = FilterRule(this)

        // No field is required here, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
