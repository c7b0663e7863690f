/*
 * Encodes a DescribeEndpointRequest as a CBOR map keyed by the HomeRegion and Name descriptors and
 * returns it as an HTTP body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val HOMEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HomeRegion"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEndpointRequest"))
    field(HOMEREGION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeDescribeEndpointOperationBody(context: ExecutionContext, input: DescribeEndpointRequest): HttpBody {
    val serializer = CborSerializer()

    // Null properties are left out rather than written as null, so with homeRegion null and name
    // set, the map holds only the Name entry.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.homeRegion?.let { field(HOMEREGION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The body is taken only after the struct block has finished, so it holds the whole map.
    return serializer.toHttpBody()
}
