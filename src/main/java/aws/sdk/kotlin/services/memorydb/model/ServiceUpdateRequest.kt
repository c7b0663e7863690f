/*
 * Names one service update through a single optional string, built with the Builder DSL and
 * unchanged afterwards. Creation goes through the companion invoke or copy, each of which applies
 * a caller block to a Builder before build. equals and hashCode depend only on serviceUpdateName.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceUpdateRequest private constructor(builder: Builder) {
    public val serviceUpdateName: String? = builder.serviceUpdateName

    public companion object {
        /**
         * An empty block produces a request whose serviceUpdateName is null, because nothing here
         * requires the name to be set.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceUpdateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceUpdateRequest(")
        append("serviceUpdateName=$serviceUpdateName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = serviceUpdateName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceUpdateRequest

        if (serviceUpdateName != other.serviceUpdateName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ServiceUpdateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceUpdateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceUpdateRequest) : this() {
            this.serviceUpdateName = x.serviceUpdateName
        }

        // This is internal but published, so the public inline invoke can call it from caller
        // code.
        @PublishedApi
        internal fun build(): ServiceUpdateRequest = ServiceUpdateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
