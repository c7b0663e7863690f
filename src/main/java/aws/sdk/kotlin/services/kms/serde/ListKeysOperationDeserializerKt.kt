/*
 * Decodes CBOR replies for ListKeys. throwListKeysError parses an error body and maps its code to
 * a specific KMS exception. Unknown or missing codes fall back to a generic KmsException.
 * deserializeListKeysOperationBody walks the fields of the success map by descriptor index and
 * fills a ListKeysResponse.Builder. Keys that no descriptor matches are skipped.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KeyListEntry
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.ListKeysResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

private val KEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Keys"))

private val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextMarker"))

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Truncated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListKeysResponse"))
        field(KEYS_DESCRIPTOR)
        field(NEXTMARKER_DESCRIPTOR)
        field(TRUNCATED_DESCRIPTOR)
}

/**
 * Never returns normally: every path ends in a throw.
 */
internal fun throwListKeysError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes and placed in a copy of the call. That copy
    // is what the per-code deserializers receive.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails: ErrorDetails = try { 
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) { 
         val parseEx = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
         setAseErrorMetadata(parseEx, errorCall.response, null)
         throw parseEx
    }
    val errorCode = errorDetails.code
    if (errorCode != null) {
        // Each known code selects its own exception deserializer, and the result is cast to
        // KmsException. The original response and the parsed details are then attached as metadata
        // before the exception is thrown.
        when (errorCode) {
            "DependencyTimeoutException" -> {
                
                val ex = DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload) as KmsException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "InvalidMarkerException" -> {
                
                val ex = InvalidMarkerExceptionDeserializer().deserialize(context, errorCall, payload) as KmsException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            "KMSInternalException" -> {
                
                val ex = KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload) as KmsException
                setAseErrorMetadata(ex, response, errorDetails)
                throw ex
            }
            else -> { }
        }
    }
    // For example, a code of "OtherError" matches no branch, so a plain KmsException carrying the
    // decoded message is thrown.
    val ex = KmsException(errorDetails.message)
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * The builder is filled in place. A field missing from the payload leaves the matching builder
 * property untouched.
 */
internal fun deserializeListKeysOperationBody(builder: ListKeysResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // findNextFieldIndex gives the index of the next known field, or null when the map
            // ends. Any other result is an unrecognized key, and skipValue discards its value.
            when (findNextFieldIndex()) {
                KEYS_DESCRIPTOR.index -> {
                    // The list is collected in full and assigned once. A repeated Keys field
                    // therefore replaces the earlier list rather than extending it.
                    val keys = mutableListOf<KeyListEntry>()
                    deserializer.deserializeList(KEYS_DESCRIPTOR) { 
                        while (hasNextElement()) {
                            // A null element inside Keys is rejected with DeserializationException
                            // instead of being dropped.
                            val entry = if (nextHasValue()) {
                                deserializeKeyListEntryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Keys'.")
                            }
                            keys.add(entry)
                        }
                    }
                    builder.keys = keys
                }
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                // Reaching the end of the map is the only way out of the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
