/*
 * Reports a rule's settings in ten optional fields: identity and ownership strings, the event bus
 * name, the event pattern and schedule expression as plain strings, a role ARN and a RuleState.
 * Values are fixed at construction from a Builder; the companion invoke starts from an empty
 * builder, copy from one holding this object's values, and in both the caller's lambda runs before
 * build. equals, hashCode and toString cover all ten fields in the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRuleResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdBy: String? = builder.createdBy
    public val description: String? = builder.description
    public val eventBusName: String? = builder.eventBusName
    /**
     * The event pattern is kept as an unparsed String, so equality and hashing compare its exact
     * text; two patterns that differ only in whitespace are unequal.
     */
    public val eventPattern: String? = builder.eventPattern
    public val managedBy: String? = builder.managedBy
    public val name: String? = builder.name
    public val roleArn: String? = builder.roleArn
    public val scheduleExpression: String? = builder.scheduleExpression
    public val state: RuleState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRuleResponse(")
        append("arn=$arn,")
        append("createdBy=$createdBy,")
        append("description=$description,")
        append("eventBusName=$eventBusName,")
        append("eventPattern=$eventPattern,")
        append("managedBy=$managedBy,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("scheduleExpression=$scheduleExpression,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        // The running hash starts from arn's hash and then, for each following field, becomes 31
        // times itself plus that field's hash, with null counting as 0; an object whose fields are
        // all null hashes to 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (eventBusName?.hashCode() ?: 0)
        result = 31 * result + (eventPattern?.hashCode() ?: 0)
        result = 31 * result + (managedBy?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (scheduleExpression?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity short-circuits first; null or an instance of any other class returns false
        // before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeRuleResponse

        if (arn != other.arn) return false
        if (createdBy != other.createdBy) return false
        if (description != other.description) return false
        if (eventBusName != other.eventBusName) return false
        if (eventPattern != other.eventPattern) return false
        if (managedBy != other.managedBy) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (scheduleExpression != other.scheduleExpression) return false
        if (state != other.state) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdBy: String? = null
        public var description: String? = null
        public var eventBusName: String? = null
        public var eventPattern: String? = null
        public var managedBy: String? = null
        public var name: String? = null
        public var roleArn: String? = null
        public var scheduleExpression: String? = null
        public var state: RuleState? = null

        @PublishedApi
        internal constructor()

        // Seeds every builder field from an existing response; copy relies on this so that fields
        // the lambda leaves alone keep their old values.
        @PublishedApi
        internal constructor(x: DescribeRuleResponse) : this() {
            this.arn = x.arn
            this.createdBy = x.createdBy
            this.description = x.description
            this.eventBusName = x.eventBusName
            this.eventPattern = x.eventPattern
            this.managedBy = x.managedBy
            this.name = x.name
            this.roleArn = x.roleArn
            this.scheduleExpression = x.scheduleExpression
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): DescribeRuleResponse = DescribeRuleResponse(this)

        // Returns the builder as is: all ten fields are nullable and the constructor checks none
        // of them.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
