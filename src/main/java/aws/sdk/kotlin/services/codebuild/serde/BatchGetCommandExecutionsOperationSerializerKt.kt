/*
 * Encodes a BatchGetCommandExecutionsRequest as a CBOR map of at most two keys and returns it as
 * an HTTP body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetCommandExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMMANDEXECUTIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("commandExecutionIds"))
private val SANDBOXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sandboxId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchGetCommandExecutionsRequest"))
    field(COMMANDEXECUTIONIDS_DESCRIPTOR)
    field(SANDBOXID_DESCRIPTOR)
}

internal fun serializeBatchGetCommandExecutionsOperationBody(context: ExecutionContext, input: BatchGetCommandExecutionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id list adds no key, while an empty list writes an empty array; each id is
        // written as a plain string in list order.
        input.commandExecutionIds?.let { list0 ->
            listField(COMMANDEXECUTIONIDS_DESCRIPTOR) {
                for (el0 in list0) serializeString(el0)
            }
        }
        // Example: ids [a, b] with no sandboxId gives {commandExecutionIds: [a, b]}.
        input.sandboxId?.let { field(SANDBOXID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
