/*
 * Holds an optional soa value in an immutable object, built through Builder via the companion
 * invoke or copy. Equality, hashing and text output depend on soa alone.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivateDnsPropertiesMutable private constructor(builder: Builder) {
    public val soa: Soa? = builder.soa

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PrivateDnsPropertiesMutable = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrivateDnsPropertiesMutable(")
        append("soa=$soa")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is soa's hash when it is set and 0 when it is null.
        var result = soa?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivateDnsPropertiesMutable

        if (soa != other.soa) return false

        return true
    }

    /**
     * Carries soa over into a new Builder before the block runs, so an empty block yields an equal
     * but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): PrivateDnsPropertiesMutable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var soa: Soa? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivateDnsPropertiesMutable) : this() {
            this.soa = x.soa
        }

        @PublishedApi
        internal fun build(): PrivateDnsPropertiesMutable = PrivateDnsPropertiesMutable(this)

        // Assigns a soa freshly built from the block. A previous soa is replaced, not updated
        // field by field.
        public fun soa(block: Soa.Builder.() -> Unit) {
            this.soa = Soa.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
