/*
 * Names the event data store to delete in one nullable string, assembled by running a Builder
 * block through the companion invoke or through copy. Equality, hashing and toString are all based
 * on that one field.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEventDataStoreRequest private constructor(builder: Builder) {
    public val eventDataStore: String? = builder.eventDataStore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEventDataStoreRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEventDataStoreRequest(")
        append("eventDataStore=$eventDataStore")
        append(")")
    }

    override fun hashCode(): Int {
        // A null eventDataStore gives 0 and any other value gives the string's own hash, so the
        // hash agrees with equality on this field.
        var result = eventDataStore?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteEventDataStoreRequest

        if (eventDataStore != other.eventDataStore) return false

        return true
    }

    /**
     * Seeds the Builder with the current eventDataStore before applying the block, so an empty
     * block gives an equal copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteEventDataStoreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventDataStore: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEventDataStoreRequest) : this() {
            this.eventDataStore = x.eventDataStore
        }

        @PublishedApi
        internal fun build(): DeleteEventDataStoreRequest = DeleteEventDataStoreRequest(this)

        // Makes no correction, so whatever the caller set, or null, is what gets built.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
