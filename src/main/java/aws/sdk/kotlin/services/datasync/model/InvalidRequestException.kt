/*
 * Represents an error that DataSync reports as a client-side rejection of a request, holding two
 * optional codes, datasyncErrorCode and errorCode, next to the message. The private constructor
 * reads every field from a Builder, so new instances come from the companion invoke or from copy,
 * which first loads the Builder with this instance's values. The init block tags the metadata as a
 * Client error, and toString, hashCode and equals each walk the same three values in the same
 * order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Client-side error reported by DataSync for a rejected request.
 */
public class InvalidRequestException private constructor(builder: Builder) : DataSyncException(builder.message) {
    /**
     * The error code of the specific request failure.
     */
    public val datasyncErrorCode: kotlin.String? = builder.datasyncErrorCode

    /**
     * The error code of the failure.
     */
    public val errorCode: kotlin.String? = builder.errorCode

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.InvalidRequestException = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("InvalidRequestException(")
        append("datasyncErrorCode=$datasyncErrorCode,")
        append("errorCode=$errorCode,")
        append("message=$message")
        append(")")
    }

    /**
     * Folds the three values in order, multiplying by 31 before each addition; for example, with
     * only errorCode set to a string whose hash is 7, the result is (31*0+7)*31+0 = 217.
     */
    override fun hashCode(): kotlin.Int {
        var result = datasyncErrorCode?.hashCode() ?: 0
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    /**
     * An exact class match is required, then the three values are compared one by one, and the
     * first difference returns false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as aws.sdk.kotlin.services.datasync.model.InvalidRequestException
        
        if (datasyncErrorCode != other.datasyncErrorCode) return false
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
       
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.InvalidRequestException = Builder(this).apply(block).build()

    /**
     * DSL builder for [InvalidRequestException]
     */
    @SdkDsl
    public class Builder {
        /**
         * The error code of the specific request failure.
         */
        public var datasyncErrorCode: kotlin.String? = null

        /**
         * The error code of the failure.
         */
        public var errorCode: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all three values so that copy starts from the current state and only the fields
        // set in its block differ.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.InvalidRequestException) : this() {
            this.datasyncErrorCode = x.datasyncErrorCode
            this.errorCode = x.errorCode
            this.message = x.message
        }

        /**
         * Build an immutable [InvalidRequestException] instance
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.InvalidRequestException = aws.sdk.kotlin.services.datasync.model.InvalidRequestException(this)

        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
