/*
 * Decodes rpcv2Cbor responses for CountOpenWorkflowExecutions. An error payload is turned into a
 * thrown SwfException, and a successful payload fills a response builder with its count and
 * truncated values. The field descriptors give the CBOR keys that the reader matches against.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountOpenWorkflowExecutionsResponse
import aws.sdk.kotlin.services.swf.model.SwfException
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

private val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("count"))

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("truncated"))

/**
 * The field indexes compared in the read loop below are assigned by registering the fields here,
 * so every field read must be listed.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("CountOpenWorkflowExecutionsResponse"))
    field(COUNT_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

internal fun throwCountOpenWorkflowExecutionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so it is attached to the response again; error
    // deserializers and error metadata can then read the body.
    val receiveResponse = call.response.withPayload(payload)
    val callWithResponse = call.copy(response = receiveResponse)

    val errors = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val wrapper = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        wrapper.setAseErrorMetadata(callWithResponse.response, null)
        throw wrapper
    }
    val errorCode = errors.code
    val errorDetails = errors

    // Only the two modelled fault codes get their own exception types. Any other code, including
    // an unrecognised one, becomes a plain SwfException carrying the decoded message.
    val ex: SwfException = when (errorCode) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, callWithResponse, payload) as SwfException
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, callWithResponse, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }

    ex.setAseErrorMetadata(receiveResponse, errorDetails)
    throw ex
}

internal fun deserializeCountOpenWorkflowExecutionsOperationBody(builder: CountOpenWorkflowExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map. Unknown keys
        // are skipped, and fields that are missing leave the builder's values unchanged.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
