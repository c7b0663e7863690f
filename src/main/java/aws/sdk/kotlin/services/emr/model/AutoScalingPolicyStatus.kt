/*
 * Combines a policy state with its change reason into one read-only value created through the
 * nested Builder. invoke starts from an empty builder and copy starts from one holding this
 * object's fields. After the block runs, build reads both fields once, so the returned object does
 * not follow later builder changes.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoScalingPolicyStatus private constructor(builder: Builder) {
    public val state: AutoScalingPolicyState? = builder.state
    public val stateChangeReason: AutoScalingPolicyStateChangeReason? = builder.stateChangeReason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingPolicyStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutoScalingPolicyStatus(")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = state?.hashCode() ?: 0
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoScalingPolicyStatus

        // State compares through the sealed class's equality, which for SdkUnknown values means
        // equal raw strings.
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AutoScalingPolicyStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var state: AutoScalingPolicyState? = null
        public var stateChangeReason: AutoScalingPolicyStateChangeReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutoScalingPolicyStatus) : this() {
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
        }

        @PublishedApi
        internal fun build(): AutoScalingPolicyStatus = AutoScalingPolicyStatus(this)

        // Builds the reason from a fresh builder and assigns it, replacing any reason set before.
        // For example, a copy block that calls this loses the original message unless it sets the
        // message again.
        public fun stateChangeReason(block: AutoScalingPolicyStateChangeReason.Builder.() -> kotlin.Unit) {
            this.stateChangeReason = AutoScalingPolicyStateChangeReason.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
