/*
 * Describes the current state of one action as an immutable value with five optional fields. Two
 * of those fields are nested model objects, an ActionRevision and an ActionExecution. The Builder
 * collects values, either empty through the companion invoke or seeded from an instance through
 * copy. build passes the Builder to the private constructor, which takes each field without
 * checks. The nested helpers build the child objects inline, and ActionRevision's own constructor
 * enforces its required fields at that moment.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionState private constructor(builder: Builder) {
    public val actionName: String? = builder.actionName
    public val currentRevision: ActionRevision? = builder.currentRevision
    public val entityUrl: String? = builder.entityUrl
    public val latestExecution: ActionExecution? = builder.latestExecution
    public val revisionUrl: String? = builder.revisionUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionState = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionState(")
        append("actionName=$actionName,")
        append("currentRevision=$currentRevision,")
        append("entityUrl=$entityUrl,")
        append("latestExecution=$latestExecution,")
        append("revisionUrl=$revisionUrl")
        append(")")
    }

    /**
     * Each nested object adds its own hashCode, so the result depends on their contents. A null
     * field contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = actionName?.hashCode() ?: 0
        result = 31 * result + (currentRevision?.hashCode() ?: 0)
        result = 31 * result + (entityUrl?.hashCode() ?: 0)
        result = 31 * result + (latestExecution?.hashCode() ?: 0)
        result = 31 * result + (revisionUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionState

        if (actionName != other.actionName) return false
        if (currentRevision != other.currentRevision) return false
        if (entityUrl != other.entityUrl) return false
        if (latestExecution != other.latestExecution) return false
        if (revisionUrl != other.revisionUrl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionName: String? = null
        public var currentRevision: ActionRevision? = null
        public var entityUrl: String? = null
        public var latestExecution: ActionExecution? = null
        public var revisionUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionState) : this() {
            this.actionName = x.actionName
            this.currentRevision = x.currentRevision
            this.entityUrl = x.entityUrl
            this.latestExecution = x.latestExecution
            this.revisionUrl = x.revisionUrl
        }

        @PublishedApi
        internal fun build(): ActionState = ActionState(this)

        // Throws from ActionRevision's constructor if the block leaves created, revisionChangeId
        // or revisionId null. In that case the builder's currentRevision is left as it was.
        public fun currentRevision(block: ActionRevision.Builder.() -> Unit) {
            this.currentRevision = ActionRevision.Builder().apply(block).build()
        }

        // Always starts from an empty ActionExecution builder, so calling it inside copy discards
        // the previous latestExecution rather than amending it.
        public fun latestExecution(block: ActionExecution.Builder.() -> Unit) {
            this.latestExecution = ActionExecution.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
