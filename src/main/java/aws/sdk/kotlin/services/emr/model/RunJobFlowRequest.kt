/*
 * Immutable set of cluster launch settings, covering applications, roles, logging, scaling
 * policies, release labels, steps, tags and visibility, created only through the nested Builder.
 * Callers fill a Builder inside a block passed to the companion invoke or to copy; build then
 * passes the builder to the private constructor, which snapshots every field. Three of the nested
 * settings can also be built in place by the Builder's block helpers. Every property is nullable
 * and defaults to null, and equals, hashCode and toString each cover all 23 fields in one fixed
 * order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor means instances come only from Builder.build; each property is read from
 * the builder exactly once here, so changing the builder afterwards does not change this object.
 */
public class RunJobFlowRequest private constructor(builder: Builder) {
    /**
     * List-valued properties keep the very list object the builder held, with no copy made here,
     * so a mutable list changed after build shows through this request.
     */
    public val applications: List<Application>? = builder.applications
    public val autoScalingRole: String? = builder.autoScalingRole
    public val autoTerminationPolicy: AutoTerminationPolicy? = builder.autoTerminationPolicy
    public val bootstrapActions: List<BootstrapActionConfig>? = builder.bootstrapActions
    public val configurations: List<Configuration>? = builder.configurations
    public val customAmiId: String? = builder.customAmiId
    /**
     * ebsRootVolumeSize and stepConcurrencyLevel are the only Int fields; no range is enforced
     * here, so any Int, including zero or a negative value, passes through build.
     */
    public val ebsRootVolumeSize: Int? = builder.ebsRootVolumeSize
    public val jobFlowRole: String? = builder.jobFlowRole
    public val logEncryptionKmsKeyId: String? = builder.logEncryptionKmsKeyId
    public val logUri: String? = builder.logUri
    public val managedScalingPolicy: ManagedScalingPolicy? = builder.managedScalingPolicy
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration
    public val name: String? = builder.name
    public val osReleaseLabel: String? = builder.osReleaseLabel
    public val releaseLabel: String? = builder.releaseLabel
    public val repoUpgradeOnBoot: RepoUpgradeOnBoot? = builder.repoUpgradeOnBoot
    public val scaleDownBehavior: ScaleDownBehavior? = builder.scaleDownBehavior
    public val securityConfiguration: String? = builder.securityConfiguration
    public val serviceRole: String? = builder.serviceRole
    public val stepConcurrencyLevel: Int? = builder.stepConcurrencyLevel
    public val steps: List<StepConfig>? = builder.steps
    public val tags: List<Tag>? = builder.tags
    public val visibleToAllUsers: Boolean? = builder.visibleToAllUsers

    public companion object {
        /**
         * Entry point for the DSL form RunJobFlowRequest { name = "x" }; a fresh Builder starts
         * with all fields null, so only what the block sets is non-null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RunJobFlowRequest = Builder().apply(block).build()
    }

    /**
     * Writes every field as name=value separated by commas, so a request with only name set prints
     * name=x and null for the other 22 fields.
     */
    override fun toString(): String = buildString {
        append("RunJobFlowRequest(")
        append("applications=$applications,")
        append("autoScalingRole=$autoScalingRole,")
        append("autoTerminationPolicy=$autoTerminationPolicy,")
        append("bootstrapActions=$bootstrapActions,")
        append("configurations=$configurations,")
        append("customAmiId=$customAmiId,")
        append("ebsRootVolumeSize=$ebsRootVolumeSize,")
        append("jobFlowRole=$jobFlowRole,")
        append("logEncryptionKmsKeyId=$logEncryptionKmsKeyId,")
        append("logUri=$logUri,")
        append("managedScalingPolicy=$managedScalingPolicy,")
        append("monitoringConfiguration=$monitoringConfiguration,")
        append("name=$name,")
        append("osReleaseLabel=$osReleaseLabel,")
        append("releaseLabel=$releaseLabel,")
        append("repoUpgradeOnBoot=$repoUpgradeOnBoot,")
        append("scaleDownBehavior=$scaleDownBehavior,")
        append("securityConfiguration=$securityConfiguration,")
        append("serviceRole=$serviceRole,")
        append("stepConcurrencyLevel=$stepConcurrencyLevel,")
        append("steps=$steps,")
        append("tags=$tags,")
        append("visibleToAllUsers=$visibleToAllUsers")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, counting null as 0; Int
     * arithmetic wraps on overflow without error. The two Int fields add their value directly,
     * which matches Int.hashCode. Example: with only visibleToAllUsers set, every earlier step
     * stays 0 and the result is just the hash code of that Boolean.
     */
    override fun hashCode(): Int {
        var result = applications?.hashCode() ?: 0
        result = 31 * result + (autoScalingRole?.hashCode() ?: 0)
        result = 31 * result + (autoTerminationPolicy?.hashCode() ?: 0)
        result = 31 * result + (bootstrapActions?.hashCode() ?: 0)
        result = 31 * result + (configurations?.hashCode() ?: 0)
        result = 31 * result + (customAmiId?.hashCode() ?: 0)
        result = 31 * result + (ebsRootVolumeSize ?: 0)
        result = 31 * result + (jobFlowRole?.hashCode() ?: 0)
        result = 31 * result + (logEncryptionKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (logUri?.hashCode() ?: 0)
        result = 31 * result + (managedScalingPolicy?.hashCode() ?: 0)
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (osReleaseLabel?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        result = 31 * result + (repoUpgradeOnBoot?.hashCode() ?: 0)
        result = 31 * result + (scaleDownBehavior?.hashCode() ?: 0)
        result = 31 * result + (securityConfiguration?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (stepConcurrencyLevel ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (visibleToAllUsers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity first, then an exact class match, then compares field by field and
        // returns at the first difference. Lists compare element by element in order, so the same
        // steps in a different order make two requests unequal.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RunJobFlowRequest

        if (applications != other.applications) return false
        if (autoScalingRole != other.autoScalingRole) return false
        if (autoTerminationPolicy != other.autoTerminationPolicy) return false
        if (bootstrapActions != other.bootstrapActions) return false
        if (configurations != other.configurations) return false
        if (customAmiId != other.customAmiId) return false
        if (ebsRootVolumeSize != other.ebsRootVolumeSize) return false
        if (jobFlowRole != other.jobFlowRole) return false
        if (logEncryptionKmsKeyId != other.logEncryptionKmsKeyId) return false
        if (logUri != other.logUri) return false
        if (managedScalingPolicy != other.managedScalingPolicy) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false
        if (name != other.name) return false
        if (osReleaseLabel != other.osReleaseLabel) return false
        if (releaseLabel != other.releaseLabel) return false
        if (repoUpgradeOnBoot != other.repoUpgradeOnBoot) return false
        if (scaleDownBehavior != other.scaleDownBehavior) return false
        if (securityConfiguration != other.securityConfiguration) return false
        if (serviceRole != other.serviceRole) return false
        if (stepConcurrencyLevel != other.stepConcurrencyLevel) return false
        if (steps != other.steps) return false
        if (tags != other.tags) return false
        if (visibleToAllUsers != other.visibleToAllUsers) return false

        return true
    }

    /**
     * Starts a Builder pre-filled from this request, applies the block and builds a new instance;
     * the default empty block yields an equal copy. The Builder receives the same object
     * references, so nested lists and configuration objects are shared, not duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): RunJobFlowRequest = Builder(this).apply(block).build()

    /**
     * Mutable staging area for the request; all 23 vars start null, and the builder can be built
     * more than once, because each build reads the current values into a new request.
     */
    @SdkDsl
    public class Builder {
        public var applications: List<Application>? = null
        public var autoScalingRole: String? = null
        public var autoTerminationPolicy: AutoTerminationPolicy? = null
        public var bootstrapActions: List<BootstrapActionConfig>? = null
        public var configurations: List<Configuration>? = null
        public var customAmiId: String? = null
        public var ebsRootVolumeSize: Int? = null
        public var jobFlowRole: String? = null
        public var logEncryptionKmsKeyId: String? = null
        public var logUri: String? = null
        public var managedScalingPolicy: ManagedScalingPolicy? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null
        public var name: String? = null
        public var osReleaseLabel: String? = null
        public var releaseLabel: String? = null
        public var repoUpgradeOnBoot: RepoUpgradeOnBoot? = null
        public var scaleDownBehavior: ScaleDownBehavior? = null
        public var securityConfiguration: String? = null
        public var serviceRole: String? = null
        public var stepConcurrencyLevel: Int? = null
        public var steps: List<StepConfig>? = null
        public var tags: List<Tag>? = null
        public var visibleToAllUsers: Boolean? = null

        // @PublishedApi keeps this constructor internal to the module while still letting public
        // inline code reference it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RunJobFlowRequest) : this() {
            this.applications = x.applications
            this.autoScalingRole = x.autoScalingRole
            this.autoTerminationPolicy = x.autoTerminationPolicy
            this.bootstrapActions = x.bootstrapActions
            this.configurations = x.configurations
            this.customAmiId = x.customAmiId
            this.ebsRootVolumeSize = x.ebsRootVolumeSize
            this.jobFlowRole = x.jobFlowRole
            this.logEncryptionKmsKeyId = x.logEncryptionKmsKeyId
            this.logUri = x.logUri
            this.managedScalingPolicy = x.managedScalingPolicy
            this.monitoringConfiguration = x.monitoringConfiguration
            this.name = x.name
            this.osReleaseLabel = x.osReleaseLabel
            this.releaseLabel = x.releaseLabel
            this.repoUpgradeOnBoot = x.repoUpgradeOnBoot
            this.scaleDownBehavior = x.scaleDownBehavior
            this.securityConfiguration = x.securityConfiguration
            this.serviceRole = x.serviceRole
            this.stepConcurrencyLevel = x.stepConcurrencyLevel
            this.steps = x.steps
            this.tags = x.tags
            this.visibleToAllUsers = x.visibleToAllUsers
        }

        @PublishedApi
        internal fun build(): RunJobFlowRequest = RunJobFlowRequest(this)

        // Builds an AutoTerminationPolicy from a block and replaces any earlier value outright;
        // calling it twice keeps only the second result, with nothing merged from the first.
        public fun autoTerminationPolicy(block: AutoTerminationPolicy.Builder.() -> kotlin.Unit) {
            this.autoTerminationPolicy = AutoTerminationPolicy.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule: each call starts a fresh
        // ManagedScalingPolicy.Builder that holds none of the current value's fields.
        public fun managedScalingPolicy(block: ManagedScalingPolicy.Builder.() -> kotlin.Unit) {
            this.managedScalingPolicy = ManagedScalingPolicy.Builder().apply(block).build()
        }

        // Replaces monitoringConfiguration with an object built from an empty
        // MonitoringConfiguration.Builder, so settings the block leaves out are not carried over.
        public fun monitoringConfiguration(block: MonitoringConfiguration.Builder.() -> kotlin.Unit) {
            this.monitoringConfiguration = MonitoringConfiguration.Builder().apply(block).build()
        }

        // Returns the builder unchanged and alters no field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
