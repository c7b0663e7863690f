/*
 * A type with no fields: all instances print the same, compare equal to each other and share one
 * hash, and its Builder only exists to keep the invoke and copy pattern.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScopeConfiguration private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScopeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScopeConfiguration(")
        append(")")
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, which treats every instance of this
     * class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScopeConfiguration

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ScopeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is no state to carry over, so copy yields an instance equal to this one.
        @PublishedApi
        internal constructor(x: ScopeConfiguration) : this()

        @PublishedApi
        internal fun build(): ScopeConfiguration = ScopeConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
