/*
 * Immutable response value wrapping one optional Operation, built only through its Builder via the
 * companion invoke or copy. equals and hashCode delegate to the Operation's own, so two responses
 * match exactly when their operations are equal or both null.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOperationResponse private constructor(builder: Builder) {
    public val operation: Operation? = builder.operation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetOperationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOperationResponse(")
        append("operation=$operation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = operation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOperationResponse

        if (operation != other.operation) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetOperationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var operation: Operation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOperationResponse) : this() {
            this.operation = x.operation
        }

        @PublishedApi
        internal fun build(): GetOperationResponse = GetOperationResponse(this)

        // Builds a fresh Operation from the block and replaces any value already set. Fields of an
        // earlier operation are not carried over, so copy { operation { ... } } starts that nested
        // object from scratch.
        public fun operation(block: Operation.Builder.() -> Unit) {
            this.operation = Operation.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
