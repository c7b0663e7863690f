/*
 * Holds one page of listing results: the agents returned and the token marking where the next page
 * begins, both nullable. Like the request type, it is built only through its Builder, via the
 * companion invoke or via copy, and stays fixed afterwards. Its equality and hashing depend on
 * both fields, with the agents list compared as a whole.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAgentsResponse private constructor(builder: Builder) {
    /**
     * A list of the agents.
     */
    public val agents: List<aws.sdk.kotlin.services.datasync.model.AgentListEntry>? = builder.agents

    /**
     * The opaque string that indicates the position at which to begin the next list of agents.
     */
    public val nextToken: kotlin.String? = builder.nextToken


    override fun toString(): kotlin.String = buildString {
        append("ListAgentsResponse(")
        append("agents=$agents,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list and a null token each contribute 0; a present list adds its own List hash,
        // which depends on every entry's hash in order.
        var result = agents?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as aws.sdk.kotlin.services.datasync.model.ListAgentsResponse
        
        // List equality compares element by element in order, so the same agents in a different
        // order make the responses unequal.
        if (agents != other.agents) return false
        if (nextToken != other.nextToken) return false
       
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.ListAgentsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of the agents.
         */
        public var agents: List<aws.sdk.kotlin.services.datasync.model.AgentListEntry>? = null

        /**
         * The opaque string that indicates the position at which to begin the next list of agents.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // The agents list is assigned by reference, so the builder and the original response hold
        // the same list object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.ListAgentsResponse) : this() {
            this.agents = x.agents
            this.nextToken = x.nextToken
        }

        /**
         * Build an immutable [aws.sdk.kotlin.services.datasync.model.ListAgentsResponse] instance
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ListAgentsResponse = aws.sdk.kotlin.services.datasync.model.ListAgentsResponse(this)

        internal fun correctErrors(): Builder {
            
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ListAgentsResponse = Builder().apply(block).build()
    }
}
