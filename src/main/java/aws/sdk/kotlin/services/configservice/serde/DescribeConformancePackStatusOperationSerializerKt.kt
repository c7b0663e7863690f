/*
 * Encodes a DescribeConformancePackStatusRequest into a CBOR map whose keys come from the
 * descriptors below, and returns that map as an HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFORMANCEPACKNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackNames"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConformancePackStatusRequest"))
    field(CONFORMANCEPACKNAMES_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeDescribeConformancePackStatusOperationBody(context: ExecutionContext, input: DescribeConformancePackStatusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the map entirely rather than written as null. A non-null
        // but empty conformancePackNames list is still written, as an empty array.
        if (input.conformancePackNames != null) {
            listField(CONFORMANCEPACKNAMES_DESCRIPTOR) {
                for (el0 in input.conformancePackNames) {
                    serializeString(el0)
                }
            }
        }
        // Example: limit = 50 and nextToken = null yields a map holding Limit: 50, plus
        // ConformancePackNames if it is set, with no NextToken key.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // This runs after serializeStruct has closed the map, so the body holds a complete CBOR
    // structure.
    return serializer.toHttpBody()
}
