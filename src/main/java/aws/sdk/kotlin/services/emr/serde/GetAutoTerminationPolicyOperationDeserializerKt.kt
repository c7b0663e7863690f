/*
 * Turns a GetAutoTerminationPolicy HTTP response into either a filled response builder or a thrown
 * exception. A successful CBOR body is read as a struct whose one known key,
 * AutoTerminationPolicy, goes to its own document deserializer. An error payload is parsed for a
 * code and message and rethrown as EmrException with the response attached as metadata.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyResponse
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

private val AUTOTERMINATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AutoTerminationPolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAutoTerminationPolicyResponse"))
    field(AUTOTERMINATIONPOLICY_DESCRIPTOR)
}

internal fun throwGetAutoTerminationPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val baseErrorMessage = "Failed to parse response as 'rpcv2Cbor' error"
    // The payload has already been read, so it is attached to a copy of the response, letting the
    // exception metadata refer to the same bytes that were parsed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = (call.copy(response = wrappedResponse))
    val parsed = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // an unparsable error payload becomes a generic service exception
        val e = EmrException(baseErrorMessage, ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // No error codes map to specific types here, so every parsed code becomes an EmrException
    // carrying the parsed message.
    val err = when (parsed.code) {
        else -> EmrException(parsed.message)
    }

    err.setAseErrorMetadata(wrappedResponse, parsed)
    throw err
}

internal fun deserializeGetAutoTerminationPolicyOperationBody(builder: GetAutoTerminationPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader consumes the whole
                // AutoTerminationPolicy value before the next key is sought.
                AUTOTERMINATIONPOLICY_DESCRIPTOR.index -> builder.autoTerminationPolicy = deserializeAutoTerminationPolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
