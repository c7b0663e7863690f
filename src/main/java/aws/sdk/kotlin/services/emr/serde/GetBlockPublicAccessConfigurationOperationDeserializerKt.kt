/*
 * Handles both outcomes of a GetBlockPublicAccessConfiguration response. A successful body is a
 * CBOR struct holding two nested structs, the configuration and its metadata, and each is read by
 * its own document deserializer through the shared deserializer. For an error, the code is parsed
 * first. Two codes are routed to dedicated exception deserializers, and every other code becomes a
 * plain EmrException. In every case, error metadata from the response is set before the exception
 * is thrown.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationResponse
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

private val BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BlockPublicAccessConfiguration"))

private val BLOCKPUBLICACCESSCONFIGURATIONMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BlockPublicAccessConfigurationMetadata"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetBlockPublicAccessConfigurationResponse"))
    field(BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR)
    field(BLOCKPUBLICACCESSCONFIGURATIONMETADATA_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw. This includes an error payload that cannot
 * be parsed, which yields an EmrException with the parse failure as its cause and no parsed
 * metadata.
 */
internal fun throwGetBlockPublicAccessConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val baseErrorMessage = "Failed to parse response as 'rpcv2Cbor' error"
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

    // For example, an InvalidRequestException code is rebuilt from the same payload by its own
    // deserializer. An unlisted code falls through to EmrException with only the parsed message.
    val err = when (parsed.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(parsed.message)
    }

    // Applies to whichever branch produced err, so dedicated and generic exceptions carry the same
    // response metadata.
    err.setAseErrorMetadata(wrappedResponse, parsed)
    throw err
}

internal fun deserializeGetBlockPublicAccessConfigurationOperationBody(builder: GetBlockPublicAccessConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The two keys may arrive in either order. Unmatched keys are skipped, and a null
            // index ends the loop.
            when (findNextFieldIndex()) {
                BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR.index -> builder.blockPublicAccessConfiguration = deserializeBlockPublicAccessConfigurationDocument(deserializer)
                BLOCKPUBLICACCESSCONFIGURATIONMETADATA_DESCRIPTOR.index -> builder.blockPublicAccessConfigurationMetadata = deserializeBlockPublicAccessConfigurationMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
