/*
 * Builds an InternalServiceException from an error response body; throwGetTagValuesError calls it
 * with the rewrapped call and payload, then attaches error metadata and throws the result. A null
 * payload yields the exception with only builder defaults.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.InternalServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServiceExceptionDeserializer() : HttpDeserializer.NonStreaming<InternalServiceException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): InternalServiceException {
        val response = call.response
        val builder = InternalServiceException.Builder()

        if (payload != null) deserializeInternalServiceExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
