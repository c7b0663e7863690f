/*
 * Request model carrying one optional secret identifier. It is built through a Builder, with
 * invoke starting empty and copy starting from an existing instance, and build passes the builder
 * to the private constructor. equals, hashCode and toString each look only at secretId.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopReplicationToReplicaRequest private constructor(builder: Builder) {
    public val secretId: String? = builder.secretId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopReplicationToReplicaRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopReplicationToReplicaRequest(")
        append("secretId=$secretId")
        append(")")
    }

    /**
     * The hash equals secretId's string hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = secretId?.hashCode() ?: 0
        return result
    }

    /**
     * Same-class instances are equal exactly when their secretIds are equal or both null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopReplicationToReplicaRequest

        if (secretId != other.secretId) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance but is a new object.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopReplicationToReplicaRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var secretId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopReplicationToReplicaRequest) : this() {
            this.secretId = x.secretId
        }

        @PublishedApi
        internal fun build(): StopReplicationToReplicaRequest = StopReplicationToReplicaRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
