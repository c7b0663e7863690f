/*
 * Response model holding one optional arn. It is created through a Builder by invoke or copy, and
 * build runs the private constructor. Equality and hashing rely only on arn, so two responses with
 * the same arn are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopReplicationToReplicaResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopReplicationToReplicaResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopReplicationToReplicaResponse(")
        append("arn=$arn")
        append(")")
    }

    /**
     * With a null arn the hash is 0, and otherwise it is the string's hash.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        return result
    }

    /**
     * Identity short-circuits, and a different class or null returns false before the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopReplicationToReplicaResponse

        if (arn != other.arn) return false

        return true
    }

    /**
     * The builder starts from the current arn, and the block may replace it.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopReplicationToReplicaResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopReplicationToReplicaResponse) : this() {
            this.arn = x.arn
        }

        @PublishedApi
        internal fun build(): StopReplicationToReplicaResponse = StopReplicationToReplicaResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
