/*
 * Models the DeleteService response, which has no fields, while keeping the same builder, copy and
 * equality shape as the other request and response types.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteServiceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteServiceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteServiceResponse(")
        append(")")
    }

    /**
     * With no fields, every instance hashes to the class's hash and equals any other instance of
     * the same class, so all instances are interchangeable.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteServiceResponse

        return true
    }

    /**
     * The block has nothing to set on this builder, so copy only yields a new instance equal to
     * this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteServiceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteServiceResponse) : this()

        @PublishedApi
        internal fun build(): DeleteServiceResponse = DeleteServiceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
