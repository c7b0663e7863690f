/*
 * Holds an optional message and ssmCommandId as an immutable value built through a mutable
 * Builder. The companion invoke runs a configuration block on a fresh Builder and then calls
 * build. copy seeds a Builder from an existing instance, so its block only overrides the fields it
 * sets. Equality and hashing use both fields, and a null field hashes as 0.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeployTargetEventContext private constructor(builder: Builder) {
    public val message: String? = builder.message
    public val ssmCommandId: String? = builder.ssmCommandId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeployTargetEventContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeployTargetEventContext(")
        append("message=$message,")
        append("ssmCommandId=$ssmCommandId")
        append(")")
    }

    /**
     * Combines the two hashes as 31 * h(message) + h(ssmCommandId), so an instance with both
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (ssmCommandId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeployTargetEventContext

        if (message != other.message) return false
        if (ssmCommandId != other.ssmCommandId) return false

        return true
    }

    /**
     * Leaves this instance untouched. With the default empty block it returns a separate instance
     * that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeployTargetEventContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var ssmCommandId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeployTargetEventContext) : this() {
            this.message = x.message
            this.ssmCommandId = x.ssmCommandId
        }

        @PublishedApi
        internal fun build(): DeployTargetEventContext = DeployTargetEventContext(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
