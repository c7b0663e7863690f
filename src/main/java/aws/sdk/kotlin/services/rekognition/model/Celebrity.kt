/*
 * Holds one recognized person as an immutable record: a ComparedFace, an id, a knownGender, a
 * matchConfidence, a name and a list of URL strings, all optional. It is built only through
 * Builder, using the companion invoke or copy. The nested face and knownGender can be built in
 * place through the builder's lambda functions. equals and hashCode cover all six fields, and urls
 * is compared as an ordered list.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Celebrity private constructor(builder: Builder) {
    public val face: ComparedFace? = builder.face
    public val id: String? = builder.id
    public val knownGender: KnownGender? = builder.knownGender
    public val matchConfidence: Float? = builder.matchConfidence
    public val name: String? = builder.name
    /**
     * The list is stored as given, so a mutable list passed to the builder stays shared with this
     * instance.
     */
    public val urls: List<String>? = builder.urls

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Celebrity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Celebrity(")
        append("face=$face,")
        append("id=$id,")
        append("knownGender=$knownGender,")
        append("matchConfidence=$matchConfidence,")
        append("name=$name,")
        append("urls=$urls")
        append(")")
    }

    override fun hashCode(): Int {
        var result = face?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (knownGender?.hashCode() ?: 0)
        result = 31 * result + (matchConfidence?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // A list's hash depends on the order and contents of its elements, which matches the list
        // comparison in equals.
        result = 31 * result + (urls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Celebrity

        if (face != other.face) return false
        if (id != other.id) return false
        if (knownGender != other.knownGender) return false
        if (matchConfidence != other.matchConfidence) return false
        if (name != other.name) return false
        // Lists are equal only with the same size and pairwise equal elements in order, so
        // ["a","b"] differs from ["b","a"], and a null list differs from an empty one.
        if (urls != other.urls) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Celebrity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var face: ComparedFace? = null
        public var id: String? = null
        public var knownGender: KnownGender? = null
        public var matchConfidence: Float? = null
        public var name: String? = null
        public var urls: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Celebrity) : this() {
            // Nested models and the urls list are copied by reference, not rebuilt.
            this.face = x.face
            this.id = x.id
            this.knownGender = x.knownGender
            this.matchConfidence = x.matchConfidence
            this.name = x.name
            this.urls = x.urls
        }

        @PublishedApi
        internal fun build(): Celebrity = Celebrity(this)

        // Builds a fresh ComparedFace from the lambda and discards any face set earlier.
        public fun face(block: ComparedFace.Builder.() -> Unit) {
            this.face = ComparedFace.Builder().apply(block).build()
        }

        // Builds a new KnownGender from the lambda, replacing any previous value rather than
        // merging with it.
        public fun knownGender(block: KnownGender.Builder.() -> Unit) {
            this.knownGender = KnownGender.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
