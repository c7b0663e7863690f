/*
 * Holds a single optional operationId in an immutable object, built through Builder by the
 * companion invoke or by copy. Equality, hashing and the text form use only that field.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterInstanceResponse private constructor(builder: Builder) {
    public val operationId: String? = builder.operationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterInstanceResponse = Builder().apply(block).build()
    }

    /**
     * Without an id, this prints RegisterInstanceResponse(operationId=null).
     */
    override fun toString(): String = buildString {
        append("RegisterInstanceResponse(")
        append("operationId=$operationId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is operationId's hash, or 0 when it is null.
        var result = operationId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterInstanceResponse

        if (operationId != other.operationId) return false

        return true
    }

    /**
     * Copies operationId into a new Builder before the block runs, so an empty block yields an
     * equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): RegisterInstanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var operationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterInstanceResponse) : this() {
            this.operationId = x.operationId
        }

        @PublishedApi
        internal fun build(): RegisterInstanceResponse = RegisterInstanceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
