/*
 * Holds an agent update request: the agent ARN and a new name, both optional. The companion invoke
 * and copy fill a Builder. build hands it to the private constructor, which takes the two fields
 * as they are. equals and hashCode compare both fields.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentRequest private constructor(builder: Builder) {
    public val agentArn: String? = builder.agentArn
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateAgentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAgentRequest(")
        append("agentArn=$agentArn,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = agentArn?.hashCode() ?: 0
        // Example: with agentArn set and name null, the result is 31 * agentArn.hashCode(),
        // because the null name adds 0.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAgentRequest

        if (agentArn != other.agentArn) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Builds a new request from this one's values plus the changes made in block; with no block it
     * returns an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateAgentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentArn: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAgentRequest) : this() {
            this.agentArn = x.agentArn
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateAgentRequest = UpdateAgentRequest(this)

        // Both fields may stay null, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
