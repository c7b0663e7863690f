/*
 * Reads the CBOR reply of DescribeTopicsDetectionJob for both outcomes. On failure, the error
 * routine takes a code out of the payload and throws the matching exception with metadata
 * attached. On success, the body routine walks the struct and stores its one known field on the
 * builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeTopicsDetectionJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TOPICSDETECTIONJOBPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TopicsDetectionJobProperties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeTopicsDetectionJobResponse"))
    field(TOPICSDETECTIONJOBPROPERTIES_DESCRIPTOR)
}

internal fun throwDescribeTopicsDetectionJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call holds the response rebuilt with the payload, so the exception deserializers
    // below read that body rather than the original call's.
    val mutableCall = call.copy(response = response)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be parsed as an rpcv2Cbor error, a generic exception is thrown
        // with the parse failure as its cause and no error details in its metadata.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, mutableCall.response, null)
        }
    }
    // Each listed code maps to its own exception type. Any other code falls back to a
    // ComprehendException carrying the server's message.
    when (errorDetails.code) {
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, mutableCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, mutableCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "TooManyRequestsException" -> throw TooManyRequestsExceptionDeserializer().deserialize(context, mutableCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "JobNotFoundException" -> throw JobNotFoundExceptionDeserializer().deserialize(context, mutableCall, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        else -> throw ComprehendException(errorDetails.message).also { setAseErrorMetadata(it, response, errorDetails) }
    }
}

internal fun deserializeDescribeTopicsDetectionJobOperationBody(builder: DescribeTopicsDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // Loops until findNextFieldIndex returns null at the struct's end. Fields with unknown
            // indexes are skipped, so extra server fields don't stop parsing.
            when (findNextFieldIndex()) {
                TOPICSDETECTIONJOBPROPERTIES_DESCRIPTOR.index -> builder.topicsDetectionJobProperties = deserializeTopicsDetectionJobPropertiesDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
