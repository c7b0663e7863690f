/*
 * Holds a result with no fields. Every instance equals every other, and all share the class's hash
 * code. The Builder carries nothing, so invoke, copy and build only create new empty instances.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetKeepJobFlowAliveWhenNoStepsResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetKeepJobFlowAliveWhenNoStepsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetKeepJobFlowAliveWhenNoStepsResponse(")
        append(")")
    }

    /**
     * Uses the class's hash, because with no fields all instances are equal and must hash alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetKeepJobFlowAliveWhenNoStepsResponse

        // Reaching this line means the classes matched, and with nothing else to compare the
        // objects are equal.
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SetKeepJobFlowAliveWhenNoStepsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetKeepJobFlowAliveWhenNoStepsResponse) : this()

        @PublishedApi
        internal fun build(): SetKeepJobFlowAliveWhenNoStepsResponse = SetKeepJobFlowAliveWhenNoStepsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
