/*
 * Models a response with no fields while exposing the same invoke, copy and Builder entry points
 * as the models that carry data, so callers use one pattern.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateKeyDescriptionResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateKeyDescriptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateKeyDescriptionResponse(")
        append(")")
    }

    /**
     * With no fields, all instances share the class's hash, and equals below returns true for any
     * two instances of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateKeyDescriptionResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateKeyDescriptionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is no state to copy, so this simply delegates to the empty constructor.
        @PublishedApi
        internal constructor(x: UpdateKeyDescriptionResponse) : this()

        @PublishedApi
        internal fun build(): UpdateKeyDescriptionResponse = UpdateKeyDescriptionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
