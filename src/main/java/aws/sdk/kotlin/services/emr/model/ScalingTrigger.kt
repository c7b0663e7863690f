/*
 * Immutable holder for one nullable CloudWatch alarm definition, the only condition this trigger
 * carries; it is built through the nested Builder via invoke or copy.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScalingTrigger private constructor(builder: Builder) {
    public val cloudWatchAlarmDefinition: CloudWatchAlarmDefinition? = builder.cloudWatchAlarmDefinition

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingTrigger = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScalingTrigger(")
        append("cloudWatchAlarmDefinition=$cloudWatchAlarmDefinition")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is exactly the alarm definition's hash, or 0 when it is unset.
        var result = cloudWatchAlarmDefinition?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScalingTrigger

        if (cloudWatchAlarmDefinition != other.cloudWatchAlarmDefinition) return false

        return true
    }

    /**
     * The copy shares the same alarm definition object unless the block assigns or rebuilds it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ScalingTrigger = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchAlarmDefinition: CloudWatchAlarmDefinition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScalingTrigger) : this() {
            this.cloudWatchAlarmDefinition = x.cloudWatchAlarmDefinition
        }

        @PublishedApi
        internal fun build(): ScalingTrigger = ScalingTrigger(this)

        // Builds the alarm definition from a block on a new CloudWatchAlarmDefinition.Builder and
        // replaces the field, as in ScalingTrigger { cloudWatchAlarmDefinition { } }.
        public fun cloudWatchAlarmDefinition(block: CloudWatchAlarmDefinition.Builder.() -> kotlin.Unit) {
            this.cloudWatchAlarmDefinition = CloudWatchAlarmDefinition.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
