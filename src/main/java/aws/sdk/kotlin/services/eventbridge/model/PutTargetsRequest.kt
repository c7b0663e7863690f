/*
 * Holds the inputs of a put-targets call: an optional event bus name, an optional rule name and an
 * optional list of Target values. Instances are immutable. The companion invoke builds one from a
 * Builder lambda, while copy seeds a Builder with the current values so the lambda changes only
 * what it assigns.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutTargetsRequest private constructor(builder: Builder) {
    public val eventBusName: String? = builder.eventBusName
    public val rule: String? = builder.rule
    /**
     * The list is stored exactly as the builder holds it, with no check on its size or content.
     */
    public val targets: List<Target>? = builder.targets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutTargetsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutTargetsRequest(")
        append("eventBusName=$eventBusName,")
        append("rule=$rule,")
        append("targets=$targets")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventBusName?.hashCode() ?: 0
        result = 31 * result + (rule?.hashCode() ?: 0)
        // Fields are folded in the order bus name, rule, targets using the 31 multiplier. For
        // example, bus name null, rule "r" and targets null gives "r".hashCode() * 31.
        result = 31 * result + (targets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutTargetsRequest

        if (eventBusName != other.eventBusName) return false
        if (rule != other.rule) return false
        if (targets != other.targets) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutTargetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusName: String? = null
        public var rule: String? = null
        public var targets: List<Target>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutTargetsRequest) : this() {
            this.eventBusName = x.eventBusName
            this.rule = x.rule
            this.targets = x.targets
        }

        @PublishedApi
        internal fun build(): PutTargetsRequest = PutTargetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
