/*
 * Describes one build as an immutable value with 33 nullable fields covering identifiers, status
 * and timing, source and artifact settings, environment, logs, networking and reports. Instances
 * come only from the Builder, whose internal constructors leave the companion invoke and copy as
 * the ways in from outside the module. Builder functions that take a block build a nested value
 * from a fresh nested Builder. equals, hashCode and toString all walk the fields in the same
 * declaration order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The private constructor means a Build exists only via Builder.build, which passes the builder
 * whose current field values are read here.
 */
public class Build private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val artifacts: BuildArtifacts? = builder.artifacts
    public val autoRetryConfig: AutoRetryConfig? = builder.autoRetryConfig
    public val buildBatchArn: String? = builder.buildBatchArn
    /**
     * buildComplete is a nullable Boolean, so a value that was never set is null rather than
     * false, and equals keeps the two apart.
     */
    public val buildComplete: Boolean? = builder.buildComplete
    /**
     * buildNumber is a Long and is hashed through hashCode, unlike the two Int timeout fields,
     * which add their raw value.
     */
    public val buildNumber: Long? = builder.buildNumber
    /**
     * Of type StatusType; it is compared and hashed through that type's own equals and hashCode.
     */
    public val buildStatus: StatusType? = builder.buildStatus
    public val cache: ProjectCache? = builder.cache
    public val currentPhase: String? = builder.currentPhase
    public val debugSession: DebugSession? = builder.debugSession
    public val encryptionKey: String? = builder.encryptionKey
    public val endTime: Instant? = builder.endTime
    public val environment: ProjectEnvironment? = builder.environment
    /**
     * List fields keep the list instance the builder held; neither construction nor copy makes a
     * new list.
     */
    public val exportedEnvironmentVariables: List<ExportedEnvironmentVariable>? = builder.exportedEnvironmentVariables
    public val fileSystemLocations: List<ProjectFileSystemLocation>? = builder.fileSystemLocations
    public val id: String? = builder.id
    public val initiator: String? = builder.initiator
    public val logs: LogsLocation? = builder.logs
    public val networkInterface: NetworkInterface? = builder.networkInterface
    public val phases: List<BuildPhase>? = builder.phases
    public val projectName: String? = builder.projectName
    public val queuedTimeoutInMinutes: Int? = builder.queuedTimeoutInMinutes
    public val reportArns: List<String>? = builder.reportArns
    public val resolvedSourceVersion: String? = builder.resolvedSourceVersion
    public val secondaryArtifacts: List<BuildArtifacts>? = builder.secondaryArtifacts
    /**
     * secondarySourceVersions, secondarySources and secondaryArtifacts are independent lists;
     * nothing here checks that their sizes or entries line up.
     */
    public val secondarySourceVersions: List<ProjectSourceVersion>? = builder.secondarySourceVersions
    public val secondarySources: List<ProjectSource>? = builder.secondarySources
    public val serviceRole: String? = builder.serviceRole
    public val source: ProjectSource? = builder.source
    public val sourceVersion: String? = builder.sourceVersion
    public val startTime: Instant? = builder.startTime
    public val timeoutInMinutes: Int? = builder.timeoutInMinutes
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        /**
         * Runs the block on a new, empty Builder, so every field the block leaves alone is null in
         * the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): Build = Builder().apply(block).build()
    }

    /**
     * Lists every field as name=value, separated by commas in declaration order; null fields show
     * as null, and nested values use their own toString.
     */
    override fun toString(): String = buildString {
        append("Build(")
        append("arn=$arn,")
        append("artifacts=$artifacts,")
        append("autoRetryConfig=$autoRetryConfig,")
        append("buildBatchArn=$buildBatchArn,")
        append("buildComplete=$buildComplete,")
        append("buildNumber=$buildNumber,")
        append("buildStatus=$buildStatus,")
        append("cache=$cache,")
        append("currentPhase=$currentPhase,")
        append("debugSession=$debugSession,")
        append("encryptionKey=$encryptionKey,")
        append("endTime=$endTime,")
        append("environment=$environment,")
        append("exportedEnvironmentVariables=$exportedEnvironmentVariables,")
        append("fileSystemLocations=$fileSystemLocations,")
        append("id=$id,")
        append("initiator=$initiator,")
        append("logs=$logs,")
        append("networkInterface=$networkInterface,")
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
        append("timeoutInMinutes=$timeoutInMinutes,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the arn hash, then for each later field multiplies by 31 and adds that
        // field's hash, with null counting as 0. A Build with only arn set hashes to
        // arn.hashCode() times 31 to the 32nd power, with Int overflow wrapping.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (artifacts?.hashCode() ?: 0)
        result = 31 * result + (autoRetryConfig?.hashCode() ?: 0)
        result = 31 * result + (buildBatchArn?.hashCode() ?: 0)
        result = 31 * result + (buildComplete?.hashCode() ?: 0)
        result = 31 * result + (buildNumber?.hashCode() ?: 0)
        result = 31 * result + (buildStatus?.hashCode() ?: 0)
        result = 31 * result + (cache?.hashCode() ?: 0)
        result = 31 * result + (currentPhase?.hashCode() ?: 0)
        result = 31 * result + (debugSession?.hashCode() ?: 0)
        result = 31 * result + (encryptionKey?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (exportedEnvironmentVariables?.hashCode() ?: 0)
        result = 31 * result + (fileSystemLocations?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (initiator?.hashCode() ?: 0)
        result = 31 * result + (logs?.hashCode() ?: 0)
        result = 31 * result + (networkInterface?.hashCode() ?: 0)
        result = 31 * result + (phases?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        // queuedTimeoutInMinutes adds its Int value directly: 60 adds 60, and null adds 0, the
        // same as a timeout of 0.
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
        // timeoutInMinutes works the same way, so a null and a zero timeout hash alike even though
        // equals separates them.
        result = 31 * result + (timeoutInMinutes ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast on the next step succeeds.
        if (other == null || this::class != other::class) return false

        other as Build

        // Checks fields in declaration order and returns false at the first difference; nested
        // values such as artifacts and environment are compared by their own equals.
        if (arn != other.arn) return false
        if (artifacts != other.artifacts) return false
        if (autoRetryConfig != other.autoRetryConfig) return false
        if (buildBatchArn != other.buildBatchArn) return false
        if (buildComplete != other.buildComplete) return false
        if (buildNumber != other.buildNumber) return false
        if (buildStatus != other.buildStatus) return false
        if (cache != other.cache) return false
        if (currentPhase != other.currentPhase) return false
        if (debugSession != other.debugSession) return false
        if (encryptionKey != other.encryptionKey) return false
        if (endTime != other.endTime) return false
        if (environment != other.environment) return false
        if (exportedEnvironmentVariables != other.exportedEnvironmentVariables) return false
        if (fileSystemLocations != other.fileSystemLocations) return false
        if (id != other.id) return false
        if (initiator != other.initiator) return false
        if (logs != other.logs) return false
        if (networkInterface != other.networkInterface) return false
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
        if (timeoutInMinutes != other.timeoutInMinutes) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Starts a Builder from this build's current values, so a block that sets only sourceVersion
     * yields a Build equal to this one in the other 32 fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): Build = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every Builder field starts as null, and build does not check them, so a Build can be
        // made with no field set.
        public var arn: String? = null
        public var artifacts: BuildArtifacts? = null
        public var autoRetryConfig: AutoRetryConfig? = null
        public var buildBatchArn: String? = null
        public var buildComplete: Boolean? = null
        public var buildNumber: Long? = null
        public var buildStatus: StatusType? = null
        public var cache: ProjectCache? = null
        public var currentPhase: String? = null
        public var debugSession: DebugSession? = null
        public var encryptionKey: String? = null
        public var endTime: Instant? = null
        public var environment: ProjectEnvironment? = null
        public var exportedEnvironmentVariables: List<ExportedEnvironmentVariable>? = null
        public var fileSystemLocations: List<ProjectFileSystemLocation>? = null
        public var id: String? = null
        public var initiator: String? = null
        public var logs: LogsLocation? = null
        public var networkInterface: NetworkInterface? = null
        public var phases: List<BuildPhase>? = null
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
        public var timeoutInMinutes: Int? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        // Takes each field by reference, so nested objects and lists are shared between the source
        // Build, this Builder and the result of copy.
        @PublishedApi
        internal constructor(x: Build) : this() {
            this.arn = x.arn
            this.artifacts = x.artifacts
            this.autoRetryConfig = x.autoRetryConfig
            this.buildBatchArn = x.buildBatchArn
            this.buildComplete = x.buildComplete
            this.buildNumber = x.buildNumber
            this.buildStatus = x.buildStatus
            this.cache = x.cache
            this.currentPhase = x.currentPhase
            this.debugSession = x.debugSession
            this.encryptionKey = x.encryptionKey
            this.endTime = x.endTime
            this.environment = x.environment
            this.exportedEnvironmentVariables = x.exportedEnvironmentVariables
            this.fileSystemLocations = x.fileSystemLocations
            this.id = x.id
            this.initiator = x.initiator
            this.logs = x.logs
            this.networkInterface = x.networkInterface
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
            this.timeoutInMinutes = x.timeoutInMinutes
            this.vpcConfig = x.vpcConfig
        }

        // Reads the builder's fields at this moment; the builder can be changed and built again to
        // get another Build, which leaves the first one as it was.
        @PublishedApi
        internal fun build(): Build = Build(this)

        // Replaces artifacts with a value built from a new, empty BuildArtifacts.Builder. Any
        // artifacts already on this builder, such as ones copied from a Build, are dropped rather
        // than merged.
        public fun artifacts(block: BuildArtifacts.Builder.() -> Unit) {
            this.artifacts = BuildArtifacts.Builder().apply(block).build()
        }

        // Like artifacts, this replaces autoRetryConfig with a freshly built value.
        public fun autoRetryConfig(block: AutoRetryConfig.Builder.() -> Unit) {
            this.autoRetryConfig = AutoRetryConfig.Builder().apply(block).build()
        }

        public fun cache(block: ProjectCache.Builder.() -> Unit) {
            this.cache = ProjectCache.Builder().apply(block).build()
        }

        public fun debugSession(block: DebugSession.Builder.() -> Unit) {
            this.debugSession = DebugSession.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule: inside copy, this starts from an empty
        // ProjectEnvironment.Builder, so the copied environment's other settings are lost.
        public fun environment(block: ProjectEnvironment.Builder.() -> Unit) {
            this.environment = ProjectEnvironment.Builder().apply(block).build()
        }

        // Also builds from scratch. Nested block functions exist for nine single-value fields and
        // none for the list fields, which are assigned directly.
        public fun logs(block: LogsLocation.Builder.() -> Unit) {
            this.logs = LogsLocation.Builder().apply(block).build()
        }

        public fun networkInterface(block: NetworkInterface.Builder.() -> Unit) {
            this.networkInterface = NetworkInterface.Builder().apply(block).build()
        }

        // Sets only the primary source; secondarySources is a list with no block form and is
        // assigned directly.
        public fun source(block: ProjectSource.Builder.() -> Unit) {
            this.source = ProjectSource.Builder().apply(block).build()
        }

        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // Returns this builder with no field changed, so calling it before build has no effect on
        // the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
