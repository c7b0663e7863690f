/*
 * Builds and represents an error that DataSync reports as server-side, carrying an optional error
 * code alongside the exception message. Instances are made only through the Builder, either by the
 * companion invoke with a DSL block or by copy, which seeds a Builder from an existing instance
 * before applying changes. Equality, hashing and the string form all use errorCode and message
 * together.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Server-side error reported by DataSync.
 */
public class InternalException private constructor(builder: Builder) : DataSyncException(builder.message) {
    /**
     * The error code for the specific exception.
     */
    public val errorCode: kotlin.String? = builder.errorCode

    /**
     * Runs at construction so every instance carries the Server error type in its metadata, which
     * callers can read to tell server faults apart from rejected requests.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.InternalException = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("InternalException(")
        append("errorCode=$errorCode,")
        append("message=$message")
        append(")")
    }

    /**
     * Combines the two fields in declaration order with the usual 31 multiplier; a null field
     * contributes 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as aws.sdk.kotlin.services.datasync.model.InternalException
        
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
       
        return true
    }

    /**
     * With the default empty block this yields a new instance equal to the original.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.InternalException = Builder(this).apply(block).build()

    /**
     * DSL builder for [InternalException]
     */
    @SdkDsl
    public class Builder {
        /**
         * The error code for the specific exception.
         */
        public var errorCode: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.InternalException) : this() {
            this.errorCode = x.errorCode
            this.message = x.message
        }

        /**
         * Build an immutable [InternalException] instance
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.InternalException = aws.sdk.kotlin.services.datasync.model.InternalException(this)

        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
