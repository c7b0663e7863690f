/*
 * Decodes CreateDataCatalog responses from CBOR, for both success bodies and error bodies. On an
 * error status, throwCreateDataCatalogError parses the rpcv2Cbor error details and picks an
 * exception type by error code. It then attaches metadata taken from the response and throws. On
 * success, deserializeCreateDataCatalogOperationBody walks the top-level struct using the
 * descriptors declared at the top and fills only the DataCatalog field.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.CreateDataCatalogResponse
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
    trait(CborSerialName("CreateDataCatalogResponse"))

    field(DATACATALOG_DESCRIPTOR)
}

internal fun throwCreateDataCatalogError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the payload bytes that were already read. The copied call carries
    // that response to the typed exception deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an rpcv2Cbor error, an AthenaException that wraps the cause
    // is thrown. It gets response metadata but null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Each known code gets its own exception type. Any other code falls back to a generic
    // AthenaException that carries the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so typed and generic errors carry the
    // same response details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateDataCatalogOperationBody(builder: CreateDataCatalogResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the struct. Fields it
        // does not recognise are skipped, so extra server fields do not stop parsing.
        while (true) {
            when (findNextFieldIndex()) {
                DATACATALOG_DESCRIPTOR.index -> builder.dataCatalog = deserializeDataCatalogDocument(deserializer)

                null -> break
                else -> skipValue()
            }
        }
    }
}
