/*
 * Turns the HTTP response of a PutTargets call into a PutTargetsResponse, or throws. deserialize
 * checks the status first. On failure, throwPutTargetsError reads the error code from the CBOR
 * payload and hands the call to the matching exception deserializer. On success,
 * deserializePutTargetsOperationBody reads the body field by field into a builder. The file's
 * descriptors drive both the struct read and the field-index matching.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.PutTargetsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class PutTargetsOperationDeserializer : HttpDeserializer.NonStreaming<PutTargetsResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutTargetsResponse {
        // throwPutTargetsError returns Nothing, so none of the code below runs for a non-success
        // status.
        if (!call.response.status.isSuccess()) throwPutTargetsError(context, call, payload)
        val builder = PutTargetsResponse.Builder()
        // A null payload is not an error: the response is built with every field left at the
        // builder's defaults.
        if (payload != null)
            deserializePutTargetsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
/**
 * findNextFieldIndex reports fields by these descriptors' index values, and the when below matches
 * on them.
 */
private val FAILEDENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedEntries"))
private val FAILEDENTRYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailedEntryCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutTargetsResponse"))
    field(FAILEDENTRIES_DESCRIPTOR)
    field(FAILEDENTRYCOUNT_DESCRIPTOR)
}
internal fun throwPutTargetsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Reattaches the already-read bytes to a copy of the response, so the exception deserializers
    // and the metadata step get a response that still carries the body.
    val populatedResponse = call.response.withPayload(payload)
    val populatedCall = call.copy(response = populatedResponse)
    // If the payload cannot be parsed as an rpcv2Cbor error, the parse failure becomes the cause
    // of a generic EventBridgeException. Metadata comes from the response alone, with no error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val errorMessage = "Failed to parse response as 'rpcv2Cbor' error"
        throw EventBridgeException(errorMessage, ex).also {
            setAseErrorMetadata(it, populatedCall.response, null)
        }
    }
    // Codes must match exactly. For example, "InternalException" goes to
    // InternalExceptionDeserializer, while any unlisted code becomes a plain EventBridgeException
    // carrying only the parsed message.
    val exception  = when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            ConcurrentModificationExceptionDeserializer().deserialize(context, populatedCall, payload) as EventBridgeException
        }
        "InternalException" -> {
            InternalExceptionDeserializer().deserialize(context, populatedCall, payload) as EventBridgeException
        }
        "LimitExceededException" -> {
            LimitExceededExceptionDeserializer().deserialize(context, populatedCall, payload) as EventBridgeException
        }
        "ManagedRuleException" -> {
            ManagedRuleExceptionDeserializer().deserialize(context, populatedCall, payload) as EventBridgeException
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, populatedCall, payload) as EventBridgeException
        }
        else -> EventBridgeException(errorDetails.message)
    }
    // Runs for every branch, including the generic fallback, so each thrown exception carries the
    // response and error details.
    setAseErrorMetadata(exception, populatedResponse, errorDetails)
    throw exception
}

internal fun deserializePutTargetsOperationBody(builder: PutTargetsResponse.Builder, payload: ByteArray, ) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the payload presents them. Unknown keys are skipped,
        // so extra fields do not stop the read. A null index means the struct has ended.
        loop@while(true) {
            when (findNextFieldIndex()) {
                FAILEDENTRIES_DESCRIPTOR.index -> {
                    // The list is rebuilt from scratch and assigned whole to the builder.
                    builder.failedEntries = buildList {
                        deserializer.deserializeList(FAILEDENTRIES_DESCRIPTOR)  {
                            while(hasNextElement()) {
                                // A null element inside FailedEntries aborts the whole read with
                                // DeserializationException instead of being added or skipped.
                                val item = if (nextHasValue()) deserializePutTargetsResultEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'FailedEntries'.")
                                add(item)
                            }
                        }
                    }
                }
                FAILEDENTRYCOUNT_DESCRIPTOR.index -> {
                    val __v = deserializeInt()
                    builder.failedEntryCount = __v
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
