/*
 * Maps GetTableMetadata responses to results or exceptions. throwGetTableMetadataError reads the
 * rpcv2Cbor error code and picks a matching exception deserializer.
 * deserializeGetTableMetadataOperationBody walks the CBOR map by the object descriptor and passes
 * the TableMetadata value to its own deserializer.
 */
@file:JvmName("GetTableMetadataOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetTableMetadataResponse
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

internal fun throwGetTableMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the payload that was already read, so the per-error
    // deserializers and the metadata step can still reach the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be decoded, a generic AthenaException keeps the parse
        // failure as its cause, and its metadata is set from the response alone.
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MetadataException" -> MetadataExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val TABLEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TableMetadata"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetTableMetadataResponse"))
    field(TABLEMETADATA_DESCRIPTOR)
}

internal fun deserializeGetTableMetadataOperationBody(builder: GetTableMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map, which ends the loop. Keys not in
        // the descriptor are skipped, so extra fields do not make parsing fail.
        while (true) {
            when (findNextFieldIndex()) {
                TABLEMETADATA_DESCRIPTOR.index -> builder.tableMetadata = deserializeTableMetadataDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
