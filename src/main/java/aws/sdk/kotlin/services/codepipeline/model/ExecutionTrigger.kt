/*
 * Carries an optional trigger detail string and an optional TriggerType for an execution.
 * Instances come from the companion invoke or from copy, each of which applies a block to a
 * Builder and calls build, and no field is required. Two triggers are equal only when both fields
 * match.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutionTrigger private constructor(builder: Builder) {
    public val triggerDetail: String? = builder.triggerDetail
    public val triggerType: TriggerType? = builder.triggerType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutionTrigger = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionTrigger(")
        append("triggerDetail=$triggerDetail,")
        append("triggerType=$triggerType")
        append(")")
    }

    /**
     * Gives 31 * h(triggerDetail) + h(triggerType), where a null part counts as 0, so a trigger
     * with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = triggerDetail?.hashCode() ?: 0
        result = 31 * result + (triggerType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionTrigger

        if (triggerDetail != other.triggerDetail) return false
        if (triggerType != other.triggerType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExecutionTrigger = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var triggerDetail: String? = null
        public var triggerType: TriggerType? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing trigger, so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: ExecutionTrigger) : this() {
            this.triggerDetail = x.triggerDetail
            this.triggerType = x.triggerType
        }

        @PublishedApi
        internal fun build(): ExecutionTrigger = ExecutionTrigger(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
