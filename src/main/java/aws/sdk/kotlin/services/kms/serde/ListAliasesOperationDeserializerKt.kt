/*
 * Handles both outcomes of a ListAliases reply in CBOR: throwListAliasesError maps an error body
 * to a typed KMS exception and always throws, while deserializeListAliasesOperationBody fills a
 * ListAliasesResponse builder field by field. The field descriptors are shared by the object
 * descriptor and the read loop, which matches on their indexes.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.ListAliasesResponse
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

private val ALIASES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Aliases"))
private val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextMarker"))
private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Truncated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListAliasesResponse"))
    field(ALIASES_DESCRIPTOR)
    field(NEXTMARKER_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

internal fun throwListAliasesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The rebuilt call carries the response with the already-read payload attached, and it is what
    // each typed deserializer below receives.
    val call = call.copy(response = response) // create a shallow copy of the call with the new payload
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the bytes cannot be read as an rpcv2Cbor error, a generic KmsException wraps the
        // cause and is thrown with metadata but no error details.
        val exception = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, call.response, null)
        throw exception
    }
    // The error code picks the typed deserializer; for example "NotFoundException" yields a
    // NotFoundException, while any unlisted code becomes a plain KmsException carrying the
    // server's message.
    val exception = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, call, payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, call, payload)
        "InvalidMarkerException" -> InvalidMarkerExceptionDeserializer().deserialize(context, call, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, call, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, call, payload)
        else -> KmsException(errorDetails.message)
    }
    // Error metadata from the parsed details is attached before the throw, for typed and generic
    // exceptions alike.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeListAliasesOperationBody(builder: ListAliasesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALIASES_DESCRIPTOR.index -> builder.aliases = deserializer.deserializeList(ALIASES_DESCRIPTOR) {
                    buildList {
                        // Each list element must be present: a null entry fails the whole response
                        // with a DeserializationException instead of being added.
                        while (hasNextElement()) {
                            val value0 = if (nextHasValue()) deserializeAliasListEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Aliases'.")
                            add(value0)
                        }
                    }
                }
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                // A null index marks the end of the map; keys not described here are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
