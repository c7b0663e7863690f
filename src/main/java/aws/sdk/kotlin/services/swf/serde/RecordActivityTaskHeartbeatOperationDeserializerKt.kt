/*
 * Handles the CBOR side of the heartbeat reply. One function maps an rpcv2Cbor error body to a
 * typed exception and always throws it. The other walks the reply struct and fills the response
 * builder. Both matching on keys and skipping unknown ones depend on the descriptor table declared
 * here.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RecordActivityTaskHeartbeatResponse
import aws.sdk.kotlin.services.swf.model.SwfException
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

internal fun throwRecordActivityTaskHeartbeatError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val call1 = call.copy(response = response)
    // If the error body itself cannot be parsed, a generic SwfException wrapping the parse failure
    // is thrown. Its metadata comes from the response alone, with no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex1 = SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex1, call1.response, null)
        throw ex1
    }
    // The error code picks the deserializer. Any unrecognised code falls back to a plain
    // SwfException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, call1, payload) as SwfException
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, call1, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }
    // Metadata comes from the response rebuilt around the payload plus the parsed error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
private val CANCELREQUESTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("cancelRequested"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecordActivityTaskHeartbeatResponse"))
    field(CANCELREQUESTED_DESCRIPTOR)
}

internal fun deserializeRecordActivityTaskHeartbeatOperationBody(builder: RecordActivityTaskHeartbeatResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex yields null at the end of the struct. Unknown keys
        // are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                CANCELREQUESTED_DESCRIPTOR.index -> builder.cancelRequested = deserializeBoolean()
                else -> skipValue()
            }
        }
    }
}
