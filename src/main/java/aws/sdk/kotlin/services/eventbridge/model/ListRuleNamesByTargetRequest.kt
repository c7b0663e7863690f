/*
 * Carries the parameters of a query for the rule names that point at one target. Values are set on
 * a nested Builder, and the private constructor reads its mutable fields once into read-only
 * properties. Callers construct it with the companion invoke or derive a variant with copy, and
 * both paths end in Builder.build. All four fields are optional here, so nothing is checked at
 * build time.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRuleNamesByTargetRequest private constructor(builder: Builder) {
    public val eventBusName: String? = builder.eventBusName
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRuleNamesByTargetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRuleNamesByTargetRequest(")
        append("eventBusName=$eventBusName,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("targetArn=$targetArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventBusName?.hashCode() ?: 0
        // limit is an Int, so its value is used directly as its hash. With only limit = 5 set, the
        // running result goes 0, 5, 155, then 4805.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance only ever equals another
        // ListRuleNamesByTargetRequest.
        if (other == null || this::class != other::class) return false

        other as ListRuleNamesByTargetRequest

        if (eventBusName != other.eventBusName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (targetArn != other.targetArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRuleNamesByTargetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusName: String? = null
        public var limit: Int? = null
        public var nextToken: String? = null
        public var targetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRuleNamesByTargetRequest) : this() {
            this.eventBusName = x.eventBusName
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.targetArn = x.targetArn
        }

        @PublishedApi
        internal fun build(): ListRuleNamesByTargetRequest = ListRuleNamesByTargetRequest(this)

        // Returns the builder unchanged; no field is filled in or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
