/*
 * Encodes an UndeprecateWorkflowTypeRequest as a CBOR map of its domain and workflow type, as
 * DeprecateWorkflowType does.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateWorkflowTypeRequest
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
 * Both descriptors are written under these exact CBOR keys, so renaming either one changes the
 * keys in the encoded map.
 */
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
/**
 * This uses the Struct kind because the value is a nested map rather than a scalar. The map's
 * contents are written by serializeWorkflowTypeDocument where the field is written below.
 */
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UndeprecateWorkflowTypeRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

internal fun serializeUndeprecateWorkflowTypeOperationBody(context: ExecutionContext, input: UndeprecateWorkflowTypeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // The function reference writes the workflow type's own members inside the nested map. An
        // unset workflowType leaves the workflowType key out of the map entirely.
        input.workflowType?.let { field(WORKFLOWTYPE_DESCRIPTOR, it, ::serializeWorkflowTypeDocument) }
    }
    return serializer.toHttpBody()
}
