/*
 * Decodes list-databases replies in CBOR. throwListDatabasesError turns an error payload into a
 * typed AthenaException and throws it. deserializeListDatabasesOperationBody fills a response
 * builder from a success payload. Keys are matched by the descriptors' CBOR names.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.Database
import aws.sdk.kotlin.services.athena.model.ListDatabasesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATABASELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DatabaseList"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDatabasesResponse"))
    field(DATABASELIST_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Every path ends in a throw, so the return type is Nothing.
 */
internal fun throwListDatabasesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is wrapped back into the response and call so that the typed deserializers below
    // read these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed as rpcv2Cbor, a generic AthenaException is thrown instead.
    // It carries the parse failure as its cause, and no error details go to its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code picks the deserializer: "MetadataException" yields a MetadataException, and
    // any unknown code falls back to a plain AthenaException with the parsed message.
    val ex = when {
        errorDetails.code == "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        errorDetails.code == "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        errorDetails.code == "MetadataException" -> MetadataExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        else -> AthenaException(errorDetails.message)
    }
    // Every branch, the fallback too, gets the response and the parsed details as metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListDatabasesOperationBody(builder: ListDatabasesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the matching descriptor's index for each key. It gives null at
        // the end of the map, which leaves the loop. Unknown keys go to the else branch and are
        // skipped.
        loop@while(true) {
            when (findNextFieldIndex()) {
                DATABASELIST_DESCRIPTOR.index -> builder.databaseList =
                    deserializer.deserializeList(DATABASELIST_DESCRIPTOR) {
                        val col0 = mutableListOf<Database>()
                        while (hasNextElement()) {
                            // A null element makes decoding fail, so databaseList never holds
                            // nulls.
                            val el0 = if (nextHasValue()) { deserializeDatabaseDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'DatabaseList'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
