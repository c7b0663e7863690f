/*
 * Decodes the CBOR body of a successful ListGrants response into a ListGrantsResponse builder, and
 * turns a failed response into the matching KmsException. The descriptors name the three keys read
 * from the body map, and the reader matches keys in whatever order they arrive. The error path
 * decodes the error code from the payload, picks a per-code deserializer, attaches error metadata
 * and throws.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GrantListEntry
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.ListGrantsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

private val GRANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Grants"))
private val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextMarker"))
private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Truncated"))
/**
 * Registering the fields here gives each descriptor the index that findNextFieldIndex reports in
 * the reader below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListGrantsResponse"))
    field(GRANTS_DESCRIPTOR)
    field(NEXTMARKER_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

/**
 * Only keys present in the payload set builder fields; unknown keys are skipped, so extra fields
 * from the server do not break parsing.
 */
internal fun deserializeListGrantsOperationBody(builder: ListGrantsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map is exhausted, which is the only way out of
        // this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each entry is read from the same deserializer, so the stream position moves past
                // one entry before the next is checked.
                GRANTS_DESCRIPTOR.index -> builder.grants = deserializer.deserializeList(GRANTS_DESCRIPTOR) {
                    val list = ArrayList<GrantListEntry>()
                    while (hasNextElement()) {
                        // every list element must carry a value
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Grants'.")
                        }
                        list.add(deserializeGrantListEntryDocument(deserializer))
                    }
                    list
                }
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Never returns: every path ends in a throw.
 */
internal fun throwListGrantsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy holds the already-read payload as its response body, so the per-code deserializers
    // can read it again.
    val copy = call.copy(response = call.response.withPayload(payload))
	// A payload that is not a valid rpcv2Cbor error still produces a KmsException, wrapping the
	// parse failure, with metadata but no error details.
	val details: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", e).also {
            setAseErrorMetadata(it, copy.response, null)
        }
    }

	// Codes are matched exactly: "NotFoundException" selects NotFoundExceptionDeserializer, while
	// any unlisted code falls back to a plain KmsException with the server message.
	val ex = when (details.code) {
		"DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, copy, payload)
		"InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, copy, payload)
		"InvalidGrantIdException" -> InvalidGrantIdExceptionDeserializer().deserialize(context, copy, payload)
		"InvalidMarkerException" -> InvalidMarkerExceptionDeserializer().deserialize(context, copy, payload)
		"KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, copy, payload)
		"KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, copy, payload)
		"NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, copy, payload)
        else -> KmsException(details.message)
    } as KmsException

    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // gets the response and the parsed details.
    setAseErrorMetadata(ex, copy.response, details)

    throw ex
}
