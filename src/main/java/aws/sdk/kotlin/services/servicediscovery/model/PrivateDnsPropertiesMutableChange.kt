/*
 * Holds an optional SoaChange as soa in an immutable object, built through Builder via the
 * companion invoke or copy. Equality, hashing and the text form depend only on soa.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivateDnsPropertiesMutableChange private constructor(builder: Builder) {
    public val soa: SoaChange? = builder.soa

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PrivateDnsPropertiesMutableChange = Builder().apply(block).build()
    }

    /**
     * Prints soa through its own toString, or as null when unset.
     */
    override fun toString(): String = buildString {
        append("PrivateDnsPropertiesMutableChange(")
        append("soa=$soa")
        append(")")
    }

    override fun hashCode(): Int {
        var result = soa?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exits early on identity, then rejects null or any other class before soa is compared.
        if (other == null || this::class != other::class) return false

        other as PrivateDnsPropertiesMutableChange

        if (soa != other.soa) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PrivateDnsPropertiesMutableChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var soa: SoaChange? = null

        @PublishedApi
        internal constructor()

        // Used by copy. It copies the soa reference, so the copy and its source share the same
        // SoaChange object.
        @PublishedApi
        internal constructor(x: PrivateDnsPropertiesMutableChange) : this() {
            this.soa = x.soa
        }

        @PublishedApi
        internal fun build(): PrivateDnsPropertiesMutableChange = PrivateDnsPropertiesMutableChange(this)

        // Replaces soa with a new SoaChange built from the block. Repeated calls keep only the
        // last one.
        public fun soa(block: SoaChange.Builder.() -> Unit) {
            this.soa = SoaChange.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
