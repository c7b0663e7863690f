/*
 * Decodes CBOR responses to the ListTags call into either a thrown MemoryDbException or a filled
 * response builder. For a failed call, throwListTagsError parses the error envelope, chooses a
 * fault deserializer by its code, attaches response metadata and throws. For a successful call,
 * deserializeListTagsOperationBody reads the top-level map using the TagList descriptor below. It
 * hands each list element to deserializeTagDocument, which reads from the same deserializer.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListTagsResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

internal fun throwListTagsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is put back onto the response so that the selected fault deserializer and
    // setAseErrorMetadata can read it through payloadCall.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        val details = RpcV2CborErrorDeserializer.deserialize(payload)
        details
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error envelope still yields a MemoryDbException, with
        // the parse failure as its cause and response metadata attached.
        val mappedException = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        mappedException.setAseErrorMetadata(payloadCall.response)
        throw mappedException
    }

    // Eleven codes map to dedicated exception types. Any other code falls to the else branch,
    // which keeps only the envelope's message. Note that the wire code "ACLNotFoundFault" maps to
    // AclNotFoundFaultDeserializer and "InvalidARNFault" to InvalidArnFaultDeserializer, so the
    // case differs between code string and class name.
    val exception: MemoryDbException = when (errorDetails.code) {
        "UserNotFoundFault" -> UserNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "MultiRegionParameterGroupNotFoundFault" -> MultiRegionParameterGroupNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "MultiRegionClusterNotFoundFault" -> MultiRegionClusterNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "SnapshotNotFoundFault" -> SnapshotNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        "InvalidARNFault" -> InvalidArnFaultDeserializer().deserialize(context, payloadCall, payload) as MemoryDbException
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata is applied on every branch, after the exception has been built, and includes the
    // parsed error details.
    exception.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw exception
}

private val TAGLIST_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("TagList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTagsResponse"))
    field(TAGLIST_DESCRIPTOR)
}
/**
 * Only the TagList key is recognised. When it is absent, builder.tagList stays unset. When it
 * appears more than once, the last list read replaces the earlier one.
 */
internal fun deserializeListTagsOperationBody(builder: ListTagsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TAGLIST_DESCRIPTOR.index -> builder.tagList = buildList {
                    deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Each element is decoded by deserializeTagDocument from the shared
                            // deserializer, so the element must be fully consumed before
                            // hasNextElement is checked again. A null element fails the whole
                            // response with DeserializationException.
                            val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'TagList'.")
                            add(el0)
                        }
                    }
                }
                // A null index ends the map; unrecognised keys are skipped so that parsing
                // continues past fields this code does not model.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
