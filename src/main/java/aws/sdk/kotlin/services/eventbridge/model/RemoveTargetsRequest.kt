/*
 * Holds the inputs of a remove-targets call: an optional event bus name and rule name, a list of
 * target ids, and a nullable force flag. It is built from a Builder through invoke or copy and
 * stays immutable afterwards. All four fields are used by equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveTargetsRequest private constructor(builder: Builder) {
    public val eventBusName: String? = builder.eventBusName
    /**
     * Nullable, so an unset force stays null rather than becoming false.
     */
    public val force: Boolean? = builder.force
    public val ids: List<String>? = builder.ids
    public val rule: String? = builder.rule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoveTargetsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveTargetsRequest(")
        append("eventBusName=$eventBusName,")
        append("force=$force,")
        append("ids=$ids,")
        append("rule=$rule")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventBusName?.hashCode() ?: 0
        result = 31 * result + (force?.hashCode() ?: 0)
        result = 31 * result + (ids?.hashCode() ?: 0)
        // Folds eventBusName, force, ids and rule in that order using the 31 multiplier. With only
        // rule set, the result equals rule.hashCode(), since the three leading nulls contribute 0
        // and are multiplied away.
        result = 31 * result + (rule?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveTargetsRequest

        if (eventBusName != other.eventBusName) return false
        if (force != other.force) return false
        if (ids != other.ids) return false
        if (rule != other.rule) return false

        return true
    }

    /**
     * The ids list reference passes to the new builder unchanged, so the copy holds the same list
     * object unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): RemoveTargetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusName: String? = null
        public var force: Boolean? = null
        public var ids: List<String>? = null
        public var rule: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveTargetsRequest) : this() {
            this.eventBusName = x.eventBusName
            this.force = x.force
            this.ids = x.ids
            this.rule = x.rule
        }

        @PublishedApi
        internal fun build(): RemoveTargetsRequest = RemoveTargetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
