package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeEntityRecognizerResponse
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

/**
 * Single top-level field of the response; its CBOR key must match the name the service sends.
 */
private val ENTITYRECOGNIZERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EntityRecognizerProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEntityRecognizerResponse"))
    field(ENTITYRECOGNIZERPROPERTIES_DESCRIPTOR)
}

/**
 * Return type Nothing: every path throws, so callers never continue past a failed status.
 */
internal fun throwDescribeEntityRecognizerError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes were already read, so the response is rewrapped with them for the error
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (deserErr: Exception) {
        // Unparseable error body: a generic exception with no error details, keeping the parse
        // failure as its cause.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", deserErr).also { it.setAseErrorMetadata(wrappedCall.response, errorDetails = null) }
    }
    val errorCode = errorDetails.code
    // Only these codes map to modeled exceptions; any other code falls through.
    when (errorCode) {
        "InternalServerException" -> throw (InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "InvalidRequestException" -> throw (InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "TooManyRequestsException" -> throw (TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw (ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        else -> {}
    }

    // Unknown codes still throw, carrying the server's message and parsed details.
    throw ComprehendException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeDescribeEntityRecognizerOperationBody(builder: DescribeEntityRecognizerResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped so that new fields don't break parsing; null marks the end of
        // the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTITYRECOGNIZERPROPERTIES_DESCRIPTOR.index -> builder.entityRecognizerProperties = deserializeEntityRecognizerPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
