/*
 * Reads CreateLocationFsxWindows responses in RPC v2 CBOR. One function turns an error response
 * into a thrown exception. The other copies the LocationArn field of a success body into the
 * response builder. Both rely on the descriptors below, which name the CBOR keys the deserializer
 * matches.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxWindowsResponse
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.ExperimentalApi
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

private val LOCATIONARN_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationFsxWindowsResponse"))
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun throwCreateLocationFsxWindowsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied call, so the modeled error deserializers that receive
    // payloadCall get the same body bytes.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic DataSyncException carrying the
        // cause is thrown, with metadata taken from the response but no error details.
        val e = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(payloadCall.response, null)
        throw e
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val errorException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata comes from the parsed details, so the code and message stay attached whichever
    // exception the when chose.
    errorException.setAseErrorMetadata(payloadResponse, errorDetails)
    throw errorException
}

@OptIn(ExperimentalApi::class)
internal fun deserializeCreateLocationFsxWindowsOperationBody(builder: CreateLocationFsxWindowsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the struct's end. For example, a
        // body holding LocationArn plus one unlisted key sets locationArn and skips the other
        // value, so unknown fields do not stop parsing.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
