/*
 * Turns the CBOR body of a ListReleaseLabels reply into either a thrown EmrException or fields on
 * a response builder. For error replies, throwListReleaseLabelsError reads the error code and
 * hands the payload to a matching exception deserializer. For successful replies,
 * deserializeListReleaseLabelsOperationBody walks the map described by the descriptors below and
 * fills the builder.
 */
@file:JvmName("ListReleaseLabelsOperationDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListReleaseLabelsResponse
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RELEASELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReleaseLabels"))

/**
 * Registering the fields here gives each descriptor the index that findNextFieldIndex reports, and
 * the body reader's when depends on that.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListReleaseLabelsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(RELEASELABELS_DESCRIPTOR)
}

internal fun throwListReleaseLabelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body has already been read into payload, so the response is rebuilt around those bytes
    // and the call is copied with it. This lets the per-code deserializers read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload can't be read as an error document, the cause is wrapped and thrown with
        // response metadata but no error details.
        val e = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Known codes go to their own deserializers. Any other code becomes a plain EmrException
    // carrying the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListReleaseLabelsOperationBody(builder: ListReleaseLabelsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys in whatever order they arrive until findNextFieldIndex returns null at the
        // end of the map. Unknown keys are skipped, and absent keys leave the builder untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RELEASELABELS_DESCRIPTOR.index -> builder.releaseLabels = deserializer.deserializeList(RELEASELABELS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole reply instead of being dropped. For
                        // example, ["a", null] throws, while ["a", "b"] gives a two-item list.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ReleaseLabels'.")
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
