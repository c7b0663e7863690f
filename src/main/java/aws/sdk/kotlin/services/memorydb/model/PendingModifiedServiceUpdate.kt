/*
 * Immutable record that pairs an optional service update name with an optional
 * ServiceUpdateStatus. It is built only through Builder, either fresh through the companion invoke
 * or filled from an existing instance through copy. equals, hashCode and toString all read the
 * same two fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PendingModifiedServiceUpdate private constructor(builder: Builder) {
    public val serviceUpdateName: String? = builder.serviceUpdateName
    public val status: ServiceUpdateStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PendingModifiedServiceUpdate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PendingModifiedServiceUpdate(")
        append("serviceUpdateName=$serviceUpdateName,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = serviceUpdateName?.hashCode() ?: 0
        // Uses the usual multiply-by-31 combination. With serviceUpdateName null and status
        // hashing to s, the result is 31*0 + s = s.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PendingModifiedServiceUpdate

        if (serviceUpdateName != other.serviceUpdateName) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The block runs after the Builder has been filled from this instance, so it only needs to set
     * the fields that change. This instance is not modified.
     */
    public fun copy(block: Builder.() -> Unit = {}): PendingModifiedServiceUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceUpdateName: String? = null
        public var status: ServiceUpdateStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PendingModifiedServiceUpdate) : this() {
            this.serviceUpdateName = x.serviceUpdateName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): PendingModifiedServiceUpdate = PendingModifiedServiceUpdate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
