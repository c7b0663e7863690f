/*
 * Response value with read-only fields holding a nullable list of KeyListEntry items, a next
 * marker and a truncated flag, each taken once from a Builder. The builder is mutable while its
 * block runs; build then stores its current values in a new object.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListKeysResponse private constructor(builder: Builder) {
    public val keys: List<KeyListEntry>? = builder.keys
    public val nextMarker: String? = builder.nextMarker
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListKeysResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListKeysResponse(")
        append("keys=$keys,")
        append("nextMarker=$nextMarker,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        // Field order is keys, nextMarker, truncated; moving a line would change the hash values
        // but not equality.
        var result = keys?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListKeysResponse

        if (keys != other.keys) return false
        if (nextMarker != other.nextMarker) return false
        if (truncated != other.truncated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListKeysResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keys: List<KeyListEntry>? = null
        public var nextMarker: String? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListKeysResponse) : this() {
            // Seeds the builder with the instance's current values so copy only has to name the
            // fields it changes.
            this.keys = x.keys
            this.nextMarker = x.nextMarker
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): ListKeysResponse = ListKeysResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
