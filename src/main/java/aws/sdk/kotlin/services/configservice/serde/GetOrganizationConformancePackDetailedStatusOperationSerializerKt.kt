/*
 * Encodes a GetOrganizationConformancePackDetailedStatusRequest as a CBOR map for the HTTP request
 * body. The field descriptors give the map keys and value kinds, and OBJ_DESCRIPTOR groups them
 * into one struct shape. The body function passes that shape to serializeStruct, writes each set
 * field, then converts the finished buffer to an HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Filters is written as a nested struct, so its descriptor has the Struct kind and its contents
 * come from a separate document serializer.
 */
private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConformancePackName"))
/**
 * Every field descriptor must be registered here, because serializeStruct writes the map against
 * this object shape.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetOrganizationConformancePackDetailedStatusRequest"))
    field(FILTERS_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR)
}


/**
 * A field whose value is null is left out of the map rather than written as null; for example, a
 * request with only limit = 10 encodes to a one-entry map {"Limit": 10}.
 */
internal fun serializeGetOrganizationConformancePackDetailedStatusOperationBody(context: ExecutionContext, input: GetOrganizationConformancePackDetailedStatusRequest): HttpBody {
    val serializer = CborSerializer()
    return serializer.run {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The nested filters value is handed to
            // serializeOrganizationResourceDetailedStatusFiltersDocument, which writes its inner
            // fields under the Filters key.
            input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeOrganizationResourceDetailedStatusFiltersDocument) }
            input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.organizationConformancePackName?.let { field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR, it) }
        }
        // This runs after the serializeStruct block has closed the map, so the body holds the
        // complete encoded struct.
        serializer.toHttpBody()
    }
}
