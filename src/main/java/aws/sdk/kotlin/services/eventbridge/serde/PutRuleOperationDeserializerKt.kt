/*
 * Handles both sides of a PutRule reply. throwPutRuleError parses an rpcv2Cbor error body, maps
 * its code to a specific exception deserializer, attaches error metadata and throws.
 * deserializePutRuleOperationBody reads a success body's CBOR map into the response builder,
 * keeping only RuleArn.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.PutRuleResponse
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

internal fun throwPutRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with its payload bytes, so the exception deserializers and the metadata
    // step work from the same body.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that is not a readable rpcv2Cbor error still yields an EventBridgeException,
        // carrying the parse failure as its cause.
        val baseError = EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(baseError, payloadCall.response, null)
        throw baseError
    }

    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, payloadCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidEventPatternException" -> InvalidEventPatternExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ManagedRuleException" -> ManagedRuleExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    setAseErrorMetadata(exception, payloadResponse, errorDetails)
    throw exception
}

private val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutRuleResponse"))
    field(RULEARN_DESCRIPTOR)
}

internal fun deserializePutRuleOperationBody(builder: PutRuleResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // findNextFieldIndex returns RuleArn's index for that key and null once the map is exhausted.
    // Any other key's value is skipped, so extra keys in the body don't stop parsing.
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            RULEARN_DESCRIPTOR.index -> builder.ruleArn = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}
