/*
 * Reads ListStoredQueries responses encoded as CBOR. Error responses go through
 * throwListStoredQueriesError, which parses the error code and picks an exception type. Successful
 * bodies go through deserializeListStoredQueriesOperationBody, which matches each incoming field
 * against the descriptors in OBJ_DESCRIPTOR and stores it on the response builder. The operation
 * deserializer chooses between the two by HTTP status.
 */
@file:JvmName("ListStoredQueriesOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesResponse
import aws.sdk.kotlin.services.configservice.model.StoredQueryMetadata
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

internal fun throwListStoredQueriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read into a byte array, so it is reattached to a copy of the call;
    // the exception deserializers and the error metadata then see the response together with its
    // body.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, callWithPayload.response, null)
        throw e
    }

    // Only the two listed codes get their own exception types; any other code becomes a
    // ConfigException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(ex, callWithPayload.response, errorDetails)
    throw ex
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val STOREDQUERYMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StoredQueryMetadata"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListStoredQueriesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(STOREDQUERYMETADATA_DESCRIPTOR)
}

internal fun deserializeListStoredQueriesOperationBody(builder: ListStoredQueriesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; the loop ends when findNextFieldIndex returns null, a
        // repeated field overwrites the earlier value, and unknown fields are skipped so extra
        // fields in the response do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STOREDQUERYMETADATA_DESCRIPTOR.index -> builder.storedQueryMetadata = deserializer.deserializeList(STOREDQUERYMETADATA_DESCRIPTOR) {
                    val col0 = mutableListOf<StoredQueryMetadata>()
                    while (hasNextElement()) {
                        // A null list element is rejected with an exception rather than added, so
                        // the resulting list never holds nulls.
                        val el0 = if (nextHasValue()) {
                            deserializeStoredQueryMetadataDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'StoredQueryMetadata'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
