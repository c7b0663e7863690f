/*
 * Has no properties, so every instance built by invoke or copy is equal to every other and shares
 * one hash code taken from the class.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteConnectorResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteConnectorResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConnectorResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConnectorResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteConnectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Reads nothing from the given instance, because there are no fields to seed.
        @PublishedApi
        internal constructor(x: DeleteConnectorResponse) : this()

        @PublishedApi
        internal fun build(): DeleteConnectorResponse = DeleteConnectorResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
