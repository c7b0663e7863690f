/*
 * Carries an error for an image that is too large, as a RekognitionException subtype holding
 * optional code and logref strings next to the message handed to the superclass. Instances are
 * made only through the companion invoke, which runs a configuration block on a fresh Builder and
 * then calls build. Unlike its sibling model types, this class offers no copy, so a changed error
 * needs a new invoke call.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImageTooLargeException private constructor(builder: Builder) : RekognitionException(builder.message) {
    public val code: String? = builder.code
    public val logref: String? = builder.logref

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImageTooLargeException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImageTooLargeException(")
        append("code=$code,")
        append("logref=$logref,")
        append("message=$message")
        append(")")
    }

    /**
     * Folds the fields in equals order with multiplier 31, counting null as 0; with only message
     * set to "x" the result is 31*(31*0+0)+120 = 120.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (logref?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageTooLargeException

        if (code != other.code) return false
        if (logref != other.logref) return false
        if (message != other.message) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var code: String? = null
        public var logref: String? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageTooLargeException = ImageTooLargeException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
