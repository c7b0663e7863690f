/*
 * Holds a KnownGender, a name and a list of URL strings in an immutable response made through its
 * Builder. invoke builds from an empty Builder and copy from one preloaded with this response's
 * fields; build then reads each field once. Equality and hashing run over the three fields in
 * declaration order, and each hashing step multiplies the running value by 31.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCelebrityInfoResponse private constructor(builder: Builder) {
    public val knownGender: KnownGender? = builder.knownGender
    public val name: String? = builder.name
    public val urls: List<String>? = builder.urls

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCelebrityInfoResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCelebrityInfoResponse(")
        append("knownGender=$knownGender,")
        append("name=$name,")
        append("urls=$urls")
        append(")")
    }

    override fun hashCode(): Int {
        var result = knownGender?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // Example: knownGender null, name null and urls an empty list give 31 * (31 * 0 + 0) + 1 =
        // 1.
        result = 31 * result + (urls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCelebrityInfoResponse

        if (knownGender != other.knownGender) return false
        if (name != other.name) return false
        if (urls != other.urls) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetCelebrityInfoResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var knownGender: KnownGender? = null
        public var name: String? = null
        public var urls: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCelebrityInfoResponse) : this() {
            this.knownGender = x.knownGender
            this.name = x.name
            this.urls = x.urls
        }

        @PublishedApi
        internal fun build(): GetCelebrityInfoResponse = GetCelebrityInfoResponse(this)

        // Replaces knownGender with a fresh object from an empty KnownGender.Builder, discarding
        // any earlier value rather than editing it.
        public fun knownGender(block: KnownGender.Builder.() -> Unit) {
            this.knownGender = KnownGender.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
