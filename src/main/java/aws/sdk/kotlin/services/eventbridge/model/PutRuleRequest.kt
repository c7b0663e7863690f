/*
 * Holds the arguments of a put-rule call as an immutable value. Eight nullable properties,
 * including a rule state and a list of tags, are read from a Builder once, when the private
 * constructor runs. The companion invoke starts from an empty Builder and copy from a pre-filled
 * one; both apply the caller's block and then call build. equals, hashCode and toString walk the
 * same eight fields in declaration order. Any field added must therefore be added to all three and
 * to the Builder's copy constructor to keep them consistent.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

@Suppress("DEPRECATION")
public class PutRuleRequest private constructor(builder: Builder) {
    public val description: String? = builder.description

    public val eventBusName: String? = builder.eventBusName

    public val eventPattern: String? = builder.eventPattern

    public val name: String? = builder.name

    public val roleArn: String? = builder.roleArn

    public val scheduleExpression: String? = builder.scheduleExpression

    public val state: RuleState? = builder.state

    /**
     * Holds the same list object that was given to the builder, because nothing here copies it.
     * Changes made to a mutable list through another reference therefore show up in this request.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * Uses the 31-multiplier fold with null counted as 0. tags contributes its list hash, which
     * depends on element order, so the same tags in another order usually give a different result.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (eventBusName?.hashCode() ?: 0)
        result = 31 * result + (eventPattern?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (scheduleExpression?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutRuleRequest

        if (description != other.description) return false
        if (eventBusName != other.eventBusName) return false
        if (eventPattern != other.eventPattern) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (scheduleExpression != other.scheduleExpression) return false
        if (state != other.state) return false
        // List equality compares elements pairwise in order, so the same tags in a different order
        // make two requests unequal; a null list and an empty list also differ.
        if (tags != other.tags) return false

        return true
    }

    override fun toString(): String = buildString {
        append("PutRuleRequest(")
        append("description=$description,")
        append("eventBusName=$eventBusName,")
        append("eventPattern=$eventPattern,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("scheduleExpression=$scheduleExpression,")
        append("state=$state,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Starts from a Builder holding these values, so the block overrides only what it sets. tags
     * is passed by reference, so the copy shares the list with this instance unless the block
     * assigns a new one.
     */
    public inline fun copy(block: PutRuleRequest.Builder.() -> Unit = {}): PutRuleRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutRuleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var eventBusName: String? = null

        public var eventPattern: String? = null

        public var name: String? = null

        public var roleArn: String? = null

        public var scheduleExpression: String? = null

        public var state: RuleState? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        /**
         * Assigns every field from x, giving a builder that would build a request equal to x.
         */
        @PublishedApi
        internal constructor(x: PutRuleRequest) : this() {
            this.description = x.description
            this.eventBusName = x.eventBusName
            this.eventPattern = x.eventPattern
            this.name = x.name
            this.roleArn = x.roleArn
            this.scheduleExpression = x.scheduleExpression
            this.state = x.state
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutRuleRequest = PutRuleRequest(this)

        internal fun correctErrors() = apply {
        }
    }
}
