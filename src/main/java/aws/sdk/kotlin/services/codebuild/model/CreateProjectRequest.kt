/*
 * Immutable request carrying the settings that define a build project: source and secondary
 * sources with versions, artifacts, environment, cache, logs, network, file-system locations,
 * role, encryption key, limits, timeouts and tags. Every field is optional here, and no check runs
 * when build() is called, so a missing name or source stays null in the built request. Values are
 * gathered in the mutable Builder, started blank by the companion invoke or seeded by copy(). The
 * Builder has block helpers for the seven single nested objects, while the five lists are assigned
 * directly. equals and hashCode span all twenty-two fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProjectRequest private constructor(builder: Builder) {
    public val artifacts: ProjectArtifacts? = builder.artifacts
    public val autoRetryLimit: Int? = builder.autoRetryLimit
    /**
     * Has three states: true, false, or null for unset. hashCode maps null to 0 and the other two
     * to Boolean's own hashes.
     */
    public val badgeEnabled: Boolean? = builder.badgeEnabled
    public val buildBatchConfig: ProjectBuildBatchConfig? = builder.buildBatchConfig
    public val cache: ProjectCache? = builder.cache
    /**
     * Int limits such as this one are not bounded by the builder; negative values are kept too.
     */
    public val concurrentBuildLimit: Int? = builder.concurrentBuildLimit
    public val description: String? = builder.description
    /**
     * Printed in full by toString, like every other field.
     */
    public val encryptionKey: String? = builder.encryptionKey
    public val environment: ProjectEnvironment? = builder.environment
    public val fileSystemLocations: List<ProjectFileSystemLocation>? = builder.fileSystemLocations
    public val logsConfig: LogsConfig? = builder.logsConfig
    public val name: String? = builder.name
    public val queuedTimeoutInMinutes: Int? = builder.queuedTimeoutInMinutes
    /**
     * Each list keeps its caller's order, which equals relies on.
     */
    public val secondaryArtifacts: List<ProjectArtifacts>? = builder.secondaryArtifacts
    /**
     * This list is independent of secondarySources; nothing here pairs their entries.
     */
    public val secondarySourceVersions: List<ProjectSourceVersion>? = builder.secondarySourceVersions
    public val secondarySources: List<ProjectSource>? = builder.secondarySources
    public val serviceRole: String? = builder.serviceRole
    public val source: ProjectSource? = builder.source
    public val sourceVersion: String? = builder.sourceVersion
    public val tags: List<Tag>? = builder.tags
    /**
     * Stored as set; no range is enforced when the request is built.
     */
    public val timeoutInMinutes: Int? = builder.timeoutInMinutes
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProjectRequest = Builder().apply(block).build()
    }

    /**
     * Nested objects and lists appear through their own toString, so the text can be long for
     * large source or tag lists.
     */
    override fun toString(): String = buildString {
        append("CreateProjectRequest(")
        append("artifacts=$artifacts,")
        append("autoRetryLimit=$autoRetryLimit,")
        append("badgeEnabled=$badgeEnabled,")
        append("buildBatchConfig=$buildBatchConfig,")
        append("cache=$cache,")
        append("concurrentBuildLimit=$concurrentBuildLimit,")
        append("description=$description,")
        append("encryptionKey=$encryptionKey,")
        append("environment=$environment,")
        append("fileSystemLocations=$fileSystemLocations,")
        append("logsConfig=$logsConfig,")
        append("name=$name,")
        append("queuedTimeoutInMinutes=$queuedTimeoutInMinutes,")
        append("secondaryArtifacts=$secondaryArtifacts,")
        append("secondarySourceVersions=$secondarySourceVersions,")
        append("secondarySources=$secondarySources,")
        append("serviceRole=$serviceRole,")
        append("source=$source,")
        append("sourceVersion=$sourceVersion,")
        append("tags=$tags,")
        append("timeoutInMinutes=$timeoutInMinutes,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = artifacts?.hashCode() ?: 0
        // Int fields add their raw value, so a limit of 0 and an unset limit contribute the same;
        // they hash alike, though equals still tells them apart.
        result = 31 * result + (autoRetryLimit ?: 0)
        result = 31 * result + (badgeEnabled?.hashCode() ?: 0)
        result = 31 * result + (buildBatchConfig?.hashCode() ?: 0)
        result = 31 * result + (cache?.hashCode() ?: 0)
        result = 31 * result + (concurrentBuildLimit ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (encryptionKey?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        // A list hashes from its elements in order, so an empty list gives 1 where null gives 0.
        result = 31 * result + (fileSystemLocations?.hashCode() ?: 0)
        result = 31 * result + (logsConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (queuedTimeoutInMinutes ?: 0)
        result = 31 * result + (secondaryArtifacts?.hashCode() ?: 0)
        result = 31 * result + (secondarySourceVersions?.hashCode() ?: 0)
        result = 31 * result + (secondarySources?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (timeoutInMinutes ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match; since the class is final, any other object type is
        // rejected here.
        if (other == null || this::class != other::class) return false

        other as CreateProjectRequest

        if (artifacts != other.artifacts) return false
        if (autoRetryLimit != other.autoRetryLimit) return false
        if (badgeEnabled != other.badgeEnabled) return false
        if (buildBatchConfig != other.buildBatchConfig) return false
        if (cache != other.cache) return false
        if (concurrentBuildLimit != other.concurrentBuildLimit) return false
        if (description != other.description) return false
        if (encryptionKey != other.encryptionKey) return false
        if (environment != other.environment) return false
        if (fileSystemLocations != other.fileSystemLocations) return false
        if (logsConfig != other.logsConfig) return false
        if (name != other.name) return false
        if (queuedTimeoutInMinutes != other.queuedTimeoutInMinutes) return false
        if (secondaryArtifacts != other.secondaryArtifacts) return false
        if (secondarySourceVersions != other.secondarySourceVersions) return false
        if (secondarySources != other.secondarySources) return false
        if (serviceRole != other.serviceRole) return false
        if (source != other.source) return false
        if (sourceVersion != other.sourceVersion) return false
        if (tags != other.tags) return false
        if (timeoutInMinutes != other.timeoutInMinutes) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * copy { timeoutInMinutes = 60 } keeps the other twenty-one fields, with nested objects and
     * lists shared by reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateProjectRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var artifacts: ProjectArtifacts? = null
        public var autoRetryLimit: Int? = null
        public var badgeEnabled: Boolean? = null
        public var buildBatchConfig: ProjectBuildBatchConfig? = null
        public var cache: ProjectCache? = null
        public var concurrentBuildLimit: Int? = null
        public var description: String? = null
        public var encryptionKey: String? = null
        public var environment: ProjectEnvironment? = null
        public var fileSystemLocations: List<ProjectFileSystemLocation>? = null
        public var logsConfig: LogsConfig? = null
        public var name: String? = null
        public var queuedTimeoutInMinutes: Int? = null
        public var secondaryArtifacts: List<ProjectArtifacts>? = null
        public var secondarySourceVersions: List<ProjectSourceVersion>? = null
        public var secondarySources: List<ProjectSource>? = null
        public var serviceRole: String? = null
        public var source: ProjectSource? = null
        public var sourceVersion: String? = null
        public var tags: List<Tag>? = null
        public var timeoutInMinutes: Int? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateProjectRequest) : this() {
            this.artifacts = x.artifacts
            this.autoRetryLimit = x.autoRetryLimit
            this.badgeEnabled = x.badgeEnabled
            this.buildBatchConfig = x.buildBatchConfig
            this.cache = x.cache
            this.concurrentBuildLimit = x.concurrentBuildLimit
            this.description = x.description
            this.encryptionKey = x.encryptionKey
            this.environment = x.environment
            this.fileSystemLocations = x.fileSystemLocations
            this.logsConfig = x.logsConfig
            this.name = x.name
            this.queuedTimeoutInMinutes = x.queuedTimeoutInMinutes
            this.secondaryArtifacts = x.secondaryArtifacts
            this.secondarySourceVersions = x.secondarySourceVersions
            this.secondarySources = x.secondarySources
            this.serviceRole = x.serviceRole
            this.source = x.source
            this.sourceVersion = x.sourceVersion
            this.tags = x.tags
            this.timeoutInMinutes = x.timeoutInMinutes
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): CreateProjectRequest = CreateProjectRequest(this)

        // Like the other block helpers below, this starts from an empty ProjectArtifacts builder
        // and overwrites the field, discarding any artifacts set before.
        public fun artifacts(block: ProjectArtifacts.Builder.() -> Unit) {
            this.artifacts = ProjectArtifacts.Builder().apply(block).build()
        }

        // Only values set inside the block reach the batch config.
        public fun buildBatchConfig(block: ProjectBuildBatchConfig.Builder.() -> Unit) {
            this.buildBatchConfig = ProjectBuildBatchConfig.Builder().apply(block).build()
        }

        // Assigning cache directly after this call replaces the result; the last write before
        // build() wins.
        public fun cache(block: ProjectCache.Builder.() -> Unit) {
            this.cache = ProjectCache.Builder().apply(block).build()
        }

        // Always starts blank; to adjust an existing environment, assign the result of its copy()
        // instead.
        public fun environment(block: ProjectEnvironment.Builder.() -> Unit) {
            this.environment = ProjectEnvironment.Builder().apply(block).build()
        }

        // Starts from a blank LogsConfig builder, so settings from an earlier logsConfig are
        // dropped.
        public fun logsConfig(block: LogsConfig.Builder.() -> Unit) {
            this.logsConfig = LogsConfig.Builder().apply(block).build()
        }

        // Sets only the primary source; secondarySources is a separate list assigned directly.
        public fun source(block: ProjectSource.Builder.() -> Unit) {
            this.source = ProjectSource.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule as the other helpers, here for the VPC settings.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // Returns the builder with every field left as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
