/*
 * Holds a MultiRegionParameterGroup as four nullable strings, made through
 * MultiRegionParameterGroup { ... } or copy, both of which fill a Builder and call build. The
 * record is read-only after build, and equality, hashing and the text form all use the four
 * fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MultiRegionParameterGroup private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    public val family: String? = builder.family
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MultiRegionParameterGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MultiRegionParameterGroup(")
        append("arn=$arn,")
        append("description=$description,")
        append("family=$family,")
        append("name=$name")
        append(")")
    }

    /**
     * With only arn = "a", the hash is 97 × 31 × 31 × 31 = 2889727; with only name = "a", it is
     * just 97, since name comes last.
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
        // The exact-class test means a ParameterGroup with the same four values still compares
        // unequal.
        if (other == null || this::class != other::class) return false

        other as MultiRegionParameterGroup

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (family != other.family) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this group's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): MultiRegionParameterGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var description: String? = null
        public var family: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        // Lets copy start from an existing group instead of all nulls.
        @PublishedApi
        internal constructor(x: MultiRegionParameterGroup) : this() {
            this.arn = x.arn
            this.description = x.description
            this.family = x.family
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): MultiRegionParameterGroup = MultiRegionParameterGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
