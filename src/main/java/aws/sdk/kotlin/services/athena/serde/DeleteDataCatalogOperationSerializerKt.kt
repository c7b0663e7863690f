/*
 * Encodes a DeleteDataCatalog request as a CBOR struct body: the descriptors below give each wire
 * field its name and kind, and the function walks the request, writes only the fields that are
 * set, then turns the serializer into an HTTP body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteDataCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DELETECATALOGONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("DeleteCatalogOnly"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteDataCatalogRequest"))
    field(DELETECATALOGONLY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}
internal fun serializeDeleteDataCatalogOperationBody(context: ExecutionContext, input: DeleteDataCatalogRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are skipped, so a request with only name set encodes as a one-entry map
            // holding Name.
            input.deleteCatalogOnly?.let { field(DELETECATALOGONLY_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
        return serializer.toHttpBody()
}
