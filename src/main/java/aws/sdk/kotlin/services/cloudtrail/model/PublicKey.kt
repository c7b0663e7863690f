/*
 * Describes a public key by its fingerprint, its validity start and end times, and its raw key
 * bytes, all of which are optional. Because value is a ByteArray, equals and hashCode work on the
 * array's contents rather than its reference. Two keys whose bytes are identical but stored in
 * different arrays therefore compare equal.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PublicKey private constructor(builder: Builder) {
    public val fingerprint: String? = builder.fingerprint
    public val validityEndTime: Instant? = builder.validityEndTime
    public val validityStartTime: Instant? = builder.validityStartTime
    /**
     * The array is held by reference from the builder. Writing into it after build changes both
     * this key's contents and its hash.
     */
    public val value: ByteArray? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PublicKey = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PublicKey(")
        append("fingerprint=$fingerprint,")
        append("validityEndTime=$validityEndTime,")
        append("validityStartTime=$validityStartTime,")
        // The ByteArray is interpolated with its default toString, which shows a type and identity
        // hash rather than the bytes.
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = fingerprint?.hashCode() ?: 0
        result = 31 * result + (validityEndTime?.hashCode() ?: 0)
        result = 31 * result + (validityStartTime?.hashCode() ?: 0)
        // contentHashCode hashes the bytes themselves, matching the contentEquals check in equals.
        result = 31 * result + (value?.contentHashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PublicKey

        if (fingerprint != other.fingerprint) return false
        if (validityEndTime != other.validityEndTime) return false
        if (validityStartTime != other.validityStartTime) return false
        // Two null arrays count as equal, and exactly one null is unequal. Otherwise the arrays
        // must match byte for byte and have the same length.
        if (value != null) {
            if (other.value == null) return false
            if (!value.contentEquals(other.value)) return false
        } else if (other.value != null) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PublicKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fingerprint: String? = null
        public var validityEndTime: Instant? = null
        public var validityStartTime: Instant? = null
        public var value: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PublicKey) : this() {
            this.fingerprint = x.fingerprint
            this.validityEndTime = x.validityEndTime
            this.validityStartTime = x.validityStartTime
            // Passes the same array instance to the builder, so a copy shares its bytes with the
            // source.
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): PublicKey = PublicKey(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
