/*
 * Represents one result row as an immutable, optional list of Datum values, created through the
 * Builder by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Row private constructor(builder: Builder) {
    public val data: List<Datum>? = builder.data

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Row = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Row(")
        append("data=$data")
        append(")")
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After the exact-class check, two rows are equal when both lists are null or both hold
        // equal elements in the same order.
        if (other == null || this::class != other::class) return false

        other as Row

        if (data != other.data) return false

        return true
    }

    /**
     * With the default empty lambda, copy returns a new Row that equals this one and shares its
     * data list.
     */
    public fun copy(block: Builder.() -> Unit = {}): Row = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var data: List<Datum>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Row) : this() {
            this.data = x.data
        }

        @PublishedApi
        internal fun build(): Row = Row(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
