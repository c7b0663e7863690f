/*
 * Represents a field-free response as an immutable value built through a Builder, either by the
 * companion invoke or by copy. Since it holds no state, every instance equals every other, prints
 * as DeleteUserResponse() and uses the class hash as its hash code.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteUserResponse) : this()

        @PublishedApi
        internal fun build(): DeleteUserResponse = DeleteUserResponse(this)

        // Returns the same builder; there are no fields to adjust.
        internal fun correctErrors(): Builder = this
    }
}
