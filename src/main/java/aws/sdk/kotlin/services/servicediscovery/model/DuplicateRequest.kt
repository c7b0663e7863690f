/*
 * Defines an exception for a duplicate request, built like the model values and thrown as a
 * ServiceDiscoveryException. It carries the id of the duplicate operation. Its message is handed
 * to the superclass constructor and read back from there.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * message is fixed when the exception is built. copy therefore creates a new exception rather than
 * altering this one.
 */
public class DuplicateRequest private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    public val duplicateOperationId: String? = builder.duplicateOperationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DuplicateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DuplicateRequest(")
        append("duplicateOperationId=$duplicateOperationId,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = duplicateOperationId?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality compares only duplicateOperationId and message. Two exceptions with the same values
     * are equal even when their stack traces differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DuplicateRequest

        if (duplicateOperationId != other.duplicateOperationId) return false
        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DuplicateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var duplicateOperationId: String? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DuplicateRequest) : this() {
            this.duplicateOperationId = x.duplicateOperationId
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DuplicateRequest = DuplicateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
