/*
 * Turns the HTTP response of the EventBridge UpdateEventBus call into an UpdateEventBusResponse,
 * or into a thrown exception when the status is not a success. A successful body is read as CBOR
 * by matching each map key against the field descriptors registered in OBJ_DESCRIPTOR and copying
 * the value into the response builder. A failed call is handed to throwUpdateEventBusError, which
 * reads the error code and picks a modeled exception deserializer for it. Otherwise it falls back
 * to a generic EventBridgeException.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.UpdateEventBusResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class UpdateEventBusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEventBusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEventBusResponse {
        // throwUpdateEventBusError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwUpdateEventBusError(context, call, payload)
        }
        val builder = UpdateEventBusResponse.Builder()
        // A null payload is not an error: it yields a response with every field left unset.
        if (payload != null) {
            deserializeUpdateEventBusOperationBody(builder, payload)
        }
        return builder.build()
    }
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val DEADLETTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeadLetterConfig"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))

private val LOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LogConfig"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * Only descriptors registered here can be matched by findNextFieldIndex, so a field left out of
 * this list would be skipped, not read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateEventBusResponse"))
    field(ARN_DESCRIPTOR)
    field(DEADLETTERCONFIG_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(LOGCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

private fun deserializeUpdateEventBusOperationBody(builder: UpdateEventBusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads map entries until findNextFieldIndex returns null at the end of the struct. Keys
        // with no matching descriptor go to skipValue, so extra fields in the response do not
        // break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                // Nested structs are read by their own helpers on the same deserializer, which
                // continues from the current position.
                DEADLETTERCONFIG_DESCRIPTOR.index -> builder.deadLetterConfig = deserializeDeadLetterConfigDocument(deserializer)

                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()

                KMSKEYIDENTIFIER_DESCRIPTOR.index -> builder.kmsKeyIdentifier = deserializeString()

                LOGCONFIG_DESCRIPTOR.index -> builder.logConfig = deserializeLogConfigDocument(deserializer)

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private fun throwUpdateEventBusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The buffered payload is put back on a copy of the call, so the exception deserializers and
    // the error metadata get a response with a readable body.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the body cannot be parsed as an rpcv2Cbor error, the parse exception is wrapped, and the
    // metadata is set without error details because no code or message is available.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Map known error codes to their modeled exceptions
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val deserializer = ConcurrentModificationExceptionDeserializer()
            val ex = deserializer.deserialize(context, errorCall, payload) as EventBridgeException
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        "InternalException" -> {
            val deserializer = InternalExceptionDeserializer()
            val ex = deserializer.deserialize(context, errorCall, payload) as EventBridgeException
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        "OperationDisabledException" -> {
            val deserializer = OperationDisabledExceptionDeserializer()
            val ex = deserializer.deserialize(context, errorCall, payload) as EventBridgeException
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val ex = deserializer.deserialize(context, errorCall, payload) as EventBridgeException
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
    }
    // Any other code, including an unrecognized one, becomes a plain EventBridgeException carrying
    // the server's message.
    val ex = EventBridgeException(errorDetails.message)
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
