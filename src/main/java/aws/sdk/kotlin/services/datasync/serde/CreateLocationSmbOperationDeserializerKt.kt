/*
 * Handles the CBOR side of CreateLocationSmb replies. Error replies go through
 * throwCreateLocationSmbError, which decodes the rpcv2Cbor error code and message, maps the two
 * known codes to typed exception deserializers and throws the result. Successful bodies are read
 * into the response builder by deserializeCreateLocationSmbOperationBody, keyed by OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbResponse
import aws.sdk.kotlin.services.datasync.model.DataSyncException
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

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationSmbResponse"))
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun throwCreateLocationSmbError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val callWithBody = call.copy(
        response = call.response.withPayload(payload),
    )
    // A payload that is not a readable error body, such as truncated CBOR, becomes a
    // DataSyncException that wraps the cause and is still tagged with the response.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(callWithBody.response)
        throw err
    }
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and fallback errors both carry
    // the parsed error details and the response.
    ex.setAseErrorMetadata(callWithBody.response, errorDetails)
    throw ex
}

internal fun deserializeCreateLocationSmbOperationBody(builder: CreateLocationSmbResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the map. Keys other
        // than LocationArn are skipped, so extra members in the reply do not stop decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
