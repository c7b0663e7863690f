/*
 * Wraps a single optional character value as an immutable datum, created through its Builder via
 * the companion invoke or copy. Equality and hashing depend only on that string, so two datums
 * with null values are equal.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Datum private constructor(builder: Builder) {
    public val varCharValue: String? = builder.varCharValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Datum = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Datum(")
        // A null value prints as the word null, so the output cannot tell it apart from a datum
        // holding the four-letter string "null".
        append("varCharValue=$varCharValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = varCharValue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Datum

        if (varCharValue != other.varCharValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Datum = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var varCharValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Datum) : this() {
            this.varCharValue = x.varCharValue
        }

        @PublishedApi
        internal fun build(): Datum = Datum(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
