/*
 * Encodes a RetryBuildBatchRequest as a CBOR map whose keys come from the field descriptors: "id",
 * "idempotencyToken" and "retryType". The finished map is returned as an HttpBody for
 * RetryBuildBatchOperationSerializer to attach to the request.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.RetryBuildBatchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val IDEMPOTENCYTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("idempotencyToken"))

private val RETRYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("retryType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RetryBuildBatchRequest"))
    field(ID_DESCRIPTOR)
    field(IDEMPOTENCYTOKEN_DESCRIPTOR)
    field(RETRYTYPE_DESCRIPTOR)
}

internal fun serializeRetryBuildBatchOperationBody(context: ExecutionContext, input: RetryBuildBatchRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the map instead of being written as null. If all three
        // are null, no entries are written.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.idempotencyToken?.let { field(IDEMPOTENCYTOKEN_DESCRIPTOR, it) }
        // retryType is written through its value property, which matches the Enum serial kind
        // declared for this field.
        input.retryType?.let { field(RETRYTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
