/*
 * Pairs an optional CelebrityDetail with an optional Long timestamp. The celebrity builder
 * function lets callers build the nested detail in one expression, for example
 * CelebrityRecognition { timestamp = 1000L; celebrity { name = "x" } }. Equality and hashing cover
 * both fields and compare the nested detail in depth.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CelebrityRecognition private constructor(builder: Builder) {
    public val celebrity: CelebrityDetail? = builder.celebrity
    /**
     * The timestamp is stored as given, with no unit conversion or range check here.
     */
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CelebrityRecognition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CelebrityRecognition(")
        append("celebrity=$celebrity,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // The nested detail's own hashCode, which covers all of its fields, feeds this one, so
        // equal recognitions always produce equal hashes.
        var result = celebrity?.hashCode() ?: 0
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CelebrityRecognition

        // Delegates to CelebrityDetail.equals, which compares every nested field.
        if (celebrity != other.celebrity) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CelebrityRecognition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var celebrity: CelebrityDetail? = null
        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CelebrityRecognition) : this() {
            this.celebrity = x.celebrity
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): CelebrityRecognition = CelebrityRecognition(this)

        // Replaces the whole celebrity with one built from the lambda; earlier values of the
        // detail are not kept.
        public fun celebrity(block: CelebrityDetail.Builder.() -> Unit) {
            this.celebrity = CelebrityDetail.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
