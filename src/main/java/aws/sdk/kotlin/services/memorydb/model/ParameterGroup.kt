/*
 * Holds a ParameterGroup record of four nullable strings, laid out like MultiRegionParameterGroup.
 * ParameterGroup { ... } and copy fill a Builder and call build, and the result is read-only.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParameterGroup private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    public val family: String? = builder.family
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ParameterGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterGroup(")
        append("arn=$arn,")
        append("description=$description,")
        append("family=$family,")
        append("name=$name")
        append(")")
    }

    /**
     * With only family = "a", the hash is 97 × 31 = 3007; with all four null it is 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null and for any other class before comparing the four fields one by
        // one.
        if (other == null || this::class != other::class) return false

        other as ParameterGroup

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (family != other.family) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Leaves this group as it is and returns a new one with the block's changes applied over its
     * values.
     */
    public fun copy(block: Builder.() -> Unit = {}): ParameterGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var description: String? = null
        public var family: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields so that copy starts from this group's state.
        @PublishedApi
        internal constructor(x: ParameterGroup) : this() {
            this.arn = x.arn
            this.description = x.description
            this.family = x.family
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ParameterGroup = ParameterGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
