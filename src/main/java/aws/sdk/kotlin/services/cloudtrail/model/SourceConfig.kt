/*
 * Groups an optional list of AdvancedEventSelector values with an optional applyToAllRegions flag.
 * Both fields go straight from the Builder to the instance. The Builder constructor used by copy
 * takes the same list reference rather than a new list. Equality compares the lists element by
 * element through List equality and the flags by value, with null matching only null.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceConfig private constructor(builder: Builder) {
    public val advancedEventSelectors: List<AdvancedEventSelector>? = builder.advancedEventSelectors
    public val applyToAllRegions: Boolean? = builder.applyToAllRegions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SourceConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SourceConfig(")
        append("advancedEventSelectors=$advancedEventSelectors,")
        append("applyToAllRegions=$applyToAllRegions")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash combines both fields, counting null as 0. With no selectors and
        // applyToAllRegions = true, the result is 31 * 0 + true.hashCode(), which is 1231 on the
        // JVM.
        var result = advancedEventSelectors?.hashCode() ?: 0
        result = 31 * result + (applyToAllRegions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceConfig

        if (advancedEventSelectors != other.advancedEventSelectors) return false
        if (applyToAllRegions != other.applyToAllRegions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SourceConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var advancedEventSelectors: List<AdvancedEventSelector>? = null
        public var applyToAllRegions: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SourceConfig) : this() {
            this.advancedEventSelectors = x.advancedEventSelectors
            this.applyToAllRegions = x.applyToAllRegions
        }

        @PublishedApi
        internal fun build(): SourceConfig = SourceConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
