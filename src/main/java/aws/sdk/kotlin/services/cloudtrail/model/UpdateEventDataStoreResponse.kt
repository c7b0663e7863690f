/*
 * Holds the result of an update to an event data store. It has no fields, so every instance made
 * through the companion invoke, copy or the Builder is interchangeable with any other.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateEventDataStoreResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateEventDataStoreResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEventDataStoreResponse(")
        append(")")
    }

    /**
     * With no fields, the hash comes from the class alone. All instances therefore share one hash,
     * which matches equals returning true for any two instances.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEventDataStoreResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateEventDataStoreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateEventDataStoreResponse) : this()

        @PublishedApi
        internal fun build(): UpdateEventDataStoreResponse = UpdateEventDataStoreResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
