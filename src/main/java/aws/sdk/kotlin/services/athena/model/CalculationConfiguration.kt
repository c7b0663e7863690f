/*
 * Immutable holder for one optional code block string, created via invoke or copy through Builder.
 * equals, hashCode and toString all depend on that single string alone.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CalculationConfiguration private constructor(builder: Builder) {
    public val codeBlock: String? = builder.codeBlock

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CalculationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CalculationConfiguration(")
        append("codeBlock=$codeBlock")
        append(")")
    }

    override fun hashCode(): Int {
        // A null codeBlock hashes to 0. Otherwise the String hash is returned unchanged.
        var result = codeBlock?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CalculationConfiguration

        // Plain string equality, so two configurations differing only in whitespace are not equal.
        if (codeBlock != other.codeBlock) return false

        return true
    }

    /**
     * The new configuration keeps this code block unless the block sets another.
     */
    public fun copy(block: Builder.() -> Unit = {}): CalculationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var codeBlock: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CalculationConfiguration) : this() {
            this.codeBlock = x.codeBlock
        }

        @PublishedApi
        internal fun build(): CalculationConfiguration = CalculationConfiguration(this)

        // Returns the same Builder with its code block as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
