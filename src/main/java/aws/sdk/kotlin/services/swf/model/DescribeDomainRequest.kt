/*
 * Holds the nullable name of the domain to describe, read from a Builder at construction and never
 * changed. Creation goes through the companion invoke or copy, each of which runs a block on a
 * Builder before build.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDomainRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDomainRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDomainRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the name's hashCode, or 0 when name is null, which matches equals comparing
        // only name.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDomainRequest

        if (name != other.name) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one but not the same
     * object.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeDomainRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDomainRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DescribeDomainRequest = DescribeDomainRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
