package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request for updating a build project. The constructor is private, so instances come
 * only from the companion invoke, copy or Builder.build. Every member is nullable, and null means
 * the caller did not set that field. Each property reads its builder's value once, at
 * construction.
 */
public class UpdateProjectRequest private constructor(builder: Builder) {
    /**
     * Information to be changed about the build output artifacts for the build project.
     */
    public val artifacts: aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts? = builder.artifacts
    /**
     * The maximum number of additional automatic retries after a failed build. For example, if the
     * auto-retry limit is set to 2, AWS CodeBuild will call the RetryBuild API to automatically retry
     * your build for up to 2 additional times.
     */
    public val autoRetryLimit: kotlin.Int? = builder.autoRetryLimit
    /**
     * Set this to true to generate a publicly accessible URL for your project's build badge.
     */
    public val badgeEnabled: kotlin.Boolean? = builder.badgeEnabled
    /**
     * A ProjectBuildBatchConfig object that defines the batch build options for the project.
     */
    public val buildBatchConfig: aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig? = builder.buildBatchConfig
    /**
     * Stores recently used information so that it can be quickly accessed at a later time.
     */
    public val cache: aws.sdk.kotlin.services.codebuild.model.ProjectCache? = builder.cache
    /**
     * The maximum number of concurrent builds that are allowed for this project.
     *
     * New builds are only started if the current number of builds is less than or equal to this limit. If
     * the current build count meets this limit, new builds are throttled and are not run.
     *
     * To remove this limit, set this value to 0.
     */
    public val concurrentBuildLimit: kotlin.Int? = builder.concurrentBuildLimit
    /**
     * A new or replacement description of the build project.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The AWS Key Management Service (AWS KMS) customer master key (CMK) to be used for encrypting the
     * build output artifacts.
     *
     * You can use a cross-account KMS key to encrypt the build output artifacts if your service role has
     * permission to that key.
     *
     * You can specify either the Amazon Resource Name (ARN) of the CMK or, if available, the CMK's alias
     * (using the format `alias/alias-name`).
     */
    public val encryptionKey: kotlin.String? = builder.encryptionKey
    /**
     * Information to be changed about the build environment for the build project.
     */
    public val environment: aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment? = builder.environment
    /**
     * An array of ProjectFileSystemLocation objects for a CodeBuild build project. A ProjectFileSystemLocation
     * object specifies the `identifier`, `location`, `mountOptions`,
     * `mountPoint`, and `type` of a file system created using Amazon Elastic File
     * System.
     */
    public val fileSystemLocations: List<aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation>? = builder.fileSystemLocations
    /**
     * Information about logs for the build project. A project can create logs in Amazon CloudWatch Logs, an S3 bucket, or both.
     */
    public val logsConfig: aws.sdk.kotlin.services.codebuild.model.LogsConfig? = builder.logsConfig
    /**
     * The name of the build project.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The number of minutes a build is allowed to be queued before it times out.
     */
    public val queuedTimeoutInMinutes: kotlin.Int? = builder.queuedTimeoutInMinutes
    /**
     * An array of ProjectArtifacts objects.
     */
    public val secondaryArtifacts: List<aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts>? = builder.secondaryArtifacts
    /**
     * An array of ProjectSourceVersion objects. Each ProjectSourceVersion must be one of:
     *
     * * The Git branch specifier using the format `refs/heads/branch-name` (for example, `refs/heads/main` or `refs/heads/dev`).
     *
     * * A Git request pull specifier using the format `refs/pull/pull-request-ID/merge` (for example, `refs/pull/42/merge`).
     *
     * * A Git request pull specifier using the format `refs/pull/pull-request-ID/head` (for example, `refs/pull/42/head`).
     *
     * * A commit ID, a tag ID, a branch name, or a reference and a commit ID. Use a short name without
     * `references/heads/` or `refs/tags` with an ID. For example, instead of
     * specifying `refs/heads/master^[commitId]`, you could specify `master^[commitId]`.
     */
    public val secondarySourceVersions: List<aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion>? = builder.secondarySourceVersions
    /**
     * A list of ProjectSource objects.
     */
    public val secondarySources: List<aws.sdk.kotlin.services.codebuild.model.ProjectSource>? = builder.secondarySources
    /**
     * The replacement ARN of the AWS Identity and Access Management (IAM) role that enables AWS CodeBuild
     * to interact with dependent AWS services on behalf of the AWS account.
     */
    public val serviceRole: kotlin.String? = builder.serviceRole
    /**
     * Information to be changed about the build input source code for the build project.
     */
    public val source: aws.sdk.kotlin.services.codebuild.model.ProjectSource? = builder.source
    /**
     * The version of the build input to be built for this project. If not specified, the latest version is
     * used. If specified, it must be one of:
     *
     * * For AWS CodeCommit: the commit ID, branch, or Git tag to use.
     *
     * * For GitHub: the commit ID, pull request ID, branch name, or tag name that corresponds to the
     * version of the source code you want to build. If a pull request ID is specified, it must use the
     * format `pr/pull-request-ID` (for example, `pr/25`). If a branch name
     * is specified, the branch's HEAD commit ID is used. If not specified, the default branch's HEAD
     * commit ID is used.
     *
     * * For GitHub Enterprise: the commit ID, branch name, or tag name that corresponds to the version
     * of the source code you want to build. If a branch name is specified, the branch's HEAD commit ID is
     * used. If not specified, the default branch's HEAD commit ID is used.
     *
     * * For Bitbucket: the commit ID, branch name, or tag name that corresponds to the version of the
     * source code you want to build. If a branch name is specified, the branch's HEAD commit ID is used.
     * If not specified, the default branch's HEAD commit ID is used.
     *
     * * For Amazon Simple Storage Service (Amazon S3): the version ID of the object that represents the build
     * input ZIP file to use.
     */
    public val sourceVersion: kotlin.String? = builder.sourceVersion
    /**
     * An array of ProjectTags s to be changed for this build project. These can be AWS-generated tags as
     * well as your own custom tags.
     */
    public val tags: List<aws.sdk.kotlin.services.codebuild.model.Tag>? = builder.tags
    /**
     * The replacement value in minutes, from 5 to 480 (8 hours), for AWS CodeBuild to wait before timing
     * out any related build that did not get marked as completed.
     */
    public val timeoutInMinutes: kotlin.Int? = builder.timeoutInMinutes
    /**
     * VpcConfig enables AWS CodeBuild to access resources in an Amazon VPC.
     */
    public val vpcConfig: aws.sdk.kotlin.services.codebuild.model.VpcConfig? = builder.vpcConfig

    /**
     * Lists every member in declaration order as name=value pairs. Null members print as "null",
     * and list members use the list's own toString.
     */
    override fun toString(): String = buildString {
        append("UpdateProjectRequest(")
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
        // The last member has no trailing comma, so the closing parenthesis follows the value
        // directly.
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Combines members in declaration order with the usual multiply-by-31 scheme. A null member
     * contributes 0. This must cover the same members as equals; a member compared in equals but
     * left out here is still correct, but a member hashed here and not compared in equals would
     * break the hash contract. Int arithmetic overflow wraps silently, which is harmless for a
     * hash.
     */
    override fun hashCode(): Int {
        var result = artifacts?.hashCode() ?: 0
        // Int members are added by value, since an Int's hash is the value itself. Null and 0 both
        // add 0 here. So a request whose concurrentBuildLimit is 0, which removes the limit,
        // hashes the same as one that leaves it unset, while equals still tells them apart. For
        // example, with artifacts null and autoRetryLimit 2, result is 31 * 0 + 2 = 2 after this
        // step.
        result = 31 * result + (autoRetryLimit ?: 0)
        result = 31 * result + (badgeEnabled?.hashCode() ?: 0)
        result = 31 * result + (buildBatchConfig?.hashCode() ?: 0)
        result = 31 * result + (cache?.hashCode() ?: 0)
        result = 31 * result + (concurrentBuildLimit ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (encryptionKey?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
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

    /**
     * Two requests are equal when every member is equal. Null equals only null, and list members
     * compare element by element in order, so the same tags in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        // Shortcut for comparing an instance with itself, which skips all member comparisons.
        if (this === other) return true
        // The null check comes first because other::class cannot be taken on null. Comparing exact
        // classes means an object of any other type is never equal, even when it has matching
        // members.
        if (other == null || this::class != other::class) return false

        // Safe after the class check above. It smart-casts other so its members can be read.
        other as UpdateProjectRequest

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
     * Returns a new request starting from this one's values, with block applied on top, and leaves
     * this instance unchanged. The builder constructor assigns references, so lists and nested
     * objects are shared with this instance rather than duplicated. With the default empty block,
     * the result is equal to this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateProjectRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Lets callers write UpdateProjectRequest { name = "x" }. The builder starts with every
         * member null, so anything the block does not set stays unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codebuild.model.UpdateProjectRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * Information to be changed about the build output artifacts for the build project.
         */
        public var artifacts: aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts? = null
        /**
         * The maximum number of additional automatic retries after a failed build. For example, if the
         * auto-retry limit is set to 2, AWS CodeBuild will call the RetryBuild API to automatically retry
         * your build for up to 2 additional times.
         */
        public var autoRetryLimit: kotlin.Int? = null
        /**
         * Set this to true to generate a publicly accessible URL for your project's build badge.
         */
        public var badgeEnabled: kotlin.Boolean? = null
        /**
         * A ProjectBuildBatchConfig object that defines the batch build options for the project.
         */
        public var buildBatchConfig: aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig? = null
        /**
         * Stores recently used information so that it can be quickly accessed at a later time.
         */
        public var cache: aws.sdk.kotlin.services.codebuild.model.ProjectCache? = null
        /**
         * The maximum number of concurrent builds that are allowed for this project.
         *
         * New builds are only started if the current number of builds is less than or equal to this limit. If
         * the current build count meets this limit, new builds are throttled and are not run.
         *
         * To remove this limit, set this value to 0.
         */
        public var concurrentBuildLimit: kotlin.Int? = null
        /**
         * A new or replacement description of the build project.
         */
        public var description: kotlin.String? = null
        /**
         * The AWS Key Management Service (AWS KMS) customer master key (CMK) to be used for encrypting the
         * build output artifacts.
         *
         * You can use a cross-account KMS key to encrypt the build output artifacts if your service role has
         * permission to that key.
         *
         * You can specify either the Amazon Resource Name (ARN) of the CMK or, if available, the CMK's alias
         * (using the format `alias/alias-name`).
         */
        public var encryptionKey: kotlin.String? = null
        /**
         * Information to be changed about the build environment for the build project.
         */
        public var environment: aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment? = null
        /**
         * An array of ProjectFileSystemLocation objects for a CodeBuild build project. A ProjectFileSystemLocation
         * object specifies the `identifier`, `location`, `mountOptions`,
         * `mountPoint`, and `type` of a file system created using Amazon Elastic File
         * System.
         */
        public var fileSystemLocations: List<aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation>? = null
        /**
         * Information about logs for the build project. A project can create logs in Amazon CloudWatch Logs, an S3 bucket, or both.
         */
        public var logsConfig: aws.sdk.kotlin.services.codebuild.model.LogsConfig? = null
        /**
         * The name of the build project.
         */
        public var name: kotlin.String? = null
        /**
         * The number of minutes a build is allowed to be queued before it times out.
         */
        public var queuedTimeoutInMinutes: kotlin.Int? = null
        /**
         * An array of ProjectArtifacts objects.
         */
        public var secondaryArtifacts: List<aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts>? = null
        /**
         * An array of ProjectSourceVersion objects. Each ProjectSourceVersion must be one of:
         *
         * * The Git branch specifier using the format `refs/heads/branch-name` (for example, `refs/heads/main` or `refs/heads/dev`).
         *
         * * A Git request pull specifier using the format `refs/pull/pull-request-ID/merge` (for example, `refs/pull/42/merge`).
         *
         * * A Git request pull specifier using the format `refs/pull/pull-request-ID/head` (for example, `refs/pull/42/head`).
         *
         * * A commit ID, a tag ID, a branch name, or a reference and a commit ID. Use a short name without
         * `references/heads/` or `refs/tags` with an ID. For example, instead of
         * specifying `refs/heads/master^[commitId]`, you could specify `master^[commitId]`.
         */
        public var secondarySourceVersions: List<aws.sdk.kotlin.services.codebuild.model.ProjectSourceVersion>? = null
        /**
         * A list of ProjectSource objects.
         */
        public var secondarySources: List<aws.sdk.kotlin.services.codebuild.model.ProjectSource>? = null
        /**
         * The replacement ARN of the AWS Identity and Access Management (IAM) role that enables AWS CodeBuild
         * to interact with dependent AWS services on behalf of the AWS account.
         */
        public var serviceRole: kotlin.String? = null
        /**
         * Information to be changed about the build input source code for the build project.
         */
        public var source: aws.sdk.kotlin.services.codebuild.model.ProjectSource? = null
        /**
         * The version of the build input to be built for this project. If not specified, the latest version is
         * used. If specified, it must be one of:
         *
         * * For AWS CodeCommit: the commit ID, branch, or Git tag to use.
         *
         * * For GitHub: the commit ID, pull request ID, branch name, or tag name that corresponds to the
         * version of the source code you want to build. If a pull request ID is specified, it must use the
         * format `pr/pull-request-ID` (for example, `pr/25`). If a branch name
         * is specified, the branch's HEAD commit ID is used. If not specified, the default branch's HEAD
         * commit ID is used.
         *
         * * For GitHub Enterprise: the commit ID, branch name, or tag name that corresponds to the version
         * of the source code you want to build. If a branch name is specified, the branch's HEAD commit ID is
         * used. If not specified, the default branch's HEAD commit ID is used.
         *
         * * For Bitbucket: the commit ID, branch name, or tag name that corresponds to the version of the
         * source code you want to build. If a branch name is specified, the branch's HEAD commit ID is used.
         * If not specified, the default branch's HEAD commit ID is used.
         *
         * * For Amazon Simple Storage Service (Amazon S3): the version ID of the object that represents the build
         * input ZIP file to use.
         */
        public var sourceVersion: kotlin.String? = null
        /**
         * An array of ProjectTags s to be changed for this build project. These can be AWS-generated tags as
         * well as your own custom tags.
         */
        public var tags: List<aws.sdk.kotlin.services.codebuild.model.Tag>? = null
        /**
         * The replacement value in minutes, from 5 to 480 (8 hours), for AWS CodeBuild to wait before timing
         * out any related build that did not get marked as completed.
         */
        public var timeoutInMinutes: kotlin.Int? = null
        /**
         * VpcConfig enables AWS CodeBuild to access resources in an Amazon VPC.
         */
        public var vpcConfig: aws.sdk.kotlin.services.codebuild.model.VpcConfig? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds a builder from an existing request for copy. Every member must be assigned here;
         * one left out would silently reset to null in every copied request.
         */
        @PublishedApi
        internal constructor(x: UpdateProjectRequest) : this() {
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

        /**
         * Each call creates a new request from the builder's current values. Reassigning a builder
         * member afterwards does not change requests that were already built, because they read
         * their values at construction.
         */
        @PublishedApi
        internal fun build(): UpdateProjectRequest = UpdateProjectRequest(this)

        /**
         * Builds a nested ProjectArtifacts from block and replaces any earlier artifacts value as
         * a whole. A second call does not merge with the first; the last call wins. The other
         * block-taking setters below behave the same way for their own members.
         */
        public fun artifacts(block: aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts.Builder.() -> kotlin.Unit) {
            this.artifacts = aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts.invoke(block)
        }

        /**
         * Replaces buildBatchConfig entirely with a newly built value. Settings from an earlier
         * value are not kept.
         */
        public fun buildBatchConfig(block: aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig.Builder.() -> kotlin.Unit) {
            this.buildBatchConfig = aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig.invoke(block)
        }

        public fun cache(block: aws.sdk.kotlin.services.codebuild.model.ProjectCache.Builder.() -> kotlin.Unit) {
            this.cache = aws.sdk.kotlin.services.codebuild.model.ProjectCache.invoke(block)
        }

        /**
         * Replaces environment entirely. To change one setting of an existing environment, the
         * full environment must be rebuilt in block.
         */
        public fun environment(block: aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment.Builder.() -> kotlin.Unit) {
            this.environment = aws.sdk.kotlin.services.codebuild.model.ProjectEnvironment.invoke(block)
        }

        public fun logsConfig(block: aws.sdk.kotlin.services.codebuild.model.LogsConfig.Builder.() -> kotlin.Unit) {
            this.logsConfig = aws.sdk.kotlin.services.codebuild.model.LogsConfig.invoke(block)
        }

        /**
         * Sets only the primary source. secondarySources is a separate list member with no block
         * helper, so it is assigned directly.
         */
        public fun source(block: aws.sdk.kotlin.services.codebuild.model.ProjectSource.Builder.() -> kotlin.Unit) {
            this.source = aws.sdk.kotlin.services.codebuild.model.ProjectSource.invoke(block)
        }

        /**
         * Replaces vpcConfig with a newly built value. Leaving vpcConfig null instead means the
         * request does not set it at all.
         */
        public fun vpcConfig(block: aws.sdk.kotlin.services.codebuild.model.VpcConfig.Builder.() -> kotlin.Unit) {
            this.vpcConfig = aws.sdk.kotlin.services.codebuild.model.VpcConfig.invoke(block)
        }

        // No required members need filling in, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
