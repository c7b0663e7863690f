/*
 * Turns a CreateLocationFsxLustre reply from the rpcv2Cbor protocol into either a thrown
 * DataSyncException or fields on a response builder. On the error path, the error envelope is
 * decoded first, and its code picks a member-specific deserializer. On the success path, a CBOR
 * struct is read against OBJ_DESCRIPTOR, and LocationArn is the only field it keeps.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreResponse
import aws.sdk.kotlin.services.datasync.model.DataSyncException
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

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateLocationFsxLustreResponse"))
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun throwCreateLocationFsxLustreError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the bytes already read, and `call` is shadowed with a copy
    // holding it, so every later use sees the body.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    // If the envelope itself cannot be decoded, a generic DataSyncException wraps the cause and is
    // thrown with metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }
    // A code outside the two listed falls back to a generic exception carrying only the envelope's
    // message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, call, payload) as DataSyncException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, call, payload) as DataSyncException
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the payload-bearing response.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeCreateLocationFsxLustreOperationBody(builder: CreateLocationFsxLustreResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops only when findNextFieldIndex returns null. Unknown fields are skipped, so
        // extra fields from the service do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
