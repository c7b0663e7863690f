/*
 * Carries the one optional Image for a celebrity-recognition call as an immutable value. A Builder
 * collects that field, either assigned directly or built through the nested image lambda, and
 * build passes the Builder to the private constructor; copy takes the same path, starting from a
 * Builder seeded with an existing instance.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecognizeCelebritiesRequest private constructor(builder: Builder) {
    public val image: Image? = builder.image

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecognizeCelebritiesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecognizeCelebritiesRequest(")
        append("image=$image")
        append(")")
    }

    override fun hashCode(): Int {
        // A null image contributes 0, so an instance with no image hashes to 0.
        var result = image?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecognizeCelebritiesRequest

        if (image != other.image) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecognizeCelebritiesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var image: Image? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecognizeCelebritiesRequest) : this() {
            this.image = x.image
        }

        @PublishedApi
        internal fun build(): RecognizeCelebritiesRequest = RecognizeCelebritiesRequest(this)

        // Builds a new Image from the block on a fresh Image.Builder and replaces any image set
        // before, rather than editing the earlier one.
        public fun image(block: Image.Builder.() -> Unit) {
            this.image = Image.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
