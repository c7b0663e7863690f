/*
 * Immutable pair of an optional action execution id and an optional name, created only by building
 * its nested Builder through invoke or copy. Both fields may stay null; nothing is validated, and
 * correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionContext private constructor(builder: Builder) {
    public val actionExecutionId: String? = builder.actionExecutionId
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionContext(")
        append("actionExecutionId=$actionExecutionId,")
        append("name=$name")
        append(")")
    }

    /**
     * Example: a null actionExecutionId and name "a" give 31 * 0 + "a".hashCode() = 97; with both
     * fields null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = actionExecutionId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionContext

        if (actionExecutionId != other.actionExecutionId) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionExecutionId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing instance, so copy keeps every field the block does
        // not reassign.
        @PublishedApi
        internal constructor(x: ActionContext) : this() {
            this.actionExecutionId = x.actionExecutionId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ActionContext = ActionContext(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
