/*
 * Defines an exception carrying only a nullable message, which is passed to the
 * CodePipelineException constructor. Instances come from the nested Builder through the companion
 * invoke or copy. Equality, hashing and toString all use that message alone.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionTypeNotFoundException private constructor(builder: Builder) : CodePipelineException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionTypeNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionTypeNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the exact same runtime class, so an ActionNotFoundException with the same
        // message never equals this one.
        if (other == null || this::class != other::class) return false

        other as ActionTypeNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Rebuilds with the current message unless the block replaces it.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActionTypeNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionTypeNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ActionTypeNotFoundException = ActionTypeNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
