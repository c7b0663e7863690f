/*
 * Models an empty reply to turning off key rotation. The class and its builder hold no fields, so
 * any two instances are equal and hash alike. invoke and copy each return a new instance built
 * through the empty builder.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableKeyRotationResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Any block given runs against an empty builder, so it cannot change the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): DisableKeyRotationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableKeyRotationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableKeyRotationResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DisableKeyRotationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Reads nothing from the source because there are no fields to carry over.
        @PublishedApi
        internal constructor(x: DisableKeyRotationResponse) : this()

        @PublishedApi
        internal fun build(): DisableKeyRotationResponse = DisableKeyRotationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
