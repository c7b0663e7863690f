/*
 * Holds an optional Boolean value with an optional confidence Float. Instances come only from
 * build on a Builder, reached through invoke or copy, and build fills in no defaults.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Sunglasses private constructor(builder: Builder) {
    public val confidence: Float? = builder.confidence
    public val value: Boolean? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Sunglasses = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Sunglasses(")
        append("confidence=$confidence,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = confidence?.hashCode() ?: 0
        // With value false and confidence null the result is 31 * 0 + 1237 = 1237, the JVM hash of
        // a boxed false.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Sunglasses

        if (confidence != other.confidence) return false
        // A null value differs from both true and false, so an unset value and false never compare
        // equal.
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Sunglasses = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidence: Float? = null
        public var value: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Sunglasses) : this() {
            this.confidence = x.confidence
            // Seeding both fields lets a copy block change one while keeping the other.
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Sunglasses = Sunglasses(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
