/*
 * Holds both outcomes of an UntagResource response: throwUntagResourceError for failures and
 * deserializeUntagResourceOperationBody for success. The error path reads the rpcv2 CBOR error
 * code from the payload, maps it to a matching fault deserializer, attaches error metadata and
 * throws. The success path reads the TagList field into the response builder. Both work on the raw
 * payload bytes they are given.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.Tag
import aws.sdk.kotlin.services.memorydb.model.UntagResourceResponse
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

private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TagList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UntagResourceResponse"))
    field(TAGLIST_DESCRIPTOR)
}
internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // callFull carries the response returned by withPayload(payload). Every fault deserializer and
    // both setAseErrorMetadata calls receive this copy instead of the original call.
    val fullPayload = call.response.withPayload(payload)
    val callFull = call.copy(response = fullPayload)
    // If the payload cannot be parsed as an rpcv2Cbor error, a generic MemoryDbException wrapping
    // the cause is thrown instead. Its metadata is set from the response with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, callFull.response, null) }
    }
    // The error code selects a typed fault deserializer. For example, code "TagNotFoundFault"
    // yields the exception built by TagNotFoundFaultDeserializer. Any code not listed falls back
    // to a plain MemoryDbException that carries only the parsed message.
    val parsedError: MemoryDbException = when (errorDetails.code) {
        "UserNotFoundFault" -> UserNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "MultiRegionParameterGroupNotFoundFault" -> MultiRegionParameterGroupNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer().deserialize(context, callFull, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callFull, payload)
        "MultiRegionClusterNotFoundFault" -> MultiRegionClusterNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "SnapshotNotFoundFault" -> SnapshotNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        "InvalidARNFault" -> InvalidArnFaultDeserializer().deserialize(context, callFull, payload)
        "TagNotFoundFault" -> TagNotFoundFaultDeserializer().deserialize(context, callFull, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, whichever branch built it, so typed
    // faults and the fallback carry the same response and error details.
    setAseErrorMetadata(parsedError, fullPayload, errorDetails)
    throw parsedError
}
/**
 * Fills the builder's tagList from the response map. Other keys are skipped, and when TagList is
 * absent the field is left unassigned.
 */
internal fun deserializeUntagResourceOperationBody(builder: UntagResourceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // The elements are collected into a new mutable list, and that list becomes
                // tagList once the CBOR list ends.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // An element with no value is rejected with DeserializationException
                        // rather than stored, so the resulting list never holds null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TagList'.")
                        // Each element is decoded by deserializeTagDocument on the same
                        // deserializer, so it continues from the current position in the stream.
                        val el0 = deserializeTagDocument(deserializer)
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
