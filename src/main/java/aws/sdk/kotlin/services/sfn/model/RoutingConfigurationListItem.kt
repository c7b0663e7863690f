/*
 * Immutable wrapper for one optional state machine version ARN string, made through a Builder by
 * invoke or copy and compared by that string alone.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RoutingConfigurationListItem private constructor(builder: Builder) {
    public val stateMachineVersionArn: String? = builder.stateMachineVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RoutingConfigurationListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingConfigurationListItem(")
        append("stateMachineVersionArn=$stateMachineVersionArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash is the string's hash or 0 for null, so an item with no ARN always hashes to 0;
        // equals agrees since two null ARNs compare equal.
        var result = stateMachineVersionArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RoutingConfigurationListItem

        if (stateMachineVersionArn != other.stateMachineVersionArn) return false

        return true
    }

    /**
     * Loads this item's ARN into a new Builder, runs the block, and builds a separate instance;
     * the receiver is unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): RoutingConfigurationListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stateMachineVersionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingConfigurationListItem) : this() {
            this.stateMachineVersionArn = x.stateMachineVersionArn
        }

        @PublishedApi
        internal fun build(): RoutingConfigurationListItem = RoutingConfigurationListItem(this)

        // No default applies; a null ARN survives build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
