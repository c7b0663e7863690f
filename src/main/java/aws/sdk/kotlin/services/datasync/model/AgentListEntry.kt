/*
 * Holds one agent entry as an immutable value. The companion invoke and copy both fill a Builder
 * through a DSL block, and build passes that Builder to the private constructor, which reads each
 * field once. Equality, hash and text form all use the same three fields.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AgentListEntry private constructor(builder: Builder) {
    public val agentArn: String? = builder.agentArn
    public val name: String? = builder.name
    public val status: AgentStatus? = builder.status

    public companion object {
        /**
         * Every Builder field starts null, so any field the block leaves unset stays null in the
         * result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): AgentListEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AgentListEntry(")
        append("agentArn=$agentArn,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, counting null as 0. For
        // example, agentArn null, name "a" (hash 97) and status null give 0, then 97, then 3007.
        var result = agentArn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgentListEntry

        if (agentArn != other.agentArn) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this entry's values, so the block sets only what changes.
     * This entry is left untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): AgentListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentArn: String? = null
        public var name: String? = null
        public var status: AgentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgentListEntry) : this() {
            this.agentArn = x.agentArn
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): AgentListEntry = AgentListEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
