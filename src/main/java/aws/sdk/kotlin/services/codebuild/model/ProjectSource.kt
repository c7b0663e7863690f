/*
 * Holds an immutable build source description assembled from a Builder. type is the only required
 * field, checked by requireNotNull when build() runs; the other nine stay nullable. auth,
 * buildStatusConfig and gitSubmodulesConfig can be set directly or produced through their own
 * Builder lambdas. copy starts from an existing instance's values, and correctErrors can fill a
 * missing type with an SdkUnknown placeholder so build() succeeds.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectSource private constructor(builder: Builder) {
    public val auth: SourceAuth? = builder.auth
    public val buildStatusConfig: BuildStatusConfig? = builder.buildStatusConfig
    public val buildspec: String? = builder.buildspec
    public val gitCloneDepth: Int? = builder.gitCloneDepth
    public val gitSubmodulesConfig: GitSubmodulesConfig? = builder.gitSubmodulesConfig
    public val insecureSsl: Boolean? = builder.insecureSsl
    public val location: String? = builder.location
    public val reportBuildStatus: Boolean? = builder.reportBuildStatus
    public val sourceIdentifier: String? = builder.sourceIdentifier
    /**
     * Throws IllegalArgumentException with this message when the Builder's type is null. Every
     * earlier field accepts null.
     */
    public val type: SourceType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectSource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectSource(")
        append("auth=$auth,")
        append("buildStatusConfig=$buildStatusConfig,")
        append("buildspec=$buildspec,")
        append("gitCloneDepth=$gitCloneDepth,")
        append("gitSubmodulesConfig=$gitSubmodulesConfig,")
        append("insecureSsl=$insecureSsl,")
        append("location=$location,")
        append("reportBuildStatus=$reportBuildStatus,")
        append("sourceIdentifier=$sourceIdentifier,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = auth?.hashCode() ?: 0
        result = 31 * result + (buildStatusConfig?.hashCode() ?: 0)
        result = 31 * result + (buildspec?.hashCode() ?: 0)
        // gitCloneDepth is an Int, so its value is folded in directly rather than through
        // hashCode(). A depth of 1 adds 1, and null adds 0, the same as a depth of 0; equals still
        // tells those two apart.
        result = 31 * result + (gitCloneDepth ?: 0)
        result = 31 * result + (gitSubmodulesConfig?.hashCode() ?: 0)
        result = 31 * result + (insecureSsl?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (reportBuildStatus?.hashCode() ?: 0)
        result = 31 * result + (sourceIdentifier?.hashCode() ?: 0)
        // type needs no null fallback because the constructor rejected null.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact classes first, then each of the ten fields with ==. The first
        // mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as ProjectSource

        if (auth != other.auth) return false
        if (buildStatusConfig != other.buildStatusConfig) return false
        if (buildspec != other.buildspec) return false
        if (gitCloneDepth != other.gitCloneDepth) return false
        if (gitSubmodulesConfig != other.gitSubmodulesConfig) return false
        if (insecureSsl != other.insecureSsl) return false
        if (location != other.location) return false
        if (reportBuildStatus != other.reportBuildStatus) return false
        if (sourceIdentifier != other.sourceIdentifier) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Builds a new instance from this one's values with the block's overrides applied. Fields the
     * block leaves alone keep their current values.
     */
    public fun copy(block: Builder.() -> Unit = {}): ProjectSource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var auth: SourceAuth? = null
        public var buildStatusConfig: BuildStatusConfig? = null
        public var buildspec: String? = null
        public var gitCloneDepth: Int? = null
        public var gitSubmodulesConfig: GitSubmodulesConfig? = null
        public var insecureSsl: Boolean? = null
        public var location: String? = null
        public var reportBuildStatus: Boolean? = null
        public var sourceIdentifier: String? = null
        public var type: SourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectSource) : this() {
            this.auth = x.auth
            this.buildStatusConfig = x.buildStatusConfig
            this.buildspec = x.buildspec
            this.gitCloneDepth = x.gitCloneDepth
            this.gitSubmodulesConfig = x.gitSubmodulesConfig
            this.insecureSsl = x.insecureSsl
            this.location = x.location
            this.reportBuildStatus = x.reportBuildStatus
            this.sourceIdentifier = x.sourceIdentifier
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ProjectSource = ProjectSource(this)

        // Each of these three helpers replaces the field with a value built from an empty nested
        // Builder. It does not start from the current value, so nested fields set earlier are
        // lost.
        public fun auth(block: SourceAuth.Builder.() -> Unit) {
            this.auth = SourceAuth.Builder().apply(block).build()
        }

        public fun buildStatusConfig(block: BuildStatusConfig.Builder.() -> Unit) {
            this.buildStatusConfig = BuildStatusConfig.Builder().apply(block).build()
        }

        public fun gitSubmodulesConfig(block: GitSubmodulesConfig.Builder.() -> Unit) {
            this.gitSubmodulesConfig = GitSubmodulesConfig.Builder().apply(block).build()
        }

        // Only type is required, so only type gets the placeholder SdkUnknown("no value
        // provided"). Values already set stay as they are.
        internal fun correctErrors(): Builder {
            if (type == null) type = SourceType.SdkUnknown("no value provided")
            return this
        }
    }
}
