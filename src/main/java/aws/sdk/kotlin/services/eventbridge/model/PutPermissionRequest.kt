/*
 * Holds the arguments of a put-permission call as an immutable value whose six nullable properties
 * are read once from a Builder when the private constructor runs. Callers get instances only
 * through the companion invoke or copy. Each of these fills a Builder with a block and then calls
 * build, so every instance passes through the same construction path. equals, hashCode and
 * toString all cover the same six properties in the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

@Suppress("DEPRECATION")
public class PutPermissionRequest private constructor(builder: Builder) {
    public val action: String? = builder.action

    public val condition: Condition? = builder.condition

    public val eventBusName: String? = builder.eventBusName

    public val policy: String? = builder.policy

    public val principal: String? = builder.principal

    public val statementId: String? = builder.statementId

    /**
     * Folds the fields in declaration order as result = 31 * result + field hash, with null
     * counting as 0. With only statementId set to s, every earlier step stays 0, so the result is
     * just s.hashCode(). With only action set to a, the result is a.hashCode() times 31 to the
     * fifth, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (eventBusName?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (statementId?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when the other object has exactly this class and all six fields match by ==,
     * which keeps equality consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutPermissionRequest

        if (action != other.action) return false
        if (condition != other.condition) return false
        if (eventBusName != other.eventBusName) return false
        if (policy != other.policy) return false
        if (principal != other.principal) return false
        if (statementId != other.statementId) return false

        return true
    }

    override fun toString(): String = buildString {
        append("PutPermissionRequest(")
        append("action=$action,")
        append("condition=$condition,")
        append("eventBusName=$eventBusName,")
        append("policy=$policy,")
        append("principal=$principal,")
        append("statementId=$statementId")
        append(")")
    }

    /**
     * Starts from a Builder holding this instance's values, so the block changes only what it
     * sets; the default empty block yields a new instance equal to this one.
     */
    public inline fun copy(block: PutPermissionRequest.Builder.() -> Unit = {}): PutPermissionRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutPermissionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: String? = null

        public var condition: Condition? = null

        public var eventBusName: String? = null

        public var policy: String? = null

        public var principal: String? = null

        public var statementId: String? = null

        /**
         * Builds [condition] from a DSL block.
         */
        public inline fun condition(block: Condition.Builder.() -> Unit) {
            // Replaces any earlier value of condition, whether it was assigned directly or by a
            // previous call to this function.
            this.condition = Condition.invoke(block)
        }

        @PublishedApi
        internal constructor()

        /**
         * Assigns each field from x as it stands, so the new builder starts out describing a
         * request equal to x.
         */
        @PublishedApi
        internal constructor(x: PutPermissionRequest) : this() {
            this.action = x.action
            this.condition = x.condition
            this.eventBusName = x.eventBusName
            this.policy = x.policy
            this.principal = x.principal
            this.statementId = x.statementId
        }

        @PublishedApi
        internal fun build(): PutPermissionRequest = PutPermissionRequest(this)

        internal fun correctErrors() = apply {
        }
    }
}
