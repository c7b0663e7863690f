/*
 * Reads the parts of a DescribeMultiRegionParameterGroups reply: the error reply as its modeled
 * exception, or the page of groups and the token of the next page.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParameterGroupsResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.MultiRegionParameterGroup
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * This always throws. The rpcv2Cbor error body is parsed for its code, which maps to one of four
 * modeled exceptions or, for any other code, to a generic MemoryDbException.
 */
internal fun throwDescribeMultiRegionParameterGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaching the payload to a copy of the call lets each per-code deserializer and the metadata
    // step read the error body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If parsing fails, the thrown MemoryDbException keeps the cause and the response but gets
    // null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed fall to the else branch, which keeps only the server's message. Adding a
    // modeled error for this operation needs its own branch here.
    val ex = when (errorDetails.code) {
        "MultiRegionParameterGroupNotFoundFault" -> MultiRegionParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }
    // This applies to whichever exception the when chose, so every thrown error carries the same
    // response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The CBOR names must match the service's keys exactly. Otherwise the field is skipped as unknown
 * and left unset in the builder.
 */
private val MULTIREGIONPARAMETERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("MultiRegionParameterGroups"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeMultiRegionParameterGroupsResponse"))
    field(MULTIREGIONPARAMETERGROUPS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeDescribeMultiRegionParameterGroupsOperationBody(builder: DescribeMultiRegionParameterGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // The loop reads map entries until findNextFieldIndex returns null at the end of the map.
    // Unknown keys go to skipValue, so extra server fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The whole list is built inside deserializeList and assigned once, so a failure
                // part way through leaves multiRegionParameterGroups unset. An empty list on the
                // wire gives an empty list, and a missing key leaves the field unset.
                MULTIREGIONPARAMETERGROUPS_DESCRIPTOR.index -> builder.multiRegionParameterGroups = deserializer.deserializeList(MULTIREGIONPARAMETERGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<MultiRegionParameterGroup>()
                    while (hasNextElement()) {
                        // A null element throws and fails the whole response instead of being
                        // dropped. For example, with three elements where the second is null, one
                        // group is read and then the exception is raised.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'MultiRegionParameterGroups'.")
                        col0.add(deserializeMultiRegionParameterGroupDocument(deserializer))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
