/*
 * Decodes the CBOR reply to ListInstanceGroups into a response builder, or turns an error reply
 * into a thrown exception. On error, the payload's code chooses a modeled exception deserializer,
 * with the generic EmrException for unknown codes, and response metadata is attached before the
 * throw. On success, keys are matched against the descriptors defined here, and the InstanceGroups
 * list and Marker string are stored on the builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.InstanceGroup
import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsResponse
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

private val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceGroups"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListInstanceGroupsResponse"))
    field(INSTANCEGROUPS_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

/**
 * Has no normal return; each branch throws.
 */
internal fun throwListInstanceGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Gives the modeled deserializers a call whose response holds the bytes already read into
    // payload.
    val wrappedCall = call.copy(response = wrappedResponse)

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

    // Attaching metadata here covers the modeled branches and the fallback alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListInstanceGroupsOperationBody(builder: ListInstanceGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null field index marks the end of the struct and exits the loop; keys matching no
        // descriptor are skipped rather than failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INSTANCEGROUPS_DESCRIPTOR.index -> builder.instanceGroups =
                    deserializer.deserializeList(INSTANCEGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<InstanceGroup>()
                        while (hasNextElement()) {
                            // A null element throws instead of being dropped, so for a list of two
                            // where the first is null, no instanceGroups value is set.
                            val el0 = if (nextHasValue()) { deserializeInstanceGroupDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'InstanceGroups'.") }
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

internal class ListInstanceGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListInstanceGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstanceGroupsResponse {
        if (!call.response.status.isSuccess()) throwListInstanceGroupsError(context, call, payload)

        val builder = ListInstanceGroupsResponse.Builder()
        payload?.let { deserializeListInstanceGroupsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
