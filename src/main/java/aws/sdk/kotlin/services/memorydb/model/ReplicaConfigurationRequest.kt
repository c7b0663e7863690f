/*
 * Immutable request that holds a required replica count. Unlike the optional fields in the other
 * models, replicaCount is a non-null Int. The constructor enforces this when build calls it.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicaConfigurationRequest private constructor(builder: Builder) {
    /**
     * If the Builder's replicaCount is still null, requireNotNull throws IllegalArgumentException
     * with this message. So ReplicaConfigurationRequest {} fails at build time.
     */
    public val replicaCount: Int = requireNotNull(builder.replicaCount) { "A non-null value must be provided for replicaCount" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReplicaConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicaConfigurationRequest(")
        append("replicaCount=$replicaCount")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int is its own hash, so a replica count of 2 hashes to 2.
        var result = replicaCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicaConfigurationRequest

        if (replicaCount != other.replicaCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReplicaConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var replicaCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplicaConfigurationRequest) : this() {
            this.replicaCount = x.replicaCount
        }

        @PublishedApi
        internal fun build(): ReplicaConfigurationRequest = ReplicaConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            // Sets a missing replicaCount to 0, so a build after this call passes the null check
            // in the constructor. A value that is already set is kept.
            if (replicaCount == null) replicaCount = 0
            return this
        }
    }
}
