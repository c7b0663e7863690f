/*
 * Models an empty result that carries no fields, so every instance prints as
 * DeletePartnerEventSourceResponse() and equals any other instance of the class.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePartnerEventSourceResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePartnerEventSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePartnerEventSourceResponse(")
        append(")")
    }

    /**
     * Hashing the class object gives all instances one shared hash. That matches equals, which
     * treats any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePartnerEventSourceResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeletePartnerEventSourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeletePartnerEventSourceResponse) : this()

        @PublishedApi
        internal fun build(): DeletePartnerEventSourceResponse = DeletePartnerEventSourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
