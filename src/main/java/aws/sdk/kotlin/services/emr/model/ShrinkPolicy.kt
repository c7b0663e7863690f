/*
 * Immutable pair of an Int timeout and a nested InstanceResizePolicy, filled from a mutable
 * Builder through invoke or copy. The nested policy can be set directly or built in place with a
 * block through the Builder's same-named function. Equality and hashing compare both fields,
 * relying on InstanceResizePolicy's own equals and hashCode.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ShrinkPolicy private constructor(builder: Builder) {
    public val decommissionTimeout: Int? = builder.decommissionTimeout
    public val instanceResizePolicy: InstanceResizePolicy? = builder.instanceResizePolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ShrinkPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ShrinkPolicy(")
        append("decommissionTimeout=$decommissionTimeout,")
        append("instanceResizePolicy=$instanceResizePolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int is used as its own hash. For example, decommissionTimeout 60 with no resize
        // policy gives 31 * 60 + 0 = 1860, and a null timeout counts as 0.
        var result = decommissionTimeout ?: 0
        result = 31 * result + (instanceResizePolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ShrinkPolicy

        if (decommissionTimeout != other.decommissionTimeout) return false
        if (instanceResizePolicy != other.instanceResizePolicy) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ShrinkPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var decommissionTimeout: Int? = null
        public var instanceResizePolicy: InstanceResizePolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ShrinkPolicy) : this() {
            this.decommissionTimeout = x.decommissionTimeout
            this.instanceResizePolicy = x.instanceResizePolicy
        }

        @PublishedApi
        internal fun build(): ShrinkPolicy = ShrinkPolicy(this)

        // Builds a new InstanceResizePolicy from the block and replaces any earlier value; nothing
        // set before is merged in.
        public fun instanceResizePolicy(block: InstanceResizePolicy.Builder.() -> kotlin.Unit) {
            this.instanceResizePolicy = InstanceResizePolicy.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
