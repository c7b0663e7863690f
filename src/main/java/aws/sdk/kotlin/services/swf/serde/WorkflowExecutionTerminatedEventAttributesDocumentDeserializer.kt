/*
 * Reads one CBOR map into a WorkflowExecutionTerminatedEventAttributes, dispatching each key by
 * its descriptor index into a builder. Two of the fields arrive as strings and are mapped to enum
 * types. Unknown keys are skipped, and the object is built once the map ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionTerminatedCause
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionTerminatedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Both Enum-kind fields travel as strings; they are converted with fromValue when read, not by the
 * deserializer.
 */
private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("cause"))
private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))
private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionTerminatedEventAttributes"))
    field(CAUSE_DESCRIPTOR)
    field(CHILDPOLICY_DESCRIPTOR)
    field(DETAILS_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

fun deserializeWorkflowExecutionTerminatedEventAttributesDocument(deserializer: CborDeserializer): WorkflowExecutionTerminatedEventAttributes {
    val builder = WorkflowExecutionTerminatedEventAttributes.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The cause string is passed to WorkflowExecutionTerminatedCause.fromValue, and
                // childPolicy below goes to ChildPolicy.fromValue the same way.
                CAUSE_DESCRIPTOR.index -> builder.cause = WorkflowExecutionTerminatedCause.fromValue(deserializeString())
                CHILDPOLICY_DESCRIPTOR.index -> builder.childPolicy = ChildPolicy.fromValue(deserializeString())
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // null means no keys remain; a repeated key simply overwrites the earlier value in
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after every key has been consumed, so it sees the final builder
    // state before build.
    builder.correctErrors()
    return builder.build()
}
