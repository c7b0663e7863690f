/*
 * Turns the HTTP response of a ListKeyRotations call into a ListKeyRotationsResponse or a thrown
 * exception. A non-success status goes to throwListKeyRotationsError, which parses the rpcv2Cbor
 * error body and maps its code to a specific exception. A success status has its CBOR body read
 * into a builder through the descriptors declared below, with each Rotations element decoded by
 * deserializeRotationsListEntryDocument on the same deserializer. The descriptor objects
 * registered in OBJ_DESCRIPTOR are the ones the read loop compares indices against, so both must
 * use the same instances.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.ListKeyRotationsResponse
import aws.sdk.kotlin.services.kms.model.RotationsListEntry
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class ListKeyRotationsOperationDeserializer : HttpDeserializer.NonStreaming<ListKeyRotationsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListKeyRotationsResponse {
        // throwListKeyRotationsError returns Nothing, so on a failed status the builder below is
        // never created.
        if (!call.response.status.isSuccess()) {
            throwListKeyRotationsError(context, call, payload)
        }

        val builder = ListKeyRotationsResponse.Builder()
        // With a null payload no fields are set, but the builder is still corrected and built into
        // an empty response.
        if (payload != null) {
            deserializeListKeyRotationsOperationBody(builder, payload)
        }

        // This is called after parsing and before build, so it sees only what the payload actually
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListKeyRotationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val errorDetails: ErrorDetails
    // The payload is attached to the response so the per-code exception deserializers, handed
    // newCall, can read the same bytes again.
    val httpResp = call.response.withPayload(payload)
    val newCall = call.copy(response = httpResp)

    try {
        val deserializer = RpcV2CborErrorDeserializer
        errorDetails = deserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, newCall.response, null)
        throw err
    }

    // Map the modeled error code to its exception; unknown codes become a generic KmsException
    val errExt = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, newCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, newCall, payload)
        "InvalidMarkerException" -> InvalidMarkerExceptionDeserializer().deserialize(context, newCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, newCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, newCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, newCall, payload)
        else -> KmsException(errorDetails.message)
    }

    // Modeled and unknown codes alike get the response and parsed error details attached before
    // being thrown.
    setAseErrorMetadata(errExt, httpResp, errorDetails)
    throw errExt
}

/**
 * CBOR map keys are matched against these names; any other key is skipped by the read loop.
 */
private val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextMarker"))

private val ROTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Rotations"))

private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Truncated"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListKeyRotationsResponse"))
    field(NEXTMARKER_DESCRIPTOR)
    field(ROTATIONS_DESCRIPTOR)
    field(TRUNCATED_DESCRIPTOR)
}

private fun deserializeListKeyRotationsOperationBody(builder: ListKeyRotationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the map, so every
        // entry is consumed or skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                // The decoded list replaces builder.rotations whole; a repeated Rotations key
                // would leave only the last list.
                ROTATIONS_DESCRIPTOR.index -> builder.rotations = deserializer.deserializeList(ROTATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RotationsListEntry>()
                    while (hasNextElement()) {
                        // Each element is read as a nested structure from the same deserializer,
                        // so it must consume exactly its own entries; a null element throws
                        // DeserializationException instead of being dropped.
                        val el0 = if (nextHasValue()) deserializeRotationsListEntryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Rotations'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Truncated is read as a plain boolean; when the key is absent the builder field
                // stays unset.
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
