/*
 * Immutable record of one event on a deploy target: an optional name and status, start and end
 * instants, and a nested DeployTargetEventContext. Instances are built from a Builder through
 * invoke or copy, and context can be given either as a finished value or through a nested DSL
 * block. equals, hashCode and toString each cover the five fields in declaration order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DeployTargetEvent private constructor(builder: Builder) {
    public val context: DeployTargetEventContext? = builder.context
    public val endTime: Instant? = builder.endTime
    public val name: String? = builder.name
    public val startTime: Instant? = builder.startTime
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeployTargetEvent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeployTargetEvent(")
        append("context=$context,")
        append("endTime=$endTime,")
        append("name=$name,")
        append("startTime=$startTime,")
        append("status=$status")
        append(")")
    }

    /**
     * Example: a context hash of 1 with every other field null gives 1 * 31^4 = 923521, because
     * each later step multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = context?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeployTargetEvent

        // context is compared with its own equals, so two events match only when their contexts
        // are equal under that class's equals.
        if (context != other.context) return false
        if (endTime != other.endTime) return false
        if (name != other.name) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeployTargetEvent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var context: DeployTargetEventContext? = null
        public var endTime: Instant? = null
        public var name: String? = null
        public var startTime: Instant? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeployTargetEvent) : this() {
            this.context = x.context
            this.endTime = x.endTime
            this.name = x.name
            this.startTime = x.startTime
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeployTargetEvent = DeployTargetEvent(this)

        // Builds a fresh context from the block and overwrites the field, so inside copy any
        // copied context is discarded rather than edited.
        public fun context(block: DeployTargetEventContext.Builder.() -> Unit) {
            this.context = DeployTargetEventContext.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
