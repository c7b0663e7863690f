/*
 * Turns a TestEventPattern HTTP response into a TestEventPatternResponse. A non-success status
 * goes to throwTestEventPatternError first. Otherwise any body bytes are decoded into a builder,
 * which then gets correctErrors and is built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.sdk.kotlin.services.eventbridge.model.TestEventPatternResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

public class TestEventPatternOperationDeserializer : HttpDeserializer.NonStreaming<TestEventPatternResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TestEventPatternResponse {
        if (!call.response.status.isSuccess()) { throwTestEventPatternError(context, call, payload) }
        val builder = TestEventPatternResponse.Builder()
        // A null payload skips body decoding, so the response sets no fields on the builder.
        if (payload != null) {
            deserializeTestEventPatternOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP response of the TestEventPattern call into a TestEventPatternResponse, or throws
 * when the status is not a success. On success the CBOR payload is read field by field into a
 * builder, keeping only the boolean "Result". On failure the payload is parsed as an rpcv2Cbor
 * error, and its code picks a specific exception deserializer. Both paths use the descriptors
 * declared at the top of the file.
 */
/**
 * Result is the only field declared for the response struct, so its index is the one the read loop
 * matches, and every other key is skipped.
 */
private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Result"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestEventPatternResponse"))
    field(RESULT_DESCRIPTOR)
}

private fun throwTestEventPatternError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val rawResponse = call.response.withPayload(payload)
    val serviceCall = call.copy(response = rawResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // Re-throw with an exception indicating we were unable to even parse the error payload
        val err = EventBridgeException(message = "Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        setAseErrorMetadata(err, serviceCall.response, null)
        throw err
    }

    // Codes not listed here fall back to a generic EventBridgeException that carries only the
    // parsed message.
    val err = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, serviceCall, payload)
        "InvalidEventPatternException" -> InvalidEventPatternExceptionDeserializer().deserialize(context, serviceCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so the specific and the generic branches
    // both carry the raw response and the error details.
    setAseErrorMetadata(err, rawResponse, errorDetails)
    throw err
}

private fun deserializeTestEventPatternOperationBody(builder: TestEventPatternResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // findNextFieldIndex returns null once the map is used up, which ends the loop. Unknown keys
    // from the service are skipped rather than failing the parse.
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            RESULT_DESCRIPTOR.index -> builder.result = iterator.deserializeBoolean()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
}
