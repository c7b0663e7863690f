/*
 * Turns a CBOR reply to ListInstanceFleets into either a filled response builder or a thrown
 * exception. The descriptors at the top drive the struct walk in the body reader. The error
 * function decodes the error code from the payload, picks a modeled exception deserializer by that
 * code, attaches metadata and throws. The body reader copies fields into the builder in whatever
 * order they arrive.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.InstanceFleet
import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

private val INSTANCEFLEETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceFleets"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListInstanceFleetsResponse"))
    field(INSTANCEFLEETS_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw, so a caller can treat this call as final.
 */
internal fun throwListInstanceFleetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so the modeled deserializers below read the
    // same bytes already held in payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload is not a readable rpcv2Cbor error, the thrown EmrException keeps the cause
    // and gets response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its exception type, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    // Metadata is set after the when, so modeled exceptions and the fallback both carry the
    // response and the decoded details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListInstanceFleetsOperationBody(builder: ListInstanceFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex gives null at the end of the struct; unknown keys go to
        // skipValue, so extra fields do not stop decoding.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INSTANCEFLEETS_DESCRIPTOR.index -> builder.instanceFleets =
                    deserializer.deserializeList(INSTANCEFLEETS_DESCRIPTOR) {
                        val col0 = mutableListOf<InstanceFleet>()
                        while (hasNextElement()) {
                            // A null entry fails the whole decode: with three fleets where the
                            // second is null, this throws and the builder gets no list.
                            val el0 = if (nextHasValue()) { deserializeInstanceFleetDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'InstanceFleets'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ListInstanceFleetsOperationDeserializer : HttpDeserializer.NonStreaming<ListInstanceFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstanceFleetsResponse {
        if (!call.response.status.isSuccess()) throwListInstanceFleetsError(context, call, payload)

        val builder = ListInstanceFleetsResponse.Builder()
        payload?.let { deserializeListInstanceFleetsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
