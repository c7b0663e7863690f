/*
 * Encodes a StartCommandExecutionRequest as a CBOR struct named StartCommandExecutionRequest with
 * the fields command, sandboxId and type. Null properties are left out, and the struct is returned
 * as an HTTP body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.StartCommandExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("command"))
private val SANDBOXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sandboxId"))
/**
 * Declared as Enum, but the value written is the enum's string form.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartCommandExecutionRequest"))
    field(COMMAND_DESCRIPTOR)
    field(SANDBOXID_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeStartCommandExecutionOperationBody(context: ExecutionContext, input: StartCommandExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null. For example, a request with only command
        // set produces a struct with just one entry.
        input.command?.let { field(COMMAND_DESCRIPTOR, it) }
        input.sandboxId?.let { field(SANDBOXID_DESCRIPTOR, it) }
        // it.value writes the enum's wire string, not its Kotlin name.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
