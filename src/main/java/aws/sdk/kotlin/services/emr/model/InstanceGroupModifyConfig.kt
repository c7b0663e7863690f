/*
 * Immutable value type with six nullable fields: a configuration list, a list of instance ids to
 * terminate, a target count, a group id, a reconfiguration type and a shrink policy. It is created
 * through companion invoke or copy, which run a block on a Builder and then call build. Besides
 * plain property assignment, the Builder offers a nested block that builds the shrink policy in
 * place.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceGroupModifyConfig private constructor(builder: Builder) {
    /**
     * Both lists are held by reference. If a mutable list was assigned to the Builder, later
     * changes to that list show through this object and alter its equality and hash.
     */
    public val configurations: List<Configuration>? = builder.configurations
    public val ec2InstanceIdsToTerminate: List<String>? = builder.ec2InstanceIdsToTerminate
    public val instanceCount: Int? = builder.instanceCount
    public val instanceGroupId: String? = builder.instanceGroupId
    public val reconfigurationType: ReconfigurationType? = builder.reconfigurationType
    public val shrinkPolicy: ShrinkPolicy? = builder.shrinkPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroupModifyConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceGroupModifyConfig(")
        append("configurations=$configurations,")
        append("ec2InstanceIdsToTerminate=$ec2InstanceIdsToTerminate,")
        append("instanceCount=$instanceCount,")
        append("instanceGroupId=$instanceGroupId,")
        append("reconfigurationType=$reconfigurationType,")
        append("shrinkPolicy=$shrinkPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // Lists hash by their contents in order, so configs with equal lists hash alike.
        // instanceCount adds its raw value, so null and 0 make the same contribution.
        var result = configurations?.hashCode() ?: 0
        result = 31 * result + (ec2InstanceIdsToTerminate?.hashCode() ?: 0)
        result = 31 * result + (instanceCount ?: 0)
        result = 31 * result + (instanceGroupId?.hashCode() ?: 0)
        result = 31 * result + (reconfigurationType?.hashCode() ?: 0)
        result = 31 * result + (shrinkPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceGroupModifyConfig

        // List equality compares elements position by position, so the same ids in a different
        // order make two configs unequal.
        if (configurations != other.configurations) return false
        if (ec2InstanceIdsToTerminate != other.ec2InstanceIdsToTerminate) return false
        if (instanceCount != other.instanceCount) return false
        if (instanceGroupId != other.instanceGroupId) return false
        if (reconfigurationType != other.reconfigurationType) return false
        if (shrinkPolicy != other.shrinkPolicy) return false

        return true
    }

    /**
     * Builder(this) carries the same list references over, so a copy made with an empty block
     * shares its lists with the original.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceGroupModifyConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurations: List<Configuration>? = null
        public var ec2InstanceIdsToTerminate: List<String>? = null
        public var instanceCount: Int? = null
        public var instanceGroupId: String? = null
        public var reconfigurationType: ReconfigurationType? = null
        public var shrinkPolicy: ShrinkPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceGroupModifyConfig) : this() {
            this.configurations = x.configurations
            this.ec2InstanceIdsToTerminate = x.ec2InstanceIdsToTerminate
            this.instanceCount = x.instanceCount
            this.instanceGroupId = x.instanceGroupId
            this.reconfigurationType = x.reconfigurationType
            this.shrinkPolicy = x.shrinkPolicy
        }

        @PublishedApi
        internal fun build(): InstanceGroupModifyConfig = InstanceGroupModifyConfig(this)

        // Replaces shrinkPolicy with a value built from a fresh ShrinkPolicy Builder. It does not
        // merge with a policy set earlier, so a second call discards the first.
        public fun shrinkPolicy(block: ShrinkPolicy.Builder.() -> kotlin.Unit) {
            this.shrinkPolicy = ShrinkPolicy.Builder().apply(block).build()
        }

        // Returns this Builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
