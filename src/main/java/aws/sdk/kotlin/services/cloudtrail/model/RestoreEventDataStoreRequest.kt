/*
 * Holds the input for restoring an event data store: a single optional eventDataStore string,
 * fixed into an immutable value when built. Callers set the field through the Builder DSL via the
 * companion invoke. They can also derive a changed value with copy, which loads the Builder from
 * this instance before applying the block. Nothing checks the field, so a null eventDataStore
 * builds without error.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RestoreEventDataStoreRequest private constructor(builder: Builder) {
    public val eventDataStore: String? = builder.eventDataStore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RestoreEventDataStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RestoreEventDataStoreRequest(")
        append("eventDataStore=$eventDataStore")
        append(")")
    }

    /**
     * Single-field hash: the string's hash, or 0 when eventDataStore is null.
     */
    override fun hashCode(): Int {
        var result = eventDataStore?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RestoreEventDataStoreRequest

        if (eventDataStore != other.eventDataStore) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RestoreEventDataStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventDataStore: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RestoreEventDataStoreRequest) : this() {
            this.eventDataStore = x.eventDataStore
        }

        @PublishedApi
        internal fun build(): RestoreEventDataStoreRequest = RestoreEventDataStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
