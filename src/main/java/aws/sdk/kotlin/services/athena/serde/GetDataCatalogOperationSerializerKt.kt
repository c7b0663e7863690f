/*
 * Encodes a GetDataCatalogRequest as a CBOR map holding its Name and WorkGroup, and returns it as
 * an HTTP body for the request serializer.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetDataCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetDataCatalogRequest"))
    field(NAME_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

internal fun serializeGetDataCatalogOperationBody(context: ExecutionContext, input: GetDataCatalogRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map entirely rather than written as CBOR null, so a
        // request with neither value set yields an empty map.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    // The body is produced only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
