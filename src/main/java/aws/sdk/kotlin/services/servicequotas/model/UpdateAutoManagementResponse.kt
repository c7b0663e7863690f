/*
 * Models a reply that carries no fields, so every instance is interchangeable. equals accepts any
 * other instance of exactly this class, the hash is that of the class itself, and the text form is
 * the class name followed by empty parentheses.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAutoManagementResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateAutoManagementResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAutoManagementResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAutoManagementResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateAutoManagementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAutoManagementResponse) : this()

        @PublishedApi
        internal fun build(): UpdateAutoManagementResponse = UpdateAutoManagementResponse(this)

        // Returns the builder unchanged, since there are no fields to correct.
        internal fun correctErrors(): Builder = this
    }
}
