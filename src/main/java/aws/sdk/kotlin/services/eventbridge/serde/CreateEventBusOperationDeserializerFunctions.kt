/*
 * Handles both outcomes of a CreateEventBus call sent as CBOR. On failure, the payload is parsed
 * into an error code and message. The code selects a matching exception deserializer, and unknown
 * codes become a plain EventBridgeException; error metadata is attached before the throw. On
 * success, the descriptors below drive a field loop that fills the response builder. The JvmName
 * annotation fixes the name of the JVM class that holds these top-level functions.
 */
@file:JvmName("CreateEventBusOperationDeserializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateEventBusResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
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
 * findNextFieldIndex matches against each descriptor's index, which is assigned when the
 * descriptor is registered in OBJ_DESCRIPTOR.
 */
private val DEADLETTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeadLetterConfig"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val EVENTBUSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusArn"))
private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))
private val LOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LogConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateEventBusResponse"))
    field(DEADLETTERCONFIG_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTBUSARN_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(LOGCONFIG_DESCRIPTOR)
}

/**
 * This function only ever exits by throwing, which lets callers treat the call as the end of the
 * failure branch.
 */
internal fun throwCreateEventBusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes that were already read are attached to the response again, so the exception
    // deserializers and the metadata step can read the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the body cannot be read as a CBOR error, it is wrapped with its cause and thrown with
    // metadata built from the response alone, with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Map the error code to its modeled exception; unknown codes fall back to the service exception
    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidStateException" -> InvalidStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // The parsed code and message are attached to whichever exception was chosen, including the
    // fallback.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

/**
 * Fills the builder from the CBOR map. Fields may arrive in any order, and a field that is absent
 * leaves its builder property unchanged.
 */
internal fun deserializeCreateEventBusOperationBody(builder: CreateEventBusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested structs are read by passing the shared deserializer to a document
                // function, which consumes the whole nested map before the loop resumes.
                DEADLETTERCONFIG_DESCRIPTOR.index -> builder.deadLetterConfig = deserializeDeadLetterConfigDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EVENTBUSARN_DESCRIPTOR.index -> builder.eventBusArn = deserializeString()
                KMSKEYIDENTIFIER_DESCRIPTOR.index -> builder.kmsKeyIdentifier = deserializeString()
                LOGCONFIG_DESCRIPTOR.index -> builder.logConfig = deserializeLogConfigDocument(deserializer)
                // A null index marks the end of the map. Keys not registered in OBJ_DESCRIPTOR
                // fall through to skipValue, so an unknown field is discarded rather than causing
                // a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
