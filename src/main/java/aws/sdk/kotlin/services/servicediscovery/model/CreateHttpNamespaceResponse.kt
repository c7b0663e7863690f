package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

@Suppress("unused")
class CreateHttpNamespaceResponse private constructor(builder: Builder) {
    /**
     * A value that you can use to determine whether the request completed successfully. To get the status of the
     * operation, see [GetOperation].
     */
    val operationId: String? = builder.operationId

    override fun toString(): String = buildString {
        append("CreateHttpNamespaceResponse(")
        append("operationId=$operationId")
        append(")")
    }

    /**
     * A null operationId hashes to 0, which matches equals treating two null ids as equal.
     */
    override fun hashCode(): Int {
        var result = operationId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateHttpNamespaceResponse

        if (operationId != other.operationId) return false

        return true
    }

    /**
     * With the default empty block, the result is a distinct instance that equals this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateHttpNamespaceResponse = Builder(this).apply(block).build()

    @Suppress("NAME_SHADOWING")
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateHttpNamespaceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * A value that you can use to determine whether the request completed successfully. To get the status of the
         * operation, see [GetOperation].
         */
        var operationId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the only field, so the built response equals the source.
         */
        @PublishedApi
        internal constructor(x: CreateHttpNamespaceResponse) : this() {
            this.operationId = x.operationId
        }

        @PublishedApi
        internal fun build(): CreateHttpNamespaceResponse = CreateHttpNamespaceResponse(this)

        /**
         * Returns the builder untouched; operationId may still be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
