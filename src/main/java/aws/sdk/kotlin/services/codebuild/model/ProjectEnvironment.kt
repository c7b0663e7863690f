/*
 * Holds an immutable CodeBuild environment description whose values come from a mutable Builder.
 * Callers fill the Builder through the companion invoke block or through copy, and build() hands
 * it to the private constructor, which reads each field once. Three fields, computeType, image and
 * type, are required: requireNotNull throws IllegalArgumentException if any of them is still null.
 * The other nine stay nullable. equals, hashCode and toString cover the same twelve fields in the
 * same order, so instances built from equal inputs compare equal and hash alike.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectEnvironment private constructor(builder: Builder) {
    public val certificate: String? = builder.certificate
    public val computeConfiguration: ComputeConfiguration? = builder.computeConfiguration
    /**
     * Property initialisers run top to bottom, so computeType is checked before image and type. If
     * all three are null, the error names computeType.
     */
    public val computeType: ComputeType = requireNotNull(builder.computeType) { "A non-null value must be provided for computeType" }
    public val dockerServer: DockerServer? = builder.dockerServer
    public val environmentVariables: List<EnvironmentVariable>? = builder.environmentVariables
    public val fleet: ProjectFleet? = builder.fleet
    public val hostKernel: HostKernel? = builder.hostKernel
    public val image: String = requireNotNull(builder.image) { "A non-null value must be provided for image" }
    public val imagePullCredentialsType: ImagePullCredentialsType? = builder.imagePullCredentialsType
    public val privilegedMode: Boolean? = builder.privilegedMode
    public val registryCredential: RegistryCredential? = builder.registryCredential
    public val type: EnvironmentType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        /**
         * The block runs against a fresh Builder whose fields all start null. A block that leaves
         * computeType, image or type unset makes build() throw.
         */
        public operator fun invoke(block: Builder.() -> Unit): ProjectEnvironment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectEnvironment(")
        append("certificate=$certificate,")
        append("computeConfiguration=$computeConfiguration,")
        append("computeType=$computeType,")
        append("dockerServer=$dockerServer,")
        append("environmentVariables=$environmentVariables,")
        append("fleet=$fleet,")
        append("hostKernel=$hostKernel,")
        append("image=$image,")
        append("imagePullCredentialsType=$imagePullCredentialsType,")
        append("privilegedMode=$privilegedMode,")
        append("registryCredential=$registryCredential,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds all twelve fields with multiplier 31 in declaration order. A null optional field
     * contributes 0, and Int overflow simply wraps. The required fields need no null check because
     * the constructor has already rejected null.
     */
    override fun hashCode(): Int {
        var result = certificate?.hashCode() ?: 0
        result = 31 * result + (computeConfiguration?.hashCode() ?: 0)
        result = 31 * result + computeType.hashCode()
        result = 31 * result + (dockerServer?.hashCode() ?: 0)
        result = 31 * result + (environmentVariables?.hashCode() ?: 0)
        result = 31 * result + (fleet?.hashCode() ?: 0)
        result = 31 * result + (hostKernel?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        result = 31 * result + (imagePullCredentialsType?.hashCode() ?: 0)
        result = 31 * result + (privilegedMode?.hashCode() ?: 0)
        result = 31 * result + (registryCredential?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * The classes must match exactly before any field is compared. environmentVariables then
     * compares as a list, element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectEnvironment

        if (certificate != other.certificate) return false
        if (computeConfiguration != other.computeConfiguration) return false
        if (computeType != other.computeType) return false
        if (dockerServer != other.dockerServer) return false
        if (environmentVariables != other.environmentVariables) return false
        if (fleet != other.fleet) return false
        if (hostKernel != other.hostKernel) return false
        if (image != other.image) return false
        if (imagePullCredentialsType != other.imagePullCredentialsType) return false
        if (privilegedMode != other.privilegedMode) return false
        if (registryCredential != other.registryCredential) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Pre-fills a Builder from this instance, lets the block override fields, then builds. With
     * the default empty block the result equals this instance. The environmentVariables list
     * reference is carried over, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): ProjectEnvironment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificate: String? = null
        public var computeConfiguration: ComputeConfiguration? = null
        public var computeType: ComputeType? = null
        public var dockerServer: DockerServer? = null
        public var environmentVariables: List<EnvironmentVariable>? = null
        public var fleet: ProjectFleet? = null
        public var hostKernel: HostKernel? = null
        public var image: String? = null
        public var imagePullCredentialsType: ImagePullCredentialsType? = null
        public var privilegedMode: Boolean? = null
        public var registryCredential: RegistryCredential? = null
        public var type: EnvironmentType? = null

        // PublishedApi lets public inline code call these internal constructors and build() while
        // keeping them out of the public API.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectEnvironment) : this() {
            this.certificate = x.certificate
            this.computeConfiguration = x.computeConfiguration
            this.computeType = x.computeType
            this.dockerServer = x.dockerServer
            this.environmentVariables = x.environmentVariables
            this.fleet = x.fleet
            this.hostKernel = x.hostKernel
            this.image = x.image
            this.imagePullCredentialsType = x.imagePullCredentialsType
            this.privilegedMode = x.privilegedMode
            this.registryCredential = x.registryCredential
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ProjectEnvironment = ProjectEnvironment(this)

        // Each nested-builder helper replaces the current value with one built from an empty
        // nested Builder. It does not merge with what was there before.
        public fun computeConfiguration(block: ComputeConfiguration.Builder.() -> Unit) {
            this.computeConfiguration = ComputeConfiguration.Builder().apply(block).build()
        }

        public fun dockerServer(block: DockerServer.Builder.() -> Unit) {
            this.dockerServer = DockerServer.Builder().apply(block).build()
        }

        public fun fleet(block: ProjectFleet.Builder.() -> Unit) {
            this.fleet = ProjectFleet.Builder().apply(block).build()
        }

        public fun registryCredential(block: RegistryCredential.Builder.() -> Unit) {
            this.registryCredential = RegistryCredential.Builder().apply(block).build()
        }

        // Fills only the three required fields when they are null: SdkUnknown("no value provided")
        // for computeType and type, and an empty string for image. A following build() then passes
        // its requireNotNull checks. Fields already set are left alone, and the same Builder is
        // returned.
        internal fun correctErrors(): Builder {
            if (computeType == null) computeType = ComputeType.SdkUnknown("no value provided")
            if (image == null) image = ""
            if (type == null) type = EnvironmentType.SdkUnknown("no value provided")
            return this
        }
    }
}
