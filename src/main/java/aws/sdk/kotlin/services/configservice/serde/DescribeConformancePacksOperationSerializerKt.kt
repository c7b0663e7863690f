/*
 * Encodes a DescribeConformancePacksRequest as one CBOR map. Each descriptor pairs a CBOR key with
 * its kind, and OBJ_DESCRIPTOR groups them so beginStruct can open the root map. Any request field
 * that is null is left out of the map, so a request with all fields null becomes an empty map. The
 * calls run in a fixed order: beginStruct, the field writes, endStruct, then toHttpBody to take
 * the encoded bytes.
 */
@file:JvmName("DescribeConformancePacksOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePacksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CONFORMANCEPACKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackNames"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConformancePacksRequest"))

    field(CONFORMANCEPACKNAMES_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeDescribeConformancePacksOperationBody(context: ExecutionContext, input: DescribeConformancePacksRequest): HttpBody {
    val serializer = CborSerializer()
    val rootStruct = serializer.beginStruct(OBJ_DESCRIPTOR)

    // Only a non-null list writes the key. An empty list still writes ConformancePackNames with a
    // zero-length array, and each name is written in list order as a CBOR string.
    input.conformancePackNames?.let {
        rootStruct.listField(CONFORMANCEPACKNAMES_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        }
    }

    input.limit?.let { rootStruct.field(LIMIT_DESCRIPTOR, it) }

    input.nextToken?.let { rootStruct.field(NEXTTOKEN_DESCRIPTOR, it) }

    // Closes the root map, so every field write has to come before this call.
    rootStruct.endStruct()

    return serializer.toHttpBody()
}
