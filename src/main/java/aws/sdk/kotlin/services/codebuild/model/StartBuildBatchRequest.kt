/*
 * Holds the input for starting a build batch as an object whose 31 nullable read-only properties
 * are all read from a Builder when the private constructor runs. Callers fill that Builder either
 * through the companion invoke DSL or through copy, which first seeds it from an existing request
 * and then applies the block. Nested model properties can be set directly or through helper
 * methods that build them from their own builders. toString, hashCode and equals each walk every
 * property in declaration order. Nothing in this class checks, defaults or rejects a value, so
 * null simply means unset.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the companion object of a model type. Being private, it is visible only within this file;
 * the other request refs are in StartBuildRequest.kt.
 */
private val awsSdkKotlinServicesCodebuildModelProjectBuildBatchConfigDslBuilderRef: aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig.Companion = aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig

/**
 * Each property below is read from the builder exactly once, here, so later changes to that
 * builder do not reach this instance. Only the reference is taken, so a list passed in is held as
 * the same object.
 */
public class StartBuildBatchRequest private constructor(builder: Builder) {
    public val artifactsOverride: ProjectArtifacts? = builder.artifactsOverride
    public val buildBatchConfigOverride: ProjectBuildBatchConfig? = builder.buildBatchConfigOverride
    /**
     * No range is checked here: zero, negative and null values are all stored as given, and null
     * means the field was left unset.
     */
    public val buildTimeoutInMinutesOverride: Int? = builder.buildTimeoutInMinutesOverride
    public val buildspecOverride: String? = builder.buildspecOverride
    public val cacheOverride: ProjectCache? = builder.cacheOverride
    public val certificateOverride: String? = builder.certificateOverride
    public val computeTypeOverride: ComputeType? = builder.computeTypeOverride
    public val debugSessionEnabled: Boolean? = builder.debugSessionEnabled
    public val encryptionKeyOverride: String? = builder.encryptionKeyOverride
    public val environmentTypeOverride: EnvironmentType? = builder.environmentTypeOverride
    /**
     * Element order matters for equals and hashCode, since both rely on the list's own equality
     * and hash.
     */
    public val environmentVariablesOverride: List<EnvironmentVariable>? = builder.environmentVariablesOverride
    public val gitCloneDepthOverride: Int? = builder.gitCloneDepthOverride
    public val gitSubmodulesConfigOverride: GitSubmodulesConfig? = builder.gitSubmodulesConfigOverride
    public val idempotencyToken: String? = builder.idempotencyToken
    public val imageOverride: String? = builder.imageOverride
    public val imagePullCredentialsTypeOverride: ImagePullCredentialsType? = builder.imagePullCredentialsTypeOverride
    public val insecureSslOverride: Boolean? = builder.insecureSslOverride
    public val logsConfigOverride: LogsConfig? = builder.logsConfigOverride
    public val privilegedModeOverride: Boolean? = builder.privilegedModeOverride
    /**
     * Like every other property this one is nullable, and build() accepts a request with no
     * project name, so any requirement for it is not enforced in this class.
     */
    public val projectName: String? = builder.projectName
    public val queuedTimeoutInMinutesOverride: Int? = builder.queuedTimeoutInMinutesOverride
    public val registryCredentialOverride: RegistryCredential? = builder.registryCredentialOverride
    public val reportBuildBatchStatusOverride: Boolean? = builder.reportBuildBatchStatusOverride
    public val secondaryArtifactsOverride: List<ProjectArtifacts>? = builder.secondaryArtifactsOverride
    public val secondarySourcesOverride: List<ProjectSource>? = builder.secondarySourcesOverride
    public val secondarySourcesVersionOverride: List<ProjectSourceVersion>? = builder.secondarySourcesVersionOverride
    public val serviceRoleOverride: String? = builder.serviceRoleOverride
    public val sourceAuthOverride: SourceAuth? = builder.sourceAuthOverride
    public val sourceLocationOverride: String? = builder.sourceLocationOverride
    /**
     * Typed as SourceType, so a string not known to this SDK can still be carried as
     * SourceType.SdkUnknown.
     */
    public val sourceTypeOverride: SourceType? = builder.sourceTypeOverride
    public val sourceVersion: String? = builder.sourceVersion

    public companion object {
        /**
         * Starts from an all-null Builder, runs the block with it as receiver, then builds. For
         * example, StartBuildBatchRequest { projectName = "p" } yields a request with projectName
         * "p" and the other 30 properties null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartBuildBatchRequest = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order as name=value, with nested models and lists using
     * their own toString and null printed as null. Every value, including the token and credential
     * fields, is printed as is.
     */
    override fun toString(): String = buildString {
        append("StartBuildBatchRequest(")
        append("artifactsOverride=$artifactsOverride,")
        append("buildBatchConfigOverride=$buildBatchConfigOverride,")
        append("buildTimeoutInMinutesOverride=$buildTimeoutInMinutesOverride,")
        append("buildspecOverride=$buildspecOverride,")
        append("cacheOverride=$cacheOverride,")
        append("certificateOverride=$certificateOverride,")
        append("computeTypeOverride=$computeTypeOverride,")
        append("debugSessionEnabled=$debugSessionEnabled,")
        append("encryptionKeyOverride=$encryptionKeyOverride,")
        append("environmentTypeOverride=$environmentTypeOverride,")
        append("environmentVariablesOverride=$environmentVariablesOverride,")
        append("gitCloneDepthOverride=$gitCloneDepthOverride,")
        append("gitSubmodulesConfigOverride=$gitSubmodulesConfigOverride,")
        append("idempotencyToken=$idempotencyToken,")
        append("imageOverride=$imageOverride,")
        append("imagePullCredentialsTypeOverride=$imagePullCredentialsTypeOverride,")
        append("insecureSslOverride=$insecureSslOverride,")
        append("logsConfigOverride=$logsConfigOverride,")
        append("privilegedModeOverride=$privilegedModeOverride,")
        append("projectName=$projectName,")
        append("queuedTimeoutInMinutesOverride=$queuedTimeoutInMinutesOverride,")
        append("registryCredentialOverride=$registryCredentialOverride,")
        append("reportBuildBatchStatusOverride=$reportBuildBatchStatusOverride,")
        append("secondaryArtifactsOverride=$secondaryArtifactsOverride,")
        append("secondarySourcesOverride=$secondarySourcesOverride,")
        append("secondarySourcesVersionOverride=$secondarySourcesVersionOverride,")
        append("serviceRoleOverride=$serviceRoleOverride,")
        append("sourceAuthOverride=$sourceAuthOverride,")
        append("sourceLocationOverride=$sourceLocationOverride,")
        append("sourceTypeOverride=$sourceTypeOverride,")
        append("sourceVersion=$sourceVersion")
        append(")")
    }

    /**
     * Folds all 31 properties with the multiply-by-31 pattern in declaration order, using 0 for
     * null. For example, with only buildTimeoutInMinutesOverride = 60 set, result is 0 after the
     * first two steps and 60 after the third. It is then multiplied by 31 once for each of the 28
     * later properties, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = artifactsOverride?.hashCode() ?: 0
        result = 31 * result + (buildBatchConfigOverride?.hashCode() ?: 0)
        // An Int is added as its own value, so null and 0 both contribute 0 here even though
        // equals tells them apart.
        result = 31 * result + (buildTimeoutInMinutesOverride ?: 0)
        result = 31 * result + (buildspecOverride?.hashCode() ?: 0)
        result = 31 * result + (cacheOverride?.hashCode() ?: 0)
        result = 31 * result + (certificateOverride?.hashCode() ?: 0)
        result = 31 * result + (computeTypeOverride?.hashCode() ?: 0)
        result = 31 * result + (debugSessionEnabled?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyOverride?.hashCode() ?: 0)
        result = 31 * result + (environmentTypeOverride?.hashCode() ?: 0)
        result = 31 * result + (environmentVariablesOverride?.hashCode() ?: 0)
        result = 31 * result + (gitCloneDepthOverride ?: 0)
        result = 31 * result + (gitSubmodulesConfigOverride?.hashCode() ?: 0)
        result = 31 * result + (idempotencyToken?.hashCode() ?: 0)
        result = 31 * result + (imageOverride?.hashCode() ?: 0)
        result = 31 * result + (imagePullCredentialsTypeOverride?.hashCode() ?: 0)
        result = 31 * result + (insecureSslOverride?.hashCode() ?: 0)
        result = 31 * result + (logsConfigOverride?.hashCode() ?: 0)
        result = 31 * result + (privilegedModeOverride?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (queuedTimeoutInMinutesOverride ?: 0)
        result = 31 * result + (registryCredentialOverride?.hashCode() ?: 0)
        result = 31 * result + (reportBuildBatchStatusOverride?.hashCode() ?: 0)
        result = 31 * result + (secondaryArtifactsOverride?.hashCode() ?: 0)
        result = 31 * result + (secondarySourcesOverride?.hashCode() ?: 0)
        result = 31 * result + (secondarySourcesVersionOverride?.hashCode() ?: 0)
        result = 31 * result + (serviceRoleOverride?.hashCode() ?: 0)
        result = 31 * result + (sourceAuthOverride?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationOverride?.hashCode() ?: 0)
        result = 31 * result + (sourceTypeOverride?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same 31 properties in the same order as hashCode and returns at the first
     * mismatch, so two requests that are equal also have equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. With no open modifier the class is final anyway,
        // so this is the only class that can match.
        if (other == null || this::class != other::class) return false

        other as StartBuildBatchRequest

        if (artifactsOverride != other.artifactsOverride) return false
        if (buildBatchConfigOverride != other.buildBatchConfigOverride) return false
        if (buildTimeoutInMinutesOverride != other.buildTimeoutInMinutesOverride) return false
        if (buildspecOverride != other.buildspecOverride) return false
        if (cacheOverride != other.cacheOverride) return false
        if (certificateOverride != other.certificateOverride) return false
        if (computeTypeOverride != other.computeTypeOverride) return false
        if (debugSessionEnabled != other.debugSessionEnabled) return false
        if (encryptionKeyOverride != other.encryptionKeyOverride) return false
        if (environmentTypeOverride != other.environmentTypeOverride) return false
        if (environmentVariablesOverride != other.environmentVariablesOverride) return false
        if (gitCloneDepthOverride != other.gitCloneDepthOverride) return false
        if (gitSubmodulesConfigOverride != other.gitSubmodulesConfigOverride) return false
        if (idempotencyToken != other.idempotencyToken) return false
        if (imageOverride != other.imageOverride) return false
        if (imagePullCredentialsTypeOverride != other.imagePullCredentialsTypeOverride) return false
        if (insecureSslOverride != other.insecureSslOverride) return false
        if (logsConfigOverride != other.logsConfigOverride) return false
        if (privilegedModeOverride != other.privilegedModeOverride) return false
        if (projectName != other.projectName) return false
        if (queuedTimeoutInMinutesOverride != other.queuedTimeoutInMinutesOverride) return false
        if (registryCredentialOverride != other.registryCredentialOverride) return false
        if (reportBuildBatchStatusOverride != other.reportBuildBatchStatusOverride) return false
        if (secondaryArtifactsOverride != other.secondaryArtifactsOverride) return false
        if (secondarySourcesOverride != other.secondarySourcesOverride) return false
        if (secondarySourcesVersionOverride != other.secondarySourcesVersionOverride) return false
        if (serviceRoleOverride != other.serviceRoleOverride) return false
        if (sourceAuthOverride != other.sourceAuthOverride) return false
        if (sourceLocationOverride != other.sourceLocationOverride) return false
        if (sourceTypeOverride != other.sourceTypeOverride) return false
        if (sourceVersion != other.sourceVersion) return false

        return true
    }

    /**
     * Starts a Builder filled from this request, lets the block change some fields, and builds a
     * new request, leaving the original as it was. With the default empty block the result equals
     * this request but is a separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartBuildBatchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // These properties mirror the request's and all start as null. They can be set in any
        // order; only the values present when build() runs are used.
        public var artifactsOverride: ProjectArtifacts? = null
        public var buildBatchConfigOverride: ProjectBuildBatchConfig? = null
        public var buildTimeoutInMinutesOverride: Int? = null
        public var buildspecOverride: String? = null
        public var cacheOverride: ProjectCache? = null
        public var certificateOverride: String? = null
        public var computeTypeOverride: ComputeType? = null
        public var debugSessionEnabled: Boolean? = null
        public var encryptionKeyOverride: String? = null
        public var environmentTypeOverride: EnvironmentType? = null
        public var environmentVariablesOverride: List<EnvironmentVariable>? = null
        public var gitCloneDepthOverride: Int? = null
        public var gitSubmodulesConfigOverride: GitSubmodulesConfig? = null
        public var idempotencyToken: String? = null
        public var imageOverride: String? = null
        public var imagePullCredentialsTypeOverride: ImagePullCredentialsType? = null
        public var insecureSslOverride: Boolean? = null
        public var logsConfigOverride: LogsConfig? = null
        public var privilegedModeOverride: Boolean? = null
        public var projectName: String? = null
        public var queuedTimeoutInMinutesOverride: Int? = null
        public var registryCredentialOverride: RegistryCredential? = null
        public var reportBuildBatchStatusOverride: Boolean? = null
        public var secondaryArtifactsOverride: List<ProjectArtifacts>? = null
        public var secondarySourcesOverride: List<ProjectSource>? = null
        public var secondarySourcesVersionOverride: List<ProjectSourceVersion>? = null
        public var serviceRoleOverride: String? = null
        public var sourceAuthOverride: SourceAuth? = null
        public var sourceLocationOverride: String? = null
        public var sourceTypeOverride: SourceType? = null
        public var sourceVersion: String? = null

        // Internal but published, so the inline invoke in the companion can call it from caller
        // code while outside callers cannot create a Builder directly.
        @PublishedApi
        internal constructor()

        // Seeds every builder field from an existing request and is used by copy. Nested models
        // and lists are assigned by reference, so the new builder and the source request share
        // them until a field is reassigned.
        @PublishedApi
        internal constructor(x: StartBuildBatchRequest) : this() {
            this.artifactsOverride = x.artifactsOverride
            this.buildBatchConfigOverride = x.buildBatchConfigOverride
            this.buildTimeoutInMinutesOverride = x.buildTimeoutInMinutesOverride
            this.buildspecOverride = x.buildspecOverride
            this.cacheOverride = x.cacheOverride
            this.certificateOverride = x.certificateOverride
            this.computeTypeOverride = x.computeTypeOverride
            this.debugSessionEnabled = x.debugSessionEnabled
            this.encryptionKeyOverride = x.encryptionKeyOverride
            this.environmentTypeOverride = x.environmentTypeOverride
            this.environmentVariablesOverride = x.environmentVariablesOverride
            this.gitCloneDepthOverride = x.gitCloneDepthOverride
            this.gitSubmodulesConfigOverride = x.gitSubmodulesConfigOverride
            this.idempotencyToken = x.idempotencyToken
            this.imageOverride = x.imageOverride
            this.imagePullCredentialsTypeOverride = x.imagePullCredentialsTypeOverride
            this.insecureSslOverride = x.insecureSslOverride
            this.logsConfigOverride = x.logsConfigOverride
            this.privilegedModeOverride = x.privilegedModeOverride
            this.projectName = x.projectName
            this.queuedTimeoutInMinutesOverride = x.queuedTimeoutInMinutesOverride
            this.registryCredentialOverride = x.registryCredentialOverride
            this.reportBuildBatchStatusOverride = x.reportBuildBatchStatusOverride
            this.secondaryArtifactsOverride = x.secondaryArtifactsOverride
            this.secondarySourcesOverride = x.secondarySourcesOverride
            this.secondarySourcesVersionOverride = x.secondarySourcesVersionOverride
            this.serviceRoleOverride = x.serviceRoleOverride
            this.sourceAuthOverride = x.sourceAuthOverride
            this.sourceLocationOverride = x.sourceLocationOverride
            this.sourceTypeOverride = x.sourceTypeOverride
            this.sourceVersion = x.sourceVersion
        }

        // Published for the same inline-call reason as the constructors. It hands this builder to
        // the private constructor, which reads each field without checking it.
        @PublishedApi
        internal fun build(): StartBuildBatchRequest = StartBuildBatchRequest(this)

        // Builds a fresh ProjectArtifacts from the block and replaces the whole field. Calling it
        // twice keeps only the second result, and nothing set earlier is merged in.
        public fun artifactsOverride(block: ProjectArtifacts.Builder.() -> kotlin.Unit) {
            this.artifactsOverride = ProjectArtifacts.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule as artifactsOverride; the field is overwritten
        // even if the block sets nothing.
        public fun buildBatchConfigOverride(block: ProjectBuildBatchConfig.Builder.() -> kotlin.Unit) {
            this.buildBatchConfigOverride = ProjectBuildBatchConfig.Builder().apply(block).build()
        }

        // Replaces cacheOverride with a new ProjectCache built only from what this block sets.
        public fun cacheOverride(block: ProjectCache.Builder.() -> kotlin.Unit) {
            this.cacheOverride = ProjectCache.Builder().apply(block).build()
        }

        // Like the other nested helpers, this discards any earlier gitSubmodulesConfigOverride
        // rather than editing it.
        public fun gitSubmodulesConfigOverride(block: GitSubmodulesConfig.Builder.() -> kotlin.Unit) {
            this.gitSubmodulesConfigOverride = GitSubmodulesConfig.Builder().apply(block).build()
        }

        // Builds a LogsConfig from a fresh builder on each call, so settings from a previous call
        // are lost.
        public fun logsConfigOverride(block: LogsConfig.Builder.() -> kotlin.Unit) {
            this.logsConfigOverride = LogsConfig.Builder().apply(block).build()
        }

        // Replaces registryCredentialOverride wholesale with a value built from the block.
        public fun registryCredentialOverride(block: RegistryCredential.Builder.() -> kotlin.Unit) {
            this.registryCredentialOverride = RegistryCredential.Builder().apply(block).build()
        }

        // This is the last nested helper; list and enum fields have no such helper and are
        // assigned directly.
        public fun sourceAuthOverride(block: SourceAuth.Builder.() -> kotlin.Unit) {
            this.sourceAuthOverride = SourceAuth.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
