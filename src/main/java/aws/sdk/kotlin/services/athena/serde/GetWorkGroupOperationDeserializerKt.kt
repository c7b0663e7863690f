/*
 * Reads the CBOR parts of a GetWorkGroup reply: throwGetWorkGroupError maps a failed reply to its
 * modeled exception, and deserializeGetWorkGroupOperationBody fills the response builder from a
 * successful one.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetWorkGroupResponse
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

/**
 * Never returns a value, as the Nothing return type requires, and every path through it ends in a
 * throw.
 */
internal fun throwGetWorkGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is bound into a copied call so that the code-specific deserializers and
    // setAseErrorMetadata all read the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be read as an rpcv2Cbor error still becomes an AthenaException, with
        // the parse failure as its cause and null error details.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only two codes get modeled exceptions here, so a code such as "TooManyRequestsException" is
    // unlisted and becomes a plain AthenaException carrying the reply's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    // Runs for whichever exception the branch chose, attaching the wrapped response and the parsed
    // error details before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("WorkGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetWorkGroupResponse"))
    field(WORKGROUP_DESCRIPTOR)
}

internal fun deserializeGetWorkGroupOperationBody(builder: GetWorkGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // WorkGroup is a nested struct, so deserializeWorkGroupDocument reads its value
                // from this same deserializer at the current position before the loop asks for the
                // next key.
                WORKGROUP_DESCRIPTOR.index -> builder.workGroup = deserializeWorkGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
