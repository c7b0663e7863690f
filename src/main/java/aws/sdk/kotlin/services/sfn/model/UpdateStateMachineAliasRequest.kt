/*
 * Holds three nullable inputs: a description, a list of routing entries and an alias ARN. Values
 * flow one way, from a mutable Builder into read-only vals when build runs. invoke starts from an
 * empty Builder. copy starts from one pre-filled with this instance's values, so a single field
 * can be changed while the rest carry over.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStateMachineAliasRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val routingConfiguration: List<RoutingConfigurationListItem>? = builder.routingConfiguration
    public val stateMachineAliasArn: String? = builder.stateMachineAliasArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateStateMachineAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateStateMachineAliasRequest(")
        append("description=$description,")
        append("routingConfiguration=$routingConfiguration,")
        append("stateMachineAliasArn=$stateMachineAliasArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        // A Kotlin list hashes from each element in order, so two lists with the same entries give
        // the same contribution. equals likewise compares the lists by content.
        result = 31 * result + (routingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (stateMachineAliasArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests built separately with equal field values are equal. The class check turns away
     * any other type before the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStateMachineAliasRequest

        if (description != other.description) return false
        if (routingConfiguration != other.routingConfiguration) return false
        if (stateMachineAliasArn != other.stateMachineAliasArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateStateMachineAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var routingConfiguration: List<RoutingConfigurationListItem>? = null
        public var stateMachineAliasArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateStateMachineAliasRequest) : this() {
            this.description = x.description
            // This assigns the list reference, so the new Builder and the source request share the
            // same list object.
            this.routingConfiguration = x.routingConfiguration
            this.stateMachineAliasArn = x.stateMachineAliasArn
        }

        @PublishedApi
        internal fun build(): UpdateStateMachineAliasRequest = UpdateStateMachineAliasRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
