/*
 * Holds the result of delivering a configuration snapshot as an immutable object whose single
 * nullable ID is copied from a mutable Builder when it is built. Callers create one through the
 * companion invoke, which runs a DSL block on a fresh Builder and then calls build. Changed
 * versions come from copy, which first seeds a Builder from the existing instance.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeliverConfigSnapshotResponse private constructor(builder: Builder) {
    /**
     * The ID of the configuration snapshot.
     */
    public val configSnapshotId: kotlin.String? = builder.configSnapshotId

    public companion object {
        /**
         * The Builder constructor and build are internal but marked PublishedApi, which is what
         * lets this public inline function call them from call sites outside the module.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeliverConfigSnapshotResponse(")
        append("configSnapshotId=$configSnapshotId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a null ID the hash is 0, which agrees with equals, since equals treats two null IDs
        // as equal.
        var result = configSnapshotId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeliverConfigSnapshotResponse

        if (configSnapshotId != other.configSnapshotId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotResponse {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the configuration snapshot.
         */
        public var configSnapshotId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotResponse) : this() {
            this.configSnapshotId = x.configSnapshotId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotResponse = DeliverConfigSnapshotResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
