/*
 * Turns a GetDatabase reply in RPC v2 CBOR into either a thrown exception or a filled response
 * builder. Error bodies are parsed once for a code and message, and modeled codes are then rebuilt
 * by their own deserializers from the same bytes. Every thrown exception gets error metadata from
 * the wrapped response. Successful bodies are read field by field, and only Database is kept.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetDatabaseResponse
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

private val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Database"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetDatabaseResponse"))
    field(DATABASE_DESCRIPTOR)
}

internal fun throwGetDatabaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload arrives separately from the call, so the response is wrapped with it and the
    // call is copied. This lets the per-code deserializers read the bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // MetadataException is mapped here as well, unlike in the GetDataCatalog error path. Each
    // matched branch throws, and any other code falls out of the when to the generic exception
    // below.
    when (errorDetails.code) {
        "InternalServerException" -> {
          val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
          ex.setAseErrorMetadata(wrappedResponse, errorDetails)
          throw ex
        }
        "InvalidRequestException" -> {
          val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
          ex.setAseErrorMetadata(wrappedResponse, errorDetails)
          throw ex
        }
        "MetadataException" -> {
          val ex = MetadataExceptionDeserializer().deserialize(context, wrappedCall, payload)
          ex.setAseErrorMetadata(wrappedResponse, errorDetails)
          throw ex
        }
    }

    val ex =  AthenaException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}


internal fun deserializeGetDatabaseOperationBody(builder: GetDatabaseResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Any key other than Database is skipped with skipValue, and the loop ends when
                // findNextFieldIndex returns null at the end of the map.
                DATABASE_DESCRIPTOR.index -> builder.database = deserializeDatabaseDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
