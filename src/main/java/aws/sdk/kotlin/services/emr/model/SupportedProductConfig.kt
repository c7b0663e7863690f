/*
 * Pairs a name with an optional list of string arguments in a read-only value built from a Builder
 * configured in a lambda. The list is passed by reference from builder to instance, and from
 * instance back to builder in copy, so all of them hold the same list object.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SupportedProductConfig private constructor(builder: Builder) {
    public val args: List<String>? = builder.args
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SupportedProductConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SupportedProductConfig(")
        append("args=$args,")
        append("name=$name")
        append(")")
    }

    /**
     * List hashing goes element by element in order, so args of [a, b] and [b, a] give different
     * hashes. An empty list and null also differ, since null adds 0.
     */
    override fun hashCode(): Int {
        var result = args?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SupportedProductConfig

        if (args != other.args) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SupportedProductConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var args: List<String>? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SupportedProductConfig) : this() {
            this.args = x.args
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): SupportedProductConfig = SupportedProductConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
