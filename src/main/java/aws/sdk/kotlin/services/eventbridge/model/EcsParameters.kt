/*
 * Groups the settings for launching tasks as a target: the required task definition ARN, an
 * optional task count, launch and placement options, networking, tags and two Boolean flags.
 * Values move one way, from a mutable Builder into the immutable object at build time, and
 * construction throws when taskDefinitionArn is still null. Builder.correctErrors, when called
 * before build, fills that one missing required value so construction can succeed; copy reuses an
 * existing instance's values, including its list references, as the starting builder.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcsParameters private constructor(builder: Builder) {
    public val capacityProviderStrategy: List<CapacityProviderStrategyItem>? = builder.capacityProviderStrategy
    /**
     * The two flags are non-nullable and default to false in the builder, so an unset flag and one
     * set to false cannot be told apart here.
     */
    public val enableEcsManagedTags: Boolean = builder.enableEcsManagedTags
    public val enableExecuteCommand: Boolean = builder.enableExecuteCommand
    public val group: String? = builder.group
    public val launchType: LaunchType? = builder.launchType
    public val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    public val placementConstraints: List<PlacementConstraint>? = builder.placementConstraints
    public val placementStrategy: List<PlacementStrategy>? = builder.placementStrategy
    public val platformVersion: String? = builder.platformVersion
    public val propagateTags: PropagateTags? = builder.propagateTags
    public val referenceId: String? = builder.referenceId
    public val tags: List<Tag>? = builder.tags
    public val taskCount: Int? = builder.taskCount
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * taskDefinitionArn null, so every constructed instance holds a non-null value.
     */
    public val taskDefinitionArn: String = requireNotNull(builder.taskDefinitionArn) { "A non-null value must be provided for taskDefinitionArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EcsParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EcsParameters(")
        append("capacityProviderStrategy=$capacityProviderStrategy,")
        append("enableEcsManagedTags=$enableEcsManagedTags,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("group=$group,")
        append("launchType=$launchType,")
        append("networkConfiguration=$networkConfiguration,")
        append("placementConstraints=$placementConstraints,")
        append("placementStrategy=$placementStrategy,")
        append("platformVersion=$platformVersion,")
        append("propagateTags=$propagateTags,")
        append("referenceId=$referenceId,")
        append("tags=$tags,")
        append("taskCount=$taskCount,")
        append("taskDefinitionArn=$taskDefinitionArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = capacityProviderStrategy?.hashCode() ?: 0
        // Booleans contribute their own hash with no null fallback; on the JVM true hashes to 1231
        // and false to 1237.
        result = 31 * result + enableEcsManagedTags.hashCode()
        result = 31 * result + enableExecuteCommand.hashCode()
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (launchType?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (placementConstraints?.hashCode() ?: 0)
        result = 31 * result + (placementStrategy?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // taskCount adds its Int value directly, since an Int's hash is the value itself; with
        // taskCount 3 this step adds 3, and null adds 0 just as a count of 0 does, so those two
        // cases differ only through equals.
        result = 31 * result + (taskCount ?: 0)
        // The required field needs no null check, and as the last term its full hash is added
        // without further multiplication.
        result = 31 * result + taskDefinitionArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EcsParameters

        if (capacityProviderStrategy != other.capacityProviderStrategy) return false
        if (enableEcsManagedTags != other.enableEcsManagedTags) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (group != other.group) return false
        if (launchType != other.launchType) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (placementConstraints != other.placementConstraints) return false
        if (placementStrategy != other.placementStrategy) return false
        if (platformVersion != other.platformVersion) return false
        if (propagateTags != other.propagateTags) return false
        if (referenceId != other.referenceId) return false
        // Lists compare element by element in order, so the same tags in a different order make
        // two instances unequal.
        if (tags != other.tags) return false
        if (taskCount != other.taskCount) return false
        if (taskDefinitionArn != other.taskDefinitionArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EcsParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityProviderStrategy: List<CapacityProviderStrategyItem>? = null
        public var enableEcsManagedTags: Boolean = false
        public var enableExecuteCommand: Boolean = false
        public var group: String? = null
        public var launchType: LaunchType? = null
        public var networkConfiguration: NetworkConfiguration? = null
        public var placementConstraints: List<PlacementConstraint>? = null
        public var placementStrategy: List<PlacementStrategy>? = null
        public var platformVersion: String? = null
        public var propagateTags: PropagateTags? = null
        public var referenceId: String? = null
        public var tags: List<Tag>? = null
        public var taskCount: Int? = null
        public var taskDefinitionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EcsParameters) : this() {
            // Assigning the list references means the seeded builder and the original share the
            // same list objects.
            this.capacityProviderStrategy = x.capacityProviderStrategy
            this.enableEcsManagedTags = x.enableEcsManagedTags
            this.enableExecuteCommand = x.enableExecuteCommand
            this.group = x.group
            this.launchType = x.launchType
            this.networkConfiguration = x.networkConfiguration
            this.placementConstraints = x.placementConstraints
            this.placementStrategy = x.placementStrategy
            this.platformVersion = x.platformVersion
            this.propagateTags = x.propagateTags
            this.referenceId = x.referenceId
            this.tags = x.tags
            this.taskCount = x.taskCount
            this.taskDefinitionArn = x.taskDefinitionArn
        }

        @PublishedApi
        internal fun build(): EcsParameters = EcsParameters(this)

        // Sets networkConfiguration to a new object built from an empty NetworkConfiguration
        // builder, discarding any earlier value instead of merging into it.
        public fun networkConfiguration(block: NetworkConfiguration.Builder.() -> Unit) {
            this.networkConfiguration = NetworkConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing taskDefinitionArn so that the
            // requireNotNull in the constructor passes; every other null field is left as null.
            if (taskDefinitionArn == null) taskDefinitionArn = ""
            return this
        }
    }
}
