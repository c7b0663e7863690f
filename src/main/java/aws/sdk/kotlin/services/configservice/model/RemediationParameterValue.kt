/*
 * Holds a remediation parameter as a resource value, a static value, or both, each of them
 * optional, built through a Builder block. Two builder functions build the nested ResourceValue
 * and StaticValue from their own blocks within the same DSL call. The builder does not check how
 * many of the two are set, so build accepts none, one or both.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemediationParameterValue private constructor(builder: Builder) {
    public val resourceValue: ResourceValue? = builder.resourceValue
    public val staticValue: StaticValue? = builder.staticValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemediationParameterValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemediationParameterValue(")
        append("resourceValue=$resourceValue,")
        append("staticValue=$staticValue")
        append(")")
    }

    override fun hashCode(): Int {
        // With both values null the hash is 0. With only staticValue set, the hash equals that
        // value's hash.
        var result = resourceValue?.hashCode() ?: 0
        result = 31 * result + (staticValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemediationParameterValue

        if (resourceValue != other.resourceValue) return false
        if (staticValue != other.staticValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RemediationParameterValue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceValue: ResourceValue? = null
        public var staticValue: StaticValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemediationParameterValue) : this() {
            this.resourceValue = x.resourceValue
            this.staticValue = x.staticValue
        }

        @PublishedApi
        internal fun build(): RemediationParameterValue = RemediationParameterValue(this)

        // Builds a ResourceValue from the block and stores it, leaving staticValue as it was.
        public fun resourceValue(block: ResourceValue.Builder.() -> Unit) {
            this.resourceValue = ResourceValue.Builder().apply(block).build()
        }

        // Works like resourceValue: it replaces any earlier staticValue and leaves resourceValue
        // unchanged.
        public fun staticValue(block: StaticValue.Builder.() -> Unit) {
            this.staticValue = StaticValue.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
