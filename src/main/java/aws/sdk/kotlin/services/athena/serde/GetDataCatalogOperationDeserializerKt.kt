/*
 * Turns a GetDataCatalog reply in RPC v2 CBOR into either a thrown exception or a filled response
 * builder. On the error path, the payload is parsed once for a code and message, and then the same
 * bytes go to a per-code exception deserializer. On the success path, the CBOR map is walked with
 * the descriptors below, and only the DataCatalog field is kept.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetDataCatalogResponse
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

private val DATACATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DataCatalog"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetDataCatalogResponse"))
    field(DATACATALOG_DESCRIPTOR)
}

internal fun throwGetDataCatalogError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a CBOR error, a generic AthenaException is thrown instead.
    // It wraps the cause and carries response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Any code other than the two listed, including an unknown one, falls back to a plain
    // AthenaException carrying the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else ->  AthenaException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}


internal fun deserializeGetDataCatalogOperationBody(builder: GetDataCatalogResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the map, and
        // unrecognised keys are skipped rather than failing the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATACATALOG_DESCRIPTOR.index -> builder.dataCatalog = deserializeDataCatalogDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
