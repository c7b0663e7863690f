/*
 * Collects the inputs for creating a state machine alias: a description, a name and a list of
 * routing entries, all optional. Instances come from Builder, through the companion invoke or
 * copy. The private constructor snapshots each builder field without validation, so nothing here
 * checks the routing list's size or contents.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStateMachineAliasRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    /**
     * Stores the builder's list reference; the entries keep their order, which equals and hashCode
     * both depend on.
     */
    public val routingConfiguration: List<RoutingConfigurationListItem>? = builder.routingConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateStateMachineAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStateMachineAliasRequest(")
        append("description=$description,")
        append("name=$name,")
        append("routingConfiguration=$routingConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (routingConfiguration?.hashCode() ?: 0)
        // The fold works out as (31 * h1 + h2) * 31 + h3 for the description, name and list
        // hashes, and any null part adds 0.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateStateMachineAliasRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (routingConfiguration != other.routingConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateStateMachineAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var routingConfiguration: List<RoutingConfigurationListItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStateMachineAliasRequest) : this() {
            this.description = x.description
            this.name = x.name
            // Assigns the same list reference, so a copy shares routingConfiguration with its
            // source until the block assigns a new list.
            this.routingConfiguration = x.routingConfiguration
        }

        @PublishedApi
        internal fun build(): CreateStateMachineAliasRequest = CreateStateMachineAliasRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
