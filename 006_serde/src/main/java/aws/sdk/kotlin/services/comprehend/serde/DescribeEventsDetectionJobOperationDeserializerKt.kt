package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeEventsDetectionJobResponse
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
 * Single top-level response field, matched by its CBOR key.
 */
private val EVENTSDETECTIONJOBPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EventsDetectionJobProperties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEventsDetectionJobResponse"))
    field(EVENTSDETECTIONJOBPROPERTIES_DESCRIPTOR)
}

/**
 * Every path throws; the Nothing return type lets the caller treat a failed status as terminal.
 */
internal fun throwDescribeEventsDetectionJobError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload was consumed earlier, so the response is rewrapped with those bytes for the
    // exception deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (deserErr: Exception) {
        // An unparseable error body yields a generic exception without details; the cause keeps
        // the parse error.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", deserErr).also { it.setAseErrorMetadata(wrappedCall.response, errorDetails = null) }
    }
    val errorCode = errorDetails.code
    // Only these codes become modeled exceptions, and JobNotFoundException replaces the resource
    // variant used elsewhere.
    when (errorCode) {
        "InternalServerException" -> throw (InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "InvalidRequestException" -> throw (InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "TooManyRequestsException" -> throw (TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "JobNotFoundException" -> throw (JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        else -> {}
    }

    // Any unrecognized code still throws, with the server message and whatever details were
    // parsed.
    throw ComprehendException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeDescribeEventsDetectionJobOperationBody(builder: DescribeEventsDetectionJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped; null from findNextFieldIndex ends the loop at the struct's
        // close.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTSDETECTIONJOBPROPERTIES_DESCRIPTOR.index -> builder.eventsDetectionJobProperties = deserializeEventsDetectionJobPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
