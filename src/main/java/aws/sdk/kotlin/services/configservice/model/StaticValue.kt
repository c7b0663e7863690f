/*
 * Wraps a required list of strings, and every instance is created through the nested Builder by
 * the companion invoke or by copy, both of which end in build. The constructor rejects a null list
 * with an IllegalArgumentException. A Builder whose values were never set therefore fails in build
 * unless correctErrors runs first and puts an empty list in place.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object holding a list of static values.
 */
public class StaticValue private constructor(builder: Builder) {
    /**
     * The values of the StaticValue object.
     */
    public val values: List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public override fun toString(): kotlin.String = buildString {
        append("StaticValue(")
        append("values=$values")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // Delegates to the list's own hash, so lists with the same elements in the same order give
        // equal hashes, matching the list equality used in equals.
        var result = values.hashCode()
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StaticValue

        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StaticValue {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StaticValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StaticValue) : this() {
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): StaticValue = StaticValue(this)

        // Fills in a default for the required member so build() does not fail
        internal fun correctErrors(): Builder = apply {
            if (values == null) values = emptyList()
        }
    }
}
