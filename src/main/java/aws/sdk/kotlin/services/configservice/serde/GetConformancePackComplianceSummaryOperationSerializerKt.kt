/*
 * Writes a GetConformancePackComplianceSummaryRequest as a CBOR map whose keys come from the
 * descriptors. The bytes are then wrapped as an HttpBody for the operation serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetConformancePackComplianceSummaryRequest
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
    trait(CborSerialName("GetConformancePackComplianceSummaryRequest"))
    field(CONFORMANCEPACKNAMES_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeGetConformancePackComplianceSummaryOperationBody(context: ExecutionContext, input: GetConformancePackComplianceSummaryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no key at all, while an empty list writes the key with an empty
        // array.
        if (input.conformancePackNames != null) {
            listField(CONFORMANCEPACKNAMES_DESCRIPTOR) {
                for (name in input.conformancePackNames) {
                    serializeString(name)
                }
            }
        }
        // Only null is skipped, so a Limit of 0 is still sent.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // Called after serializeStruct has closed the map, so the body holds the complete structure.
    return serializer.toHttpBody()
}
