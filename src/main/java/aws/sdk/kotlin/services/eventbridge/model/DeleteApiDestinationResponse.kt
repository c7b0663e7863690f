/*
 * Models the empty result of deleting an API destination. Instances carry no fields, are created
 * only through the companion's builder block, and all compare equal.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteApiDestinationResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Runs the block on a fresh Builder and then builds. The builder holds nothing, so the
         * block cannot change the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteApiDestinationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteApiDestinationResponse(")
        append(")")
    }

    /**
     * Every instance hashes to the class's hash, which matches equals treating all instances as
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteApiDestinationResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteApiDestinationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteApiDestinationResponse = DeleteApiDestinationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
