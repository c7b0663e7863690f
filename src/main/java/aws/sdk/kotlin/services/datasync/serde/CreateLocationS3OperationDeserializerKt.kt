/*
 * Turns a CreateLocationS3 reply in rpcv2Cbor form into either a thrown exception or a filled
 * response builder. For a failure, throwCreateLocationS3Error reads the error code from the CBOR
 * payload and picks a matching exception deserializer. For a success,
 * deserializeCreateLocationS3OperationBody walks the CBOR map using OBJ_DESCRIPTOR, whose only
 * field is LocationArn.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Response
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
    trait(CborSerialName("CreateLocationS3Response"))
    field(LOCATIONARN_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path ends in a throw. If the payload cannot be parsed
 * as an error at all, a generic DataSyncException that carries the parse failure is thrown
 * instead.
 */
internal fun throwCreateLocationS3Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the raw payload as the response body, so the typed deserializers and the
    // error metadata see the same bytes that are parsed here.
    val callWithBody = call.copy(
        response = call.response.withPayload(payload),
    )
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(callWithBody.response)
        throw err
    }
    // Any code outside these two, or a missing one, falls back to a plain DataSyncException built
    // from the server's message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    ex.setAseErrorMetadata(callWithBody.response, errorDetails)
    throw ex
}

internal fun deserializeCreateLocationS3OperationBody(builder: CreateLocationS3Response.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
