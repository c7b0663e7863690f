/*
 * Immutable record of a build project's settings; every field is nullable, and none is checked
 * when a Project is built. Callers fill a Builder through invoke or copy, either assigning fields
 * directly or through block helpers that build nested objects on the spot. Among the nested types
 * shown, ProjectArtifacts and ProjectCache reject a missing type when built. toString, hashCode
 * and equals all cover every field in declaration order. Lists and nested objects are passed by
 * reference from the Builder to the Project and from a Project into a copy's Builder.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so instances come only from Builder.build(). Each property is read
 * from the Builder once, so reassigning a Builder field after build() leaves the built Project
 * unchanged.
 */
public class Project private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val artifacts: ProjectArtifacts? = builder.artifacts
    public val autoRetryLimit: Int? = builder.autoRetryLimit
    public val badge: ProjectBadge? = builder.badge
    public val buildBatchConfig: ProjectBuildBatchConfig? = builder.buildBatchConfig
    public val cache: ProjectCache? = builder.cache
    public val concurrentBuildLimit: Int? = builder.concurrentBuildLimit
    public val created: Instant? = builder.created
    public val description: String? = builder.description
    public val encryptionKey: String? = builder.encryptionKey
    public val environment: ProjectEnvironment? = builder.environment
    /**
     * The list instance is taken from the Builder as is. If a mutable list was assigned, later
     * changes to it show up in this Project and in its equals and hashCode.
     */
    public val fileSystemLocations: List<ProjectFileSystemLocation>? = builder.fileSystemLocations
    public val lastModified: Instant? = builder.lastModified
    public val logsConfig: LogsConfig? = builder.logsConfig
    public val name: String? = builder.name
    public val projectVisibility: ProjectVisibilityType? = builder.projectVisibility
    public val publicProjectAlias: String? = builder.publicProjectAlias
    public val queuedTimeoutInMinutes: Int? = builder.queuedTimeoutInMinutes
    public val resourceAccessRole: String? = builder.resourceAccessRole
    public val secondaryArtifacts: List<ProjectArtifacts>? = builder.secondaryArtifacts
    public val secondarySourceVersions: List<ProjectSourceVersion>? = builder.secondarySourceVersions
    public val secondarySources: List<ProjectSource>? = builder.secondarySources
    public val serviceRole: String? = builder.serviceRole
    public val source: ProjectSource? = builder.source
    public val sourceVersion: String? = builder.sourceVersion
    public val tags: List<Tag>? = builder.tags
    public val timeoutInMinutes: Int? = builder.timeoutInMinutes
    public val vpcConfig: VpcConfig? = builder.vpcConfig
    public val webhook: Webhook? = builder.webhook

    public companion object {
        /**
         * The block runs on a fresh Builder where every field starts null, so any field the block
         * does not set stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): Project = Builder().apply(block).build()
    }

    /**
     * Nested objects print through their own toString, and null fields print as "null"; each field
     * is followed by a comma except the last.
     */
    override fun toString(): String = buildString {
        append("Project(")
        append("arn=$arn,")
        append("artifacts=$artifacts,")
        append("autoRetryLimit=$autoRetryLimit,")
        append("badge=$badge,")
        append("buildBatchConfig=$buildBatchConfig,")
        append("cache=$cache,")
        append("concurrentBuildLimit=$concurrentBuildLimit,")
        append("created=$created,")
        append("description=$description,")
        append("encryptionKey=$encryptionKey,")
        append("environment=$environment,")
        append("fileSystemLocations=$fileSystemLocations,")
        append("lastModified=$lastModified,")
        append("logsConfig=$logsConfig,")
        append("name=$name,")
        append("projectVisibility=$projectVisibility,")
        append("publicProjectAlias=$publicProjectAlias,")
        append("queuedTimeoutInMinutes=$queuedTimeoutInMinutes,")
        append("resourceAccessRole=$resourceAccessRole,")
        append("secondaryArtifacts=$secondaryArtifacts,")
        append("secondarySourceVersions=$secondarySourceVersions,")
        append("secondarySources=$secondarySources,")
        append("serviceRole=$serviceRole,")
        append("source=$source,")
        append("sourceVersion=$sourceVersion,")
        append("tags=$tags,")
        append("timeoutInMinutes=$timeoutInMinutes,")
        append("vpcConfig=$vpcConfig,")
        append("webhook=$webhook")
        append(")")
    }

    /**
     * Nullable objects add 0 when null. Int fields add their own value, because the hash of an Int
     * is the Int itself. Example: with only autoRetryLimit = 3 set, arn and artifacts give 0, then
     * 31*0 + 3 = 3, and each of the remaining 26 fields multiplies by 31 and adds 0, giving 3
     * times 31 to the 26th power wrapped into Int range.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (artifacts?.hashCode() ?: 0)
        // Because null maps to 0 here, null and 0 give the same hash contribution; equals still
        // tells them apart, which is allowed for a hash.
        result = 31 * result + (autoRetryLimit ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (buildBatchConfig?.hashCode() ?: 0)
        result = 31 * result + (cache?.hashCode() ?: 0)
        result = 31 * result + (concurrentBuildLimit ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (encryptionKey?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (fileSystemLocations?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (logsConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (projectVisibility?.hashCode() ?: 0)
        result = 31 * result + (publicProjectAlias?.hashCode() ?: 0)
        result = 31 * result + (queuedTimeoutInMinutes ?: 0)
        result = 31 * result + (resourceAccessRole?.hashCode() ?: 0)
        result = 31 * result + (secondaryArtifacts?.hashCode() ?: 0)
        result = 31 * result + (secondarySourceVersions?.hashCode() ?: 0)
        result = 31 * result + (secondarySources?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (timeoutInMinutes ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        result = 31 * result + (webhook?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared one at a time and the method returns false at the first mismatch. List
     * fields compare by element content and order, and nested objects compare through their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a Builder or any other type never equals a Project, even
        // when its values match.
        if (other == null || this::class != other::class) return false

        other as Project

        if (arn != other.arn) return false
        if (artifacts != other.artifacts) return false
        if (autoRetryLimit != other.autoRetryLimit) return false
        if (badge != other.badge) return false
        if (buildBatchConfig != other.buildBatchConfig) return false
        if (cache != other.cache) return false
        if (concurrentBuildLimit != other.concurrentBuildLimit) return false
        if (created != other.created) return false
        if (description != other.description) return false
        if (encryptionKey != other.encryptionKey) return false
        if (environment != other.environment) return false
        if (fileSystemLocations != other.fileSystemLocations) return false
        if (lastModified != other.lastModified) return false
        if (logsConfig != other.logsConfig) return false
        if (name != other.name) return false
        if (projectVisibility != other.projectVisibility) return false
        if (publicProjectAlias != other.publicProjectAlias) return false
        if (queuedTimeoutInMinutes != other.queuedTimeoutInMinutes) return false
        if (resourceAccessRole != other.resourceAccessRole) return false
        if (secondaryArtifacts != other.secondaryArtifacts) return false
        if (secondarySourceVersions != other.secondarySourceVersions) return false
        if (secondarySources != other.secondarySources) return false
        if (serviceRole != other.serviceRole) return false
        if (source != other.source) return false
        if (sourceVersion != other.sourceVersion) return false
        if (tags != other.tags) return false
        if (timeoutInMinutes != other.timeoutInMinutes) return false
        if (vpcConfig != other.vpcConfig) return false
        if (webhook != other.webhook) return false

        return true
    }

    /**
     * The Builder is seeded from this instance before the block runs, so p.copy { name = "b" }
     * differs from p only in name. Nested objects and lists are shared with p, not cloned.
     */
    public fun copy(block: Builder.() -> Unit = {}): Project = Builder(this).apply(block).build()

    /**
     * Mutable staging area in which every field starts null and may be assigned in any order.
     * Nothing is checked until a nested type's own build runs inside one of the block helpers.
     */
    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var artifacts: ProjectArtifacts? = null
        public var autoRetryLimit: Int? = null
        public var badge: ProjectBadge? = null
        public var buildBatchConfig: ProjectBuildBatchConfig? = null
        public var cache: ProjectCache? = null
        public var concurrentBuildLimit: Int? = null
        public var created: Instant? = null
        public var description: String? = null
        public var encryptionKey: String? = null
        public var environment: ProjectEnvironment? = null
        public var fileSystemLocations: List<ProjectFileSystemLocation>? = null
        public var lastModified: Instant? = null
        public var logsConfig: LogsConfig? = null
        public var name: String? = null
        public var projectVisibility: ProjectVisibilityType? = null
        public var publicProjectAlias: String? = null
        public var queuedTimeoutInMinutes: Int? = null
        public var resourceAccessRole: String? = null
        public var secondaryArtifacts: List<ProjectArtifacts>? = null
        public var secondarySourceVersions: List<ProjectSourceVersion>? = null
        public var secondarySources: List<ProjectSource>? = null
        public var serviceRole: String? = null
        public var source: ProjectSource? = null
        public var sourceVersion: String? = null
        public var tags: List<Tag>? = null
        public var timeoutInMinutes: Int? = null
        public var vpcConfig: VpcConfig? = null
        public var webhook: Webhook? = null

        @PublishedApi
        internal constructor()

        // Each field is copied by reference assignment, which is what lets copy() carry over
        // untouched values without rebuilding nested objects.
        @PublishedApi
        internal constructor(x: Project) : this() {
            this.arn = x.arn
            this.artifacts = x.artifacts
            this.autoRetryLimit = x.autoRetryLimit
            this.badge = x.badge
            this.buildBatchConfig = x.buildBatchConfig
            this.cache = x.cache
            this.concurrentBuildLimit = x.concurrentBuildLimit
            this.created = x.created
            this.description = x.description
            this.encryptionKey = x.encryptionKey
            this.environment = x.environment
            this.fileSystemLocations = x.fileSystemLocations
            this.lastModified = x.lastModified
            this.logsConfig = x.logsConfig
            this.name = x.name
            this.projectVisibility = x.projectVisibility
            this.publicProjectAlias = x.publicProjectAlias
            this.queuedTimeoutInMinutes = x.queuedTimeoutInMinutes
            this.resourceAccessRole = x.resourceAccessRole
            this.secondaryArtifacts = x.secondaryArtifacts
            this.secondarySourceVersions = x.secondarySourceVersions
            this.secondarySources = x.secondarySources
            this.serviceRole = x.serviceRole
            this.source = x.source
            this.sourceVersion = x.sourceVersion
            this.tags = x.tags
            this.timeoutInMinutes = x.timeoutInMinutes
            this.vpcConfig = x.vpcConfig
            this.webhook = x.webhook
        }

        // The Project constructor only reads fields, so nothing at this level rejects a Builder
        // whose fields are all null.
        @PublishedApi
        internal fun build(): Project = Project(this)

        // Builds a new ProjectArtifacts from the block and replaces any previous value rather than
        // merging with it. ProjectArtifacts' constructor calls requireNotNull on type, so a block
        // that leaves type null makes this throw IllegalArgumentException.
        public fun artifacts(block: ProjectArtifacts.Builder.() -> Unit) {
            this.artifacts = ProjectArtifacts.Builder().apply(block).build()
        }

        // ProjectBadge has no required field, so an empty block still yields a badge whose two
        // fields are null.
        public fun badge(block: ProjectBadge.Builder.() -> Unit) {
            this.badge = ProjectBadge.Builder().apply(block).build()
        }

        // Replaces buildBatchConfig with a newly built one; ProjectBuildBatchConfig requires no
        // field, so this cannot fail on a missing value.
        public fun buildBatchConfig(block: ProjectBuildBatchConfig.Builder.() -> Unit) {
            this.buildBatchConfig = ProjectBuildBatchConfig.Builder().apply(block).build()
        }

        // Like artifacts(), this replaces the whole cache. It throws IllegalArgumentException when
        // the block leaves type null, because ProjectCache requires it.
        public fun cache(block: ProjectCache.Builder.() -> Unit) {
            this.cache = ProjectCache.Builder().apply(block).build()
        }

        public fun environment(block: ProjectEnvironment.Builder.() -> Unit) {
            this.environment = ProjectEnvironment.Builder().apply(block).build()
        }

        public fun logsConfig(block: LogsConfig.Builder.() -> Unit) {
            this.logsConfig = LogsConfig.Builder().apply(block).build()
        }

        public fun source(block: ProjectSource.Builder.() -> Unit) {
            this.source = ProjectSource.Builder().apply(block).build()
        }

        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        public fun webhook(block: Webhook.Builder.() -> Unit) {
            this.webhook = Webhook.Builder().apply(block).build()
        }

        // No Project field is required, so the Builder is returned unchanged; this method does not
        // reach into nested objects to fill their required fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
