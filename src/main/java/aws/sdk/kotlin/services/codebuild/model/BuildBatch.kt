/*
 * Describes one batch run as an immutable snapshot of thirty-one optional fields: identifiers,
 * timing, status, configuration and nested models such as sources, artifacts and build groups.
 * Objects are created only through the nested Builder, either with BuildBatch { ... } or with
 * copy, and the private constructor reads every field from the builder exactly once. Nested model
 * fields can be set either by assigning a built object or by a block helper on the Builder that
 * builds one from scratch. equals, hashCode and toString cover the same fields in declaration
 * order, and nested models and lists compare by their own equals. All fields may be null, and
 * nothing here checks that any field is present.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class BuildBatch private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Holds a nested model, so equality and hashing of a batch depend on BuildArtifacts' own
     * field-by-field equals and hashCode.
     */
    public val artifacts: BuildArtifacts? = builder.artifacts
    public val buildBatchConfig: ProjectBuildBatchConfig? = builder.buildBatchConfig
    public val buildBatchNumber: Long? = builder.buildBatchNumber
    public val buildBatchStatus: StatusType? = builder.buildBatchStatus
    /**
     * List fields keep the exact list reference the builder held, so a mutable list changed
     * afterwards by its owner is seen through this property too.
     */
    public val buildGroups: List<BuildGroup>? = builder.buildGroups
    public val buildTimeoutInMinutes: Int? = builder.buildTimeoutInMinutes
    public val cache: ProjectCache? = builder.cache
    /**
     * Stays null when never set, and null is a distinct value from false for equals and hashCode.
     */
    public val complete: Boolean? = builder.complete
    public val currentPhase: String? = builder.currentPhase
    public val debugSessionEnabled: Boolean? = builder.debugSessionEnabled
    public val encryptionKey: String? = builder.encryptionKey
    public val endTime: Instant? = builder.endTime
    public val environment: ProjectEnvironment? = builder.environment
    public val fileSystemLocations: List<ProjectFileSystemLocation>? = builder.fileSystemLocations
    public val id: String? = builder.id
    public val initiator: String? = builder.initiator
    public val logConfig: LogsConfig? = builder.logConfig
    public val phases: List<BuildBatchPhase>? = builder.phases
    public val projectName: String? = builder.projectName
    public val queuedTimeoutInMinutes: Int? = builder.queuedTimeoutInMinutes
    public val reportArns: List<String>? = builder.reportArns
    public val resolvedSourceVersion: String? = builder.resolvedSourceVersion
    public val secondaryArtifacts: List<BuildArtifacts>? = builder.secondaryArtifacts
    public val secondarySourceVersions: List<ProjectSourceVersion>? = builder.secondarySourceVersions
    public val secondarySources: List<ProjectSource>? = builder.secondarySources
    public val serviceRole: String? = builder.serviceRole
    public val source: ProjectSource? = builder.source
    public val sourceVersion: String? = builder.sourceVersion
    public val startTime: Instant? = builder.startTime
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        /**
         * Nested models can be built inline, as in BuildBatch { projectName = "p"; source { ... }
         * }; every field left unset is null.
         */
        public operator fun invoke(block: Builder.() -> Unit): BuildBatch = Builder().apply(block).build()
    }

    /**
     * Prints each field as name=value in declaration order, nested models and lists through their
     * own toString, and unset fields as "null".
     */
    override fun toString(): String = buildString {
        append("BuildBatch(")
        append("arn=$arn,")
        append("artifacts=$artifacts,")
        append("buildBatchConfig=$buildBatchConfig,")
        append("buildBatchNumber=$buildBatchNumber,")
        append("buildBatchStatus=$buildBatchStatus,")
        append("buildGroups=$buildGroups,")
        append("buildTimeoutInMinutes=$buildTimeoutInMinutes,")
        append("cache=$cache,")
        append("complete=$complete,")
        append("currentPhase=$currentPhase,")
        append("debugSessionEnabled=$debugSessionEnabled,")
        append("encryptionKey=$encryptionKey,")
        append("endTime=$endTime,")
        append("environment=$environment,")
        append("fileSystemLocations=$fileSystemLocations,")
        append("id=$id,")
        append("initiator=$initiator,")
        append("logConfig=$logConfig,")
        append("phases=$phases,")
        append("projectName=$projectName,")
        append("queuedTimeoutInMinutes=$queuedTimeoutInMinutes,")
        append("reportArns=$reportArns,")
        append("resolvedSourceVersion=$resolvedSourceVersion,")
        append("secondaryArtifacts=$secondaryArtifacts,")
        append("secondarySourceVersions=$secondarySourceVersions,")
        append("secondarySources=$secondarySources,")
        append("serviceRole=$serviceRole,")
        append("source=$source,")
        append("sourceVersion=$sourceVersion,")
        append("startTime=$startTime,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * The field order here decides the hash value, so reordering these lines changes hashes
     * without changing equality.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (artifacts?.hashCode() ?: 0)
        result = 31 * result + (buildBatchConfig?.hashCode() ?: 0)
        result = 31 * result + (buildBatchNumber?.hashCode() ?: 0)
        result = 31 * result + (buildBatchStatus?.hashCode() ?: 0)
        result = 31 * result + (buildGroups?.hashCode() ?: 0)
        // Int fields are added as their raw value, which equals Int.hashCode; for example
        // buildTimeoutInMinutes = 60 adds 60 at this step, and null adds 0.
        result = 31 * result + (buildTimeoutInMinutes ?: 0)
        result = 31 * result + (cache?.hashCode() ?: 0)
        result = 31 * result + (complete?.hashCode() ?: 0)
        result = 31 * result + (currentPhase?.hashCode() ?: 0)
        result = 31 * result + (debugSessionEnabled?.hashCode() ?: 0)
        result = 31 * result + (encryptionKey?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (fileSystemLocations?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (initiator?.hashCode() ?: 0)
        result = 31 * result + (logConfig?.hashCode() ?: 0)
        result = 31 * result + (phases?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (queuedTimeoutInMinutes ?: 0)
        result = 31 * result + (reportArns?.hashCode() ?: 0)
        result = 31 * result + (resolvedSourceVersion?.hashCode() ?: 0)
        result = 31 * result + (secondaryArtifacts?.hashCode() ?: 0)
        result = 31 * result + (secondarySourceVersions?.hashCode() ?: 0)
        result = 31 * result + (secondarySources?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class before any field is compared; the checks then stop at
        // the first differing field.
        if (other == null || this::class != other::class) return false

        other as BuildBatch

        if (arn != other.arn) return false
        if (artifacts != other.artifacts) return false
        if (buildBatchConfig != other.buildBatchConfig) return false
        if (buildBatchNumber != other.buildBatchNumber) return false
        if (buildBatchStatus != other.buildBatchStatus) return false
        // List fields compare element by element in order, so the same groups in a different order
        // make two batches unequal.
        if (buildGroups != other.buildGroups) return false
        if (buildTimeoutInMinutes != other.buildTimeoutInMinutes) return false
        if (cache != other.cache) return false
        if (complete != other.complete) return false
        if (currentPhase != other.currentPhase) return false
        if (debugSessionEnabled != other.debugSessionEnabled) return false
        if (encryptionKey != other.encryptionKey) return false
        // Instant fields compare by the instant value they hold, and two nulls count as equal.
        if (endTime != other.endTime) return false
        if (environment != other.environment) return false
        if (fileSystemLocations != other.fileSystemLocations) return false
        if (id != other.id) return false
        if (initiator != other.initiator) return false
        if (logConfig != other.logConfig) return false
        if (phases != other.phases) return false
        if (projectName != other.projectName) return false
        if (queuedTimeoutInMinutes != other.queuedTimeoutInMinutes) return false
        if (reportArns != other.reportArns) return false
        if (resolvedSourceVersion != other.resolvedSourceVersion) return false
        if (secondaryArtifacts != other.secondaryArtifacts) return false
        if (secondarySourceVersions != other.secondarySourceVersions) return false
        if (secondarySources != other.secondarySources) return false
        if (serviceRole != other.serviceRole) return false
        if (source != other.source) return false
        if (sourceVersion != other.sourceVersion) return false
        if (startTime != other.startTime) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Every field not reassigned in the block keeps the value it has here; nested helpers called
     * inside the block replace the whole nested object rather than merging into it.
     */
    public fun copy(block: Builder.() -> Unit = {}): BuildBatch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var artifacts: BuildArtifacts? = null
        public var buildBatchConfig: ProjectBuildBatchConfig? = null
        public var buildBatchNumber: Long? = null
        public var buildBatchStatus: StatusType? = null
        public var buildGroups: List<BuildGroup>? = null
        public var buildTimeoutInMinutes: Int? = null
        public var cache: ProjectCache? = null
        public var complete: Boolean? = null
        public var currentPhase: String? = null
        public var debugSessionEnabled: Boolean? = null
        public var encryptionKey: String? = null
        public var endTime: Instant? = null
        public var environment: ProjectEnvironment? = null
        public var fileSystemLocations: List<ProjectFileSystemLocation>? = null
        public var id: String? = null
        public var initiator: String? = null
        public var logConfig: LogsConfig? = null
        public var phases: List<BuildBatchPhase>? = null
        public var projectName: String? = null
        public var queuedTimeoutInMinutes: Int? = null
        public var reportArns: List<String>? = null
        public var resolvedSourceVersion: String? = null
        public var secondaryArtifacts: List<BuildArtifacts>? = null
        public var secondarySourceVersions: List<ProjectSourceVersion>? = null
        public var secondarySources: List<ProjectSource>? = null
        public var serviceRole: String? = null
        public var source: ProjectSource? = null
        public var sourceVersion: String? = null
        public var startTime: Instant? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BuildBatch) : this() {
            this.arn = x.arn
            this.artifacts = x.artifacts
            this.buildBatchConfig = x.buildBatchConfig
            this.buildBatchNumber = x.buildBatchNumber
            this.buildBatchStatus = x.buildBatchStatus
            this.buildGroups = x.buildGroups
            this.buildTimeoutInMinutes = x.buildTimeoutInMinutes
            this.cache = x.cache
            this.complete = x.complete
            this.currentPhase = x.currentPhase
            this.debugSessionEnabled = x.debugSessionEnabled
            this.encryptionKey = x.encryptionKey
            this.endTime = x.endTime
            this.environment = x.environment
            this.fileSystemLocations = x.fileSystemLocations
            this.id = x.id
            this.initiator = x.initiator
            this.logConfig = x.logConfig
            this.phases = x.phases
            this.projectName = x.projectName
            this.queuedTimeoutInMinutes = x.queuedTimeoutInMinutes
            this.reportArns = x.reportArns
            this.resolvedSourceVersion = x.resolvedSourceVersion
            this.secondaryArtifacts = x.secondaryArtifacts
            this.secondarySourceVersions = x.secondarySourceVersions
            this.secondarySources = x.secondarySources
            this.serviceRole = x.serviceRole
            this.source = x.source
            this.sourceVersion = x.sourceVersion
            this.startTime = x.startTime
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): BuildBatch = BuildBatch(this)

        // Builds a brand-new BuildArtifacts from an empty builder and replaces any value set
        // earlier; calling artifacts { md5Sum = "a" } after artifacts { location = "x" } leaves
        // location null.
        public fun artifacts(block: BuildArtifacts.Builder.() -> Unit) {
            this.artifacts = BuildArtifacts.Builder().apply(block).build()
        }

        // Like artifacts, this starts from an empty nested builder, so earlier batch-config values
        // are not merged.
        public fun buildBatchConfig(block: ProjectBuildBatchConfig.Builder.() -> Unit) {
            this.buildBatchConfig = ProjectBuildBatchConfig.Builder().apply(block).build()
        }

        public fun cache(block: ProjectCache.Builder.() -> Unit) {
            this.cache = ProjectCache.Builder().apply(block).build()
        }

        // Replaces the whole environment, including any value carried over by copy, with one built
        // only from this block.
        public fun environment(block: ProjectEnvironment.Builder.() -> Unit) {
            this.environment = ProjectEnvironment.Builder().apply(block).build()
        }

        public fun logConfig(block: LogsConfig.Builder.() -> Unit) {
            this.logConfig = LogsConfig.Builder().apply(block).build()
        }

        // Only the single source has a block helper; secondarySources and the other list fields
        // must be assigned as ready-built lists.
        public fun source(block: ProjectSource.Builder.() -> Unit) {
            this.source = ProjectSource.Builder().apply(block).build()
        }

        // Last of the nested helpers, and like the others it discards any earlier vpcConfig
        // instead of changing it field by field.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
