/*
 * Writes a dead-letter configuration as a CBOR struct with an optional Arn string. It takes any
 * Serializer, so it can write the struct inside an enclosing structure.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeadLetterConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeadLetterConfig"))
    field(ARN_DESCRIPTOR)
}

fun serializeDeadLetterConfigDocument(serializer: Serializer, input: DeadLetterConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null arn writes no key and leaves an empty struct.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
}
