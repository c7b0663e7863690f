/*
 * Immutable record of an optional list of FaceMatch, an optional PersonDetail and an optional Long
 * timestamp, created through Builder by the companion invoke or copy. Lists are compared and
 * hashed by their contents, so two matches with equal elements in the same order are equal.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PersonMatch private constructor(builder: Builder) {
    public val faceMatches: List<FaceMatch>? = builder.faceMatches
    public val person: PersonDetail? = builder.person
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PersonMatch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PersonMatch(")
        append("faceMatches=$faceMatches,")
        append("person=$person,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        var result = faceMatches?.hashCode() ?: 0
        result = 31 * result + (person?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PersonMatch

        // List equality is element-wise and order-sensitive: [a, b] and [b, a] differ.
        if (faceMatches != other.faceMatches) return false
        if (person != other.person) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PersonMatch = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceMatches: List<FaceMatch>? = null
        public var person: PersonDetail? = null
        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PersonMatch) : this() {
            // Takes the same list reference as the source, so copy shares faceMatches with the
            // original unless the block assigns a new list.
            this.faceMatches = x.faceMatches
            this.person = x.person
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): PersonMatch = PersonMatch(this)

        // person has a nested-builder setter here, while faceMatches must be assigned as a whole
        // list.
        public fun person(block: PersonDetail.Builder.() -> Unit) {
            this.person = PersonDetail.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
