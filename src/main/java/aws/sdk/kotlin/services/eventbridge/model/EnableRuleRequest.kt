/*
 * Names the rule to enable, together with an optional event bus name, as an immutable object
 * assembled by Builder. The companion invoke and copy differ only in the builder they start from,
 * empty or seeded with this request's two values; each applies the caller's lambda and then calls
 * build, which passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnableRuleRequest private constructor(builder: Builder) {
    public val eventBusName: String? = builder.eventBusName
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnableRuleRequest = Builder().apply(block).build()
    }

    /**
     * Output looks like EnableRuleRequest(eventBusName=null,name=r1) when only name is set to
     * "r1", with no space after the comma.
     */
    override fun toString(): String = buildString {
        append("EnableRuleRequest(")
        append("eventBusName=$eventBusName,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventBusName?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnableRuleRequest

        if (eventBusName != other.eventBusName) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EnableRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusName: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EnableRuleRequest) : this() {
            this.eventBusName = x.eventBusName
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): EnableRuleRequest = EnableRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
