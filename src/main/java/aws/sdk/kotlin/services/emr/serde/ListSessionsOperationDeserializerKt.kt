/*
 * Reads ListSessions responses encoded in CBOR. A failed call is turned into a typed EMR exception
 * chosen by error code. A successful body is read field by field into a response builder. Each
 * descriptor gives its field an index that findNextFieldIndex is matched against. Session elements
 * are decoded by deserializeSessionDocument, and unknown fields are skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListSessionsResponse
import aws.sdk.kotlin.services.emr.model.Session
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

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val SESSIONS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("Sessions"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSessionsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(SESSIONS_DESCRIPTOR)
}

internal fun throwListSessionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body has already been read into payload, so the response is rebuilt around those bytes.
    // A copy of the call then carries them to the per-error deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload is not a readable rpcv2Cbor error, an EmrException wrapping the parse failure
    // is thrown instead. Its metadata comes from the response alone, since there are no error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly. Any other code falls back to a generic EmrException that carries
    // the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    // Metadata is attached to every outcome, including the fallback, so this function never
    // returns normally.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListSessionsOperationBody(builder: ListSessionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the map. An index that
        // matches no descriptor is skipped, so extra fields do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If NextToken appears more than once, the last value read replaces the earlier
                // ones.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SESSIONS_DESCRIPTOR.index -> builder.sessions =
                    deserializer.deserializeList(SESSIONS_DESCRIPTOR) {
                        // A Sessions field that is present always yields a list, which is empty
                        // when the array has no elements.
                        val col0 = mutableListOf<Session>()
                        while (hasNextElement()) {
                            // every list element must carry a value
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Sessions'.")
                            }
                            // Each element is decoded by deserializeSessionDocument with the same
                            // deserializer, which leaves it positioned at the next element.
                            val el0 = deserializeSessionDocument(deserializer)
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
