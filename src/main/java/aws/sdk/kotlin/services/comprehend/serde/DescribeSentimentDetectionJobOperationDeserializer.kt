/*
 * Turns the HTTP response of the DescribeSentimentDetectionJob call into a
 * DescribeSentimentDetectionJobResponse, or throws an exception. The deserializer class sends a
 * non-success status to throwDescribeSentimentDetectionJobError, which always throws. A success
 * status goes to the body reader. The body has one known field, a nested struct, whose contents
 * are read by deserializeSentimentDetectionJobPropertiesDocument.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Declared as a Struct kind, so the value under this key is a nested map rather than a scalar.
 */
private val SENTIMENTDETECTIONJOBPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SentimentDetectionJobProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeSentimentDetectionJobResponse"))
    field(SENTIMENTDETECTIONJOBPROPERTIES_DESCRIPTOR)
}

internal fun throwDescribeSentimentDetectionJobError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Gives the per-error deserializers and the metadata a call whose response body is these
    // payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that does not parse as an rpcv2Cbor error becomes a generic ComprehendException
    // wrapping the cause, with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Four codes map to their own exception types, including TooManyRequestsException and
    // JobNotFoundException. Any other code gives a plain ComprehendException with the parsed
    // message, and each result gets the same metadata.
    throw when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { ex ->
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also { ex ->
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload).also { ex ->
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "JobNotFoundException" -> JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { ex ->
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        else -> ComprehendException(errorDetails.message)
            .also { ex -> ex.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
}

internal fun deserializeDescribeSentimentDetectionJobOperationBody(
    builder: DescribeSentimentDetectionJobResponse.Builder,
    payload: ByteArray
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is handed to the nested reader, so it carries on at the
                // current position in the CBOR stream.
                SENTIMENTDETECTIONJOBPROPERTIES_DESCRIPTOR.index -> builder.sentimentDetectionJobProperties = deserializeSentimentDetectionJobPropertiesDocument(deserializer)
                // Null marks the end of the struct; keys that match no descriptor are skipped by
                // the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeSentimentDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSentimentDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSentimentDetectionJobResponse {
        if (!call.response.status.isSuccess()) throwDescribeSentimentDetectionJobError(context, call, payload)
        val builder = DescribeSentimentDetectionJobResponse.Builder()
        // With a null payload, the properties stay unset in the returned response.
        if (payload != null) deserializeDescribeSentimentDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
