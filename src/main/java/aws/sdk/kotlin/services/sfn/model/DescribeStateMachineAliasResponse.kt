/*
 * Describes a state machine alias as an immutable value of six nullable fields: ARN, name,
 * description, creation and update times, and a routing list. Values come only through the
 * Builder, which is filled in a lambda by the companion invoke or by copy. The routing list is
 * held as given, so equality and hashing follow the list's own element-by-element rules.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeStateMachineAliasResponse private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val description: String? = builder.description
    public val name: String? = builder.name
    /**
     * Stores the list reference exactly as the builder held it. If the caller keeps and edits a
     * mutable list behind it, the change shows here and in hashCode.
     */
    public val routingConfiguration: List<RoutingConfigurationListItem>? = builder.routingConfiguration
    public val stateMachineAliasArn: String? = builder.stateMachineAliasArn
    public val updateDate: Instant? = builder.updateDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeStateMachineAliasResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStateMachineAliasResponse(")
        append("creationDate=$creationDate,")
        append("description=$description,")
        append("name=$name,")
        append("routingConfiguration=$routingConfiguration,")
        append("stateMachineAliasArn=$stateMachineAliasArn,")
        append("updateDate=$updateDate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // List hashing depends on element order, so the same routing items in a different order
        // give a different hash and compare unequal.
        result = 31 * result + (routingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (stateMachineAliasArn?.hashCode() ?: 0)
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeStateMachineAliasResponse

        if (creationDate != other.creationDate) return false
        if (description != other.description) return false
        if (name != other.name) return false
        // Uses list equality, which requires the same size and equal elements at each index; an
        // empty list and null are not equal.
        if (routingConfiguration != other.routingConfiguration) return false
        if (stateMachineAliasArn != other.stateMachineAliasArn) return false
        if (updateDate != other.updateDate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeStateMachineAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null
        public var description: String? = null
        public var name: String? = null
        public var routingConfiguration: List<RoutingConfigurationListItem>? = null
        public var stateMachineAliasArn: String? = null
        public var updateDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStateMachineAliasResponse) : this() {
            this.creationDate = x.creationDate
            this.description = x.description
            this.name = x.name
            // Shares the source's list instead of copying it, so the copy and the original hold
            // the same list object until a block assigns a new one.
            this.routingConfiguration = x.routingConfiguration
            this.stateMachineAliasArn = x.stateMachineAliasArn
            this.updateDate = x.updateDate
        }

        @PublishedApi
        internal fun build(): DescribeStateMachineAliasResponse = DescribeStateMachineAliasResponse(this)

        // Returns the builder unchanged; no field is read or altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
