/*
 * Reads a CBOR map into a WorkflowExecutionTimedOutEventAttributes value. Two enum field
 * descriptors are registered on one object descriptor. The reader walks the map's keys and matches
 * each one against those descriptors. Matched strings are turned into enum values through
 * fromValue, and every other key is skipped.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionTimedOutEventAttributes
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionTimeoutType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))

private val TIMEOUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("timeoutType"))

/**
 * The object descriptor ties the two field descriptors together, and deserializeStruct uses it to
 * map each key to a field index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionTimedOutEventAttributes"))
    field(CHILDPOLICY_DESCRIPTOR)
    field(TIMEOUTTYPE_DESCRIPTOR)
}

internal fun deserializeWorkflowExecutionTimedOutEventAttributesDocument(deserializer: CborDeserializer): WorkflowExecutionTimedOutEventAttributes {
    val builder = WorkflowExecutionTimedOutEventAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. A null index means the map is exhausted, and
            // unrecognized keys are skipped so that extra fields do not stop decoding.
            when (findNextFieldIndex()) {
                CHILDPOLICY_DESCRIPTOR.index -> builder.childPolicy = ChildPolicy.fromValue(deserializeString())
                TIMEOUTTYPE_DESCRIPTOR.index -> builder.timeoutType = WorkflowExecutionTimeoutType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
