/*
 * Describes a Docker server setting with a required compute type, optional security group IDs and
 * an optional status object. build() passes the Builder to the private constructor, which throws
 * if computeType is still null. correctErrors can be run on the builder first to put a placeholder
 * in that slot. The status can be assigned directly or built through a nested DockerServerStatus
 * lambda.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DockerServer private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when computeType was left
     * null, so invoke and copy fail instead of producing an instance without it.
     */
    public val computeType: ComputeType = requireNotNull(builder.computeType) { "A non-null value must be provided for computeType" }
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val status: DockerServerStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DockerServer = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DockerServer(")
        append("computeType=$computeType,")
        append("securityGroupIds=$securityGroupIds,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // computeType cannot be null after construction, so it is hashed directly without the 0
        // fallback used for the optional fields.
        var result = computeType.hashCode()
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DockerServer

        if (computeType != other.computeType) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DockerServer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var computeType: ComputeType? = null
        public var securityGroupIds: List<String>? = null
        public var status: DockerServerStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DockerServer) : this() {
            this.computeType = x.computeType
            this.securityGroupIds = x.securityGroupIds
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DockerServer = DockerServer(this)

        // Creates a new DockerServerStatus from the lambda and replaces any status already
        // present.
        public fun status(block: DockerServerStatus.Builder.() -> Unit) {
            this.status = DockerServerStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            // Fills a missing computeType with an SdkUnknown placeholder carrying the text "no
            // value provided", so a later build() does not throw. A value that is already set is
            // kept.
            if (computeType == null) computeType = ComputeType.SdkUnknown("no value provided")
            return this
        }
    }
}
