/*
 * Read-only pair of an optional TargetFilterName and an optional list of strings, built via
 * Builder.build. Both fields may stay null, since nothing is checked. copy seeds a Builder from an
 * instance, so the block only overrides what it assigns, and the list reference is shared rather
 * than rebuilt. equals and hashCode combine both fields in declaration order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TargetFilter private constructor(builder: Builder) {
    public val name: TargetFilterName? = builder.name
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TargetFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetFilter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // With name null and values ["x"], the list hash is 31*1+120 = 151, so the result is
        // 31*0+151 = 151.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetFilter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TargetFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: TargetFilterName? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TargetFilter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): TargetFilter = TargetFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
