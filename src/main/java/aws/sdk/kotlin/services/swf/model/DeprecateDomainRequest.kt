/*
 * Holds the single nullable name for a domain deprecation request, set through a Builder and fixed
 * at construction. hashCode, equals and toString reduce to that one field, and copy rebuilds from
 * a Builder seeded with it.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeprecateDomainRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeprecateDomainRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeprecateDomainRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is just the name's hashCode, or 0 when name is null, so all
        // requests without a name share hash 0 and are equal to each other.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeprecateDomainRequest

        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeprecateDomainRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeprecateDomainRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeprecateDomainRequest = DeprecateDomainRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
