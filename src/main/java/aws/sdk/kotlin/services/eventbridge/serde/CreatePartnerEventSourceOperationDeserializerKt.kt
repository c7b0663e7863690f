/*
 * Parses the CBOR body of a partner event source creation into a response builder and turns failed
 * calls into typed exceptions. On success only EventSourceArn is read. On failure the error code
 * is decoded first, and the same payload is then handed to the matching per-error deserializer;
 * this path always ends in a throw.
 */
@file:JvmName("CreatePartnerEventSourceOperationDeserializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreatePartnerEventSourceResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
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

private val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreatePartnerEventSourceResponse"))
    field(EVENTSOURCEARN_DESCRIPTOR)
}

internal fun deserializeCreatePartnerEventSourceOperationBody(builder: CreatePartnerEventSourceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the map; keys other
        // than EventSourceArn are skipped, so extra fields in the response do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTSOURCEARN_DESCRIPTOR.index -> builder.eventSourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwCreatePartnerEventSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // Attaching the payload to a copied call lets the per-error deserializers re-read the same
        // bytes.
        val response = call.response.withPayload(payload)
        val correctedCall = call.copy(response = response)

        val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // If the body is not a readable error, a generic exception is thrown with the parse
            // failure as its cause, and its metadata comes from the response alone because no
            // error details exist.
            throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
                setAseErrorMetadata(it, correctedCall.response, null)
            }
        }

        // The error code selects the exception type. For example, "LimitExceededException"
        // produces the limit-specific exception, while an unknown code falls back to a generic
        // exception carrying the server's message.
        val exception = when (errorDetails.code) {
            "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, correctedCall, payload)
            "InternalException" -> InternalExceptionDeserializer().deserialize(context, correctedCall, payload)
            "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, correctedCall, payload)
            "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, correctedCall, payload)
            "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, correctedCall, payload)
            else -> EventBridgeException(errorDetails.message)
        }

        setAseErrorMetadata(exception, response, errorDetails)
        throw exception
}
