/*
 * Defines an immutable value holding the settings for starting a build, where every field is
 * nullable and null means the caller set nothing for it. Callers fill a mutable Builder through
 * the companion invoke or through copy. build then passes that builder to the private constructor,
 * which reads each builder property once into a read-only property. The builder's block setters
 * construct a whole nested value from a fresh nested builder and store it in the matching field.
 * toString, hashCode, equals and the copying constructor all walk the same fields in the same
 * order, so a field added in one place must be added in each of them.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Companion references for the request's nested block setters; each is invoked with a builder
 * block to produce that nested value.
 */
internal val awsSdkKotlinServicesCodebuildModelProjectArtifactsDslBuilderRef = ProjectArtifacts.Companion

internal val awsSdkKotlinServicesCodebuildModelBuildStatusConfigDslBuilderRef = BuildStatusConfig.Companion

internal val awsSdkKotlinServicesCodebuildModelProjectCacheDslBuilderRef = ProjectCache.Companion

internal val awsSdkKotlinServicesCodebuildModelProjectFleetDslBuilderRef = ProjectFleet.Companion

internal val awsSdkKotlinServicesCodebuildModelGitSubmodulesConfigDslBuilderRef = GitSubmodulesConfig.Companion

internal val awsSdkKotlinServicesCodebuildModelLogsConfigDslBuilderRef = LogsConfig.Companion

internal val awsSdkKotlinServicesCodebuildModelRegistryCredentialDslBuilderRef = RegistryCredential.Companion

internal val awsSdkKotlinServicesCodebuildModelSourceAuthDslBuilderRef = SourceAuth.Companion

/**
 * The constructor is private, so instances come only from Builder.build, which the companion
 * invoke and copy both reach.
 */
public class StartBuildRequest private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, during construction, so changing the builder
     * after build has no effect on an instance already built.
     */
    public val artifactsOverride: ProjectArtifacts? = builder.artifactsOverride
    public val autoRetryLimitOverride: Int? = builder.autoRetryLimitOverride
    public val buildStatusConfigOverride: BuildStatusConfig? = builder.buildStatusConfigOverride
    public val buildspecOverride: String? = builder.buildspecOverride
    public val cacheOverride: ProjectCache? = builder.cacheOverride
    public val certificateOverride: String? = builder.certificateOverride
    public val computeTypeOverride: ComputeType? = builder.computeTypeOverride
    public val debugSessionEnabled: Boolean? = builder.debugSessionEnabled
    public val encryptionKeyOverride: String? = builder.encryptionKeyOverride
    public val environmentTypeOverride: EnvironmentType? = builder.environmentTypeOverride
    /**
     * The list reference is stored as given, with no copy taken here, so a mutable list passed to
     * the builder and changed later shows its changes through this property.
     */
    public val environmentVariablesOverride: List<EnvironmentVariable>? = builder.environmentVariablesOverride
    public val fleetOverride: ProjectFleet? = builder.fleetOverride
    public val gitCloneDepthOverride: Int? = builder.gitCloneDepthOverride
    public val gitSubmodulesConfigOverride: GitSubmodulesConfig? = builder.gitSubmodulesConfigOverride
    public val hostKernelOverride: HostKernel? = builder.hostKernelOverride
    public val idempotencyToken: String? = builder.idempotencyToken
    public val imageOverride: String? = builder.imageOverride
    public val imagePullCredentialsTypeOverride: ImagePullCredentialsType? = builder.imagePullCredentialsTypeOverride
    public val insecureSslOverride: Boolean? = builder.insecureSslOverride
    public val logsConfigOverride: LogsConfig? = builder.logsConfigOverride
    public val privilegedModeOverride: Boolean? = builder.privilegedModeOverride
    public val projectName: String? = builder.projectName
    public val queuedTimeoutInMinutesOverride: Int? = builder.queuedTimeoutInMinutesOverride
    public val registryCredentialOverride: RegistryCredential? = builder.registryCredentialOverride
    public val reportBuildStatusOverride: Boolean? = builder.reportBuildStatusOverride
    public val secondaryArtifactsOverride: List<ProjectArtifacts>? = builder.secondaryArtifactsOverride
    public val secondarySourcesOverride: List<ProjectSource>? = builder.secondarySourcesOverride
    public val secondarySourcesVersionOverride: List<ProjectSourceVersion>? = builder.secondarySourcesVersionOverride
    public val serviceRoleOverride: String? = builder.serviceRoleOverride
    public val sourceAuthOverride: SourceAuth? = builder.sourceAuthOverride
    public val sourceLocationOverride: String? = builder.sourceLocationOverride
    public val sourceTypeOverride: SourceType? = builder.sourceTypeOverride
    public val sourceVersion: String? = builder.sourceVersion
    public val timeoutInMinutesOverride: Int? = builder.timeoutInMinutesOverride

    public companion object {
        /**
         * Lets callers write StartBuildRequest { projectName = "demo" }: the block runs on a new
         * builder whose fields all start null, so any field the block does not set stays null in
         * the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartBuildRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order as name=value joined by commas, with null printed as
     * "null" and lists and nested values printed through their own toString.
     */
    override fun toString(): String = buildString {
        append("StartBuildRequest(")
        append("artifactsOverride=$artifactsOverride,")
        append("autoRetryLimitOverride=$autoRetryLimitOverride,")
        append("buildStatusConfigOverride=$buildStatusConfigOverride,")
        append("buildspecOverride=$buildspecOverride,")
        append("cacheOverride=$cacheOverride,")
        append("certificateOverride=$certificateOverride,")
        append("computeTypeOverride=$computeTypeOverride,")
        append("debugSessionEnabled=$debugSessionEnabled,")
        append("encryptionKeyOverride=$encryptionKeyOverride,")
        append("environmentTypeOverride=$environmentTypeOverride,")
        append("environmentVariablesOverride=$environmentVariablesOverride,")
        append("fleetOverride=$fleetOverride,")
        append("gitCloneDepthOverride=$gitCloneDepthOverride,")
        append("gitSubmodulesConfigOverride=$gitSubmodulesConfigOverride,")
        append("hostKernelOverride=$hostKernelOverride,")
        append("idempotencyToken=$idempotencyToken,")
        append("imageOverride=$imageOverride,")
        append("imagePullCredentialsTypeOverride=$imagePullCredentialsTypeOverride,")
        append("insecureSslOverride=$insecureSslOverride,")
        append("logsConfigOverride=$logsConfigOverride,")
        append("privilegedModeOverride=$privilegedModeOverride,")
        append("projectName=$projectName,")
        append("queuedTimeoutInMinutesOverride=$queuedTimeoutInMinutesOverride,")
        append("registryCredentialOverride=$registryCredentialOverride,")
        append("reportBuildStatusOverride=$reportBuildStatusOverride,")
        append("secondaryArtifactsOverride=$secondaryArtifactsOverride,")
        append("secondarySourcesOverride=$secondarySourcesOverride,")
        append("secondarySourcesVersionOverride=$secondarySourcesVersionOverride,")
        append("serviceRoleOverride=$serviceRoleOverride,")
        append("sourceAuthOverride=$sourceAuthOverride,")
        append("sourceLocationOverride=$sourceLocationOverride,")
        append("sourceTypeOverride=$sourceTypeOverride,")
        append("sourceVersion=$sourceVersion,")
        // The last field has no trailing comma, so the text ends as "timeoutInMinutesOverride=5)"
        // rather than with a stray separator.
        append("timeoutInMinutesOverride=$timeoutInMinutesOverride")
        append(")")
    }

    /**
     * Folds the fields left to right as result = 31 * result + fieldHash, with a null field
     * counting as 0. Example: if artifactsOverride is null, autoRetryLimitOverride is 3 and
     * buildStatusConfigOverride is null, the running value goes 0, then 31*0+3 = 3, then 31*3+0 =
     * 93. Int arithmetic wraps silently on overflow, which is expected over 34 fields.
     */
    override fun hashCode(): Int {
        var result = artifactsOverride?.hashCode() ?: 0
        // The Int fields are added as their own value rather than through hashCode(), which gives
        // the same number because an Int hashes to itself.
        result = 31 * result + (autoRetryLimitOverride ?: 0)
        result = 31 * result + (buildStatusConfigOverride?.hashCode() ?: 0)
        result = 31 * result + (buildspecOverride?.hashCode() ?: 0)
        result = 31 * result + (cacheOverride?.hashCode() ?: 0)
        result = 31 * result + (certificateOverride?.hashCode() ?: 0)
        result = 31 * result + (computeTypeOverride?.hashCode() ?: 0)
        // A Boolean field contributes 1231 for true and 1237 for false, and 0 when it is null, so
        // true, false and unset all hash differently.
        result = 31 * result + (debugSessionEnabled?.hashCode() ?: 0)
        result = 31 * result + (encryptionKeyOverride?.hashCode() ?: 0)
        result = 31 * result + (environmentTypeOverride?.hashCode() ?: 0)
        // A list hashes from its elements in order, so two lists with the same elements in a
        // different order usually give different hashes, matching how equals compares them.
        result = 31 * result + (environmentVariablesOverride?.hashCode() ?: 0)
        result = 31 * result + (fleetOverride?.hashCode() ?: 0)
        result = 31 * result + (gitCloneDepthOverride ?: 0)
        result = 31 * result + (gitSubmodulesConfigOverride?.hashCode() ?: 0)
        result = 31 * result + (hostKernelOverride?.hashCode() ?: 0)
        result = 31 * result + (idempotencyToken?.hashCode() ?: 0)
        result = 31 * result + (imageOverride?.hashCode() ?: 0)
        result = 31 * result + (imagePullCredentialsTypeOverride?.hashCode() ?: 0)
        result = 31 * result + (insecureSslOverride?.hashCode() ?: 0)
        result = 31 * result + (logsConfigOverride?.hashCode() ?: 0)
        result = 31 * result + (privilegedModeOverride?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (queuedTimeoutInMinutesOverride ?: 0)
        result = 31 * result + (registryCredentialOverride?.hashCode() ?: 0)
        result = 31 * result + (reportBuildStatusOverride?.hashCode() ?: 0)
        result = 31 * result + (secondaryArtifactsOverride?.hashCode() ?: 0)
        result = 31 * result + (secondarySourcesOverride?.hashCode() ?: 0)
        result = 31 * result + (secondarySourcesVersionOverride?.hashCode() ?: 0)
        result = 31 * result + (serviceRoleOverride?.hashCode() ?: 0)
        result = 31 * result + (sourceAuthOverride?.hashCode() ?: 0)
        result = 31 * result + (sourceLocationOverride?.hashCode() ?: 0)
        result = 31 * result + (sourceTypeOverride?.hashCode() ?: 0)
        result = 31 * result + (sourceVersion?.hashCode() ?: 0)
        result = 31 * result + (timeoutInMinutesOverride ?: 0)
        return result
    }

    /**
     * Two requests are equal only when all 34 fields are equal under ==, which treats null == null
     * as true. This matches hashCode field for field, so equal requests always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the runtime classes rejects any other type. Because StartBuildRequest is
        // final, this has the same result as an is-check.
        if (other == null || this::class != other::class) return false

        // The cast cannot fail after the class check above, and it lets the following lines read
        // other's fields directly.
        other as StartBuildRequest

        // Nested values such as ProjectArtifacts compare through their own equals. Lists compare
        // element by element in order, so [a, b] and [b, a] are not equal.
        if (artifactsOverride != other.artifactsOverride) return false
        if (autoRetryLimitOverride != other.autoRetryLimitOverride) return false
        if (buildStatusConfigOverride != other.buildStatusConfigOverride) return false
        if (buildspecOverride != other.buildspecOverride) return false
        if (cacheOverride != other.cacheOverride) return false
        if (certificateOverride != other.certificateOverride) return false
        if (computeTypeOverride != other.computeTypeOverride) return false
        if (debugSessionEnabled != other.debugSessionEnabled) return false
        if (encryptionKeyOverride != other.encryptionKeyOverride) return false
        if (environmentTypeOverride != other.environmentTypeOverride) return false
        if (environmentVariablesOverride != other.environmentVariablesOverride) return false
        if (fleetOverride != other.fleetOverride) return false
        if (gitCloneDepthOverride != other.gitCloneDepthOverride) return false
        if (gitSubmodulesConfigOverride != other.gitSubmodulesConfigOverride) return false
        if (hostKernelOverride != other.hostKernelOverride) return false
        if (idempotencyToken != other.idempotencyToken) return false
        if (imageOverride != other.imageOverride) return false
        if (imagePullCredentialsTypeOverride != other.imagePullCredentialsTypeOverride) return false
        if (insecureSslOverride != other.insecureSslOverride) return false
        if (logsConfigOverride != other.logsConfigOverride) return false
        if (privilegedModeOverride != other.privilegedModeOverride) return false
        if (projectName != other.projectName) return false
        if (queuedTimeoutInMinutesOverride != other.queuedTimeoutInMinutesOverride) return false
        if (registryCredentialOverride != other.registryCredentialOverride) return false
        if (reportBuildStatusOverride != other.reportBuildStatusOverride) return false
        if (secondaryArtifactsOverride != other.secondaryArtifactsOverride) return false
        if (secondarySourcesOverride != other.secondarySourcesOverride) return false
        if (secondarySourcesVersionOverride != other.secondarySourcesVersionOverride) return false
        if (serviceRoleOverride != other.serviceRoleOverride) return false
        if (sourceAuthOverride != other.sourceAuthOverride) return false
        if (sourceLocationOverride != other.sourceLocationOverride) return false
        if (sourceTypeOverride != other.sourceTypeOverride) return false
        if (sourceVersion != other.sourceVersion) return false
        if (timeoutInMinutesOverride != other.timeoutInMinutesOverride) return false

        return true
    }

    /**
     * Starts a builder preloaded with this request's fields, applies block on top, and builds a
     * new instance while leaving this one unchanged. With the default empty block it returns an
     * equal but distinct instance. Fields the block does not touch keep this request's values,
     * including its list and nested object references.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartBuildRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts null, so a field is sent as unset unless a caller assigns it.
        public var artifactsOverride: ProjectArtifacts? = null
        public var autoRetryLimitOverride: Int? = null
        public var buildStatusConfigOverride: BuildStatusConfig? = null
        public var buildspecOverride: String? = null
        public var cacheOverride: ProjectCache? = null
        public var certificateOverride: String? = null
        public var computeTypeOverride: ComputeType? = null
        public var debugSessionEnabled: Boolean? = null
        public var encryptionKeyOverride: String? = null
        public var environmentTypeOverride: EnvironmentType? = null
        public var environmentVariablesOverride: List<EnvironmentVariable>? = null
        public var fleetOverride: ProjectFleet? = null
        public var gitCloneDepthOverride: Int? = null
        public var gitSubmodulesConfigOverride: GitSubmodulesConfig? = null
        public var hostKernelOverride: HostKernel? = null
        public var idempotencyToken: String? = null
        public var imageOverride: String? = null
        public var imagePullCredentialsTypeOverride: ImagePullCredentialsType? = null
        public var insecureSslOverride: Boolean? = null
        public var logsConfigOverride: LogsConfig? = null
        public var privilegedModeOverride: Boolean? = null
        public var projectName: String? = null
        public var queuedTimeoutInMinutesOverride: Int? = null
        public var registryCredentialOverride: RegistryCredential? = null
        public var reportBuildStatusOverride: Boolean? = null
        public var secondaryArtifactsOverride: List<ProjectArtifacts>? = null
        public var secondarySourcesOverride: List<ProjectSource>? = null
        public var secondarySourcesVersionOverride: List<ProjectSourceVersion>? = null
        public var serviceRoleOverride: String? = null
        public var sourceAuthOverride: SourceAuth? = null
        public var sourceLocationOverride: String? = null
        public var sourceTypeOverride: SourceType? = null
        public var sourceVersion: String? = null
        public var timeoutInMinutesOverride: Int? = null

        // Internal, so outside code reaches a builder only through invoke or copy. @PublishedApi
        // also lets public inline functions in this module call it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartBuildRequest) : this() {
            this.artifactsOverride = x.artifactsOverride
            this.autoRetryLimitOverride = x.autoRetryLimitOverride
            this.buildStatusConfigOverride = x.buildStatusConfigOverride
            this.buildspecOverride = x.buildspecOverride
            this.cacheOverride = x.cacheOverride
            this.certificateOverride = x.certificateOverride
            this.computeTypeOverride = x.computeTypeOverride
            this.debugSessionEnabled = x.debugSessionEnabled
            this.encryptionKeyOverride = x.encryptionKeyOverride
            this.environmentTypeOverride = x.environmentTypeOverride
            // The list reference from x is reused, so the copy and the original point at the same
            // list object.
            this.environmentVariablesOverride = x.environmentVariablesOverride
            this.fleetOverride = x.fleetOverride
            this.gitCloneDepthOverride = x.gitCloneDepthOverride
            this.gitSubmodulesConfigOverride = x.gitSubmodulesConfigOverride
            this.hostKernelOverride = x.hostKernelOverride
            this.idempotencyToken = x.idempotencyToken
            this.imageOverride = x.imageOverride
            this.imagePullCredentialsTypeOverride = x.imagePullCredentialsTypeOverride
            this.insecureSslOverride = x.insecureSslOverride
            this.logsConfigOverride = x.logsConfigOverride
            this.privilegedModeOverride = x.privilegedModeOverride
            this.projectName = x.projectName
            this.queuedTimeoutInMinutesOverride = x.queuedTimeoutInMinutesOverride
            this.registryCredentialOverride = x.registryCredentialOverride
            this.reportBuildStatusOverride = x.reportBuildStatusOverride
            this.secondaryArtifactsOverride = x.secondaryArtifactsOverride
            this.secondarySourcesOverride = x.secondarySourcesOverride
            this.secondarySourcesVersionOverride = x.secondarySourcesVersionOverride
            this.serviceRoleOverride = x.serviceRoleOverride
            this.sourceAuthOverride = x.sourceAuthOverride
            this.sourceLocationOverride = x.sourceLocationOverride
            this.sourceTypeOverride = x.sourceTypeOverride
            this.sourceVersion = x.sourceVersion
            this.timeoutInMinutesOverride = x.timeoutInMinutesOverride
        }

        // Hands this builder to the private constructor, which reads the current field values at
        // that moment. Calling build twice gives two instances with equal fields.
        @PublishedApi
        internal fun build(): StartBuildRequest = StartBuildRequest(this)

        // Builds a complete ProjectArtifacts from a new, empty nested builder and replaces
        // whatever artifactsOverride held before. Nothing is merged, so calling this twice keeps
        // only the second block's result.
        public fun artifactsOverride(block: ProjectArtifacts.Builder.() -> Unit) {
            this.artifactsOverride = ProjectArtifacts.Builder().apply(block).build()
        }

        // Like the other block setters, this replaces the field with a value built from scratch by
        // the block and keeps nothing from an earlier assignment.
        public fun buildStatusConfigOverride(block: BuildStatusConfig.Builder.() -> Unit) {
            this.buildStatusConfigOverride = BuildStatusConfig.Builder().apply(block).build()
        }

        // Assigning cacheOverride directly and then calling this setter leaves only the value
        // built here.
        public fun cacheOverride(block: ProjectCache.Builder.() -> Unit) {
            this.cacheOverride = ProjectCache.Builder().apply(block).build()
        }

        // The nested builder is created, filled and built inside this call, so the stored
        // ProjectFleet cannot be changed through the block afterwards.
        public fun fleetOverride(block: ProjectFleet.Builder.() -> Unit) {
            this.fleetOverride = ProjectFleet.Builder().apply(block).build()
        }

        // Each call builds a new GitSubmodulesConfig from a fresh nested builder and overwrites
        // the field.
        public fun gitSubmodulesConfigOverride(block: GitSubmodulesConfig.Builder.() -> Unit) {
            this.gitSubmodulesConfigOverride = GitSubmodulesConfig.Builder().apply(block).build()
        }

        // Same replace-not-merge rule as the other block setters: only the last call or assignment
        // survives.
        public fun logsConfigOverride(block: LogsConfig.Builder.() -> Unit) {
            this.logsConfigOverride = LogsConfig.Builder().apply(block).build()
        }

        // Builds the RegistryCredential from scratch on every call, so settings from an earlier
        // call are dropped.
        public fun registryCredentialOverride(block: RegistryCredential.Builder.() -> Unit) {
            this.registryCredentialOverride = RegistryCredential.Builder().apply(block).build()
        }

        // Overwrites sourceAuthOverride with a value built only from this block.
        public fun sourceAuthOverride(block: SourceAuth.Builder.() -> Unit) {
            this.sourceAuthOverride = SourceAuth.Builder().apply(block).build()
        }

        // Returns the same builder with no field changed, so a call can sit in a chain before
        // build without altering the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
