/*
 * Defines a value type with no properties, built and copied through a Builder like the other
 * models. Because there is nothing to compare, every DataKeySpec equals every other one, and all
 * of them share one hash code: that of the class.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataKeySpec private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataKeySpec = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataKeySpec(")
        append(")")
    }

    /**
     * Uses the class's hash, so all instances, which are all equal, hash alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataKeySpec

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DataKeySpec = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Takes the source only to fit the copy pattern; there is nothing to carry over.
        @PublishedApi
        internal constructor(x: DataKeySpec) : this()

        @PublishedApi
        internal fun build(): DataKeySpec = DataKeySpec(this)

        internal fun correctErrors(): Builder = this
    }
}
