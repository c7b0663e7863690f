/*
 * Encodes a DescribeEngineVersionsRequest as a CBOR map for the request body. Each optional input
 * has a descriptor whose serial name is the key written for it. The object descriptor groups these
 * descriptors so serializeStruct can write them as one map.
 */
@file:JvmName("DescribeEngineVersionsOperationSerializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DEFAULTONLY_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DefaultOnly"))

private val ENGINE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Engine"))

private val ENGINEVERSION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("EngineVersion"))

private val MAXRESULTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val PARAMETERGROUPFAMILY_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupFamily"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEngineVersionsRequest"))
    field(DEFAULTONLY_DESCRIPTOR)
    field(ENGINE_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PARAMETERGROUPFAMILY_DESCRIPTOR)
}

internal fun serializeDescribeEngineVersionsOperationBody(context: ExecutionContext, input: DescribeEngineVersionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null input is left out entirely rather than written as a CBOR null. For example, a
        // request with only maxResults = 20 produces a map with one entry.
        input.defaultOnly?.let { field(DEFAULTONLY_DESCRIPTOR, it) }
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.parameterGroupFamily?.let { field(PARAMETERGROUPFAMILY_DESCRIPTOR, it) }
    }
    // Wraps the bytes written by serializeStruct, so it must run after the struct block has
    // finished.
    return serializer.toHttpBody()
}
