/*
 * Immutable automatic scaling rule tying a trigger to an action, plus a name and a description,
 * all nullable and built through the nested Builder. The Builder can create the nested
 * ScalingAction and ScalingTrigger in place from blocks, so a whole rule can be written as one
 * nested expression; build then snapshots the four fields into the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScalingRule private constructor(builder: Builder) {
    public val action: ScalingAction? = builder.action
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val trigger: ScalingTrigger? = builder.trigger

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScalingRule(")
        append("action=$action,")
        append("description=$description,")
        append("name=$name,")
        append("trigger=$trigger")
        append(")")
    }

    override fun hashCode(): Int {
        // The nested action and trigger contribute their own field-based hashes, so two rules
        // built separately with the same contents hash alike and compare equal.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (trigger?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScalingRule

        if (action != other.action) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (trigger != other.trigger) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ScalingRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ScalingAction? = null
        public var description: String? = null
        public var name: String? = null
        public var trigger: ScalingTrigger? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScalingRule) : this() {
            this.action = x.action
            this.description = x.description
            this.name = x.name
            this.trigger = x.trigger
        }

        @PublishedApi
        internal fun build(): ScalingRule = ScalingRule(this)

        // Replaces action with a ScalingAction built from an empty builder; values set by an
        // earlier call or assignment are dropped, not merged.
        public fun action(block: ScalingAction.Builder.() -> kotlin.Unit) {
            this.action = ScalingAction.Builder().apply(block).build()
        }

        // Applies the same replacing behaviour to trigger, building a ScalingTrigger whose alarm
        // definition stays null unless the block sets it.
        public fun trigger(block: ScalingTrigger.Builder.() -> kotlin.Unit) {
            this.trigger = ScalingTrigger.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
