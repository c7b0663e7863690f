/*
 * Turns ListInstances replies from CBOR bytes into either a filled response builder or a thrown
 * service error. On success, deserializeListInstancesOperationBody walks the top-level map,
 * matches keys through the descriptors and fills the instance list and paging marker. On failure,
 * throwListInstancesError reads the error code and message, picks a typed exception for known
 * codes and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.Instance
import aws.sdk.kotlin.services.emr.model.ListInstancesResponse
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

private val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Instances"))
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListInstancesResponse"))
    field(INSTANCES_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

internal fun throwListInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing =
    run {
        val response = call.response.withPayload(payload)
        val deserializationCall = call.copy(response = response)
        // If the body is not a readable error envelope, the parse failure becomes the cause of the
        // thrown EmrException, which gets metadata but no error details.
        val details = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val e = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
            e.setAseErrorMetadata(deserializationCall.response, null)
            throw e
        }

        // Only the two listed codes get typed exceptions; any other code, including an
        // unrecognised one, falls back to a plain EmrException carrying the server's message.
        val ex = when (details.code) {
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, deserializationCall, payload) as EmrException
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, deserializationCall, payload) as EmrException
            else -> EmrException(details.message)
        }
        ex.setAseErrorMetadata(response, details)
        throw ex
    }

internal fun deserializeListInstancesOperationBody(builder: ListInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys with no matching descriptor are skipped, and a null index means the map has no
            // more entries.
            when (findNextFieldIndex()) {
                INSTANCES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Instance>()
                    deserializer.deserializeList(INSTANCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list entry is rejected, because each element must decode to
                            // an Instance.
                            if (nextHasValue()) {
                                col0.add(deserializeInstanceDocument(deserializer))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Instances'.")
                            }
                        }
                    }
                    // An empty list yields an empty collection, not null; if the key appears
                    // twice, the later list replaces the earlier one.
                    builder.instances = col0
                }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class ListInstancesOperationDeserializer : HttpDeserializer.NonStreaming<ListInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstancesResponse {
        if (!call.response.status.isSuccess()) throwListInstancesError(context, call, payload ?: ByteArray(0))

        val builder = ListInstancesResponse.Builder()
        payload?.let { deserializeListInstancesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
