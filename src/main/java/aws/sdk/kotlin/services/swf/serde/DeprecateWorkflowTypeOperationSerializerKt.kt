/*
 * Encodes a DeprecateWorkflowTypeRequest as a CBOR map with a domain string and a nested
 * workflowType structure. The descriptors are built once and reused by every call. Inside
 * serializeStruct each non-null field is written under its CBOR name, and toHttpBody returns the
 * bytes.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DeprecateWorkflowTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
/**
 * SerialKind.Struct marks this field as a nested object. Its contents are written by a separate
 * serializer, not as a scalar.
 */
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeprecateWorkflowTypeRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}
internal fun serializeDeprecateWorkflowTypeOperationBody(context: ExecutionContext, input: DeprecateWorkflowTypeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // serializeWorkflowTypeDocument writes the nested type's own fields inside this entry.
        // Null fields are omitted, so a request with neither field yields an empty map.
        input.workflowType?.let { field(WORKFLOWTYPE_DESCRIPTOR, it, ::serializeWorkflowTypeDocument) }
    }
    return serializer.toHttpBody()
}
