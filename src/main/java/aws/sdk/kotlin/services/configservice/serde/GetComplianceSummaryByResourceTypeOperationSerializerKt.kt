/*
 * Serializes a GetComplianceSummaryByResourceTypeRequest into a CBOR HTTP body. The descriptors
 * declare the request struct and its one list field. The serializer writes the struct, adds the
 * resource type list only when one is given, and converts the result into an HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetComplianceSummaryByResourceTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceTypes"))
/**
 * Private to this file, so it does not clash with the OBJ_DESCRIPTOR declared in other files of
 * this package.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetComplianceSummaryByResourceTypeRequest"))
    field(RESOURCETYPES_DESCRIPTOR)
}

internal fun serializeGetComplianceSummaryByResourceTypeOperationBody(context: ExecutionContext, input: GetComplianceSummaryByResourceTypeRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceTypes omits the field entirely, leaving an empty struct on the wire.
        input.resourceTypes?.let {
            // Each entry is written as a CBOR string in list order. The input ["A", "B"] yields a
            // two-element list, A then B.
            listField(RESOURCETYPES_DESCRIPTOR) { for (el0 in it) {
                    serializeString(el0) } 
            }
        }
    }
    return serializer.toHttpBody()
}
