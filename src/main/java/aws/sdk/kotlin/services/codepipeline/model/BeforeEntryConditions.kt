/*
 * Wraps a required list of Condition values. The constructor's requireNotNull makes build() throw
 * IllegalArgumentException when the builder's list is null, but an empty list is accepted.
 * correctErrors() swaps a null list for an empty one before building.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BeforeEntryConditions private constructor(builder: Builder) {
    public val conditions: List<Condition> = requireNotNull(builder.conditions) { "A non-null value must be provided for conditions" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BeforeEntryConditions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BeforeEntryConditions(")
        append("conditions=$conditions")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing depends on element order, so the same conditions in another order give a
        // different hash and are unequal.
        var result = conditions.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BeforeEntryConditions

        if (conditions != other.conditions) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BeforeEntryConditions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conditions: List<Condition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BeforeEntryConditions) : this() {
            // Shares the list reference with the source instance instead of copying its elements.
            this.conditions = x.conditions
        }

        @PublishedApi
        internal fun build(): BeforeEntryConditions = BeforeEntryConditions(this)

        internal fun correctErrors(): Builder {
            if (conditions == null) conditions = emptyList()
            return this
        }
    }
}
