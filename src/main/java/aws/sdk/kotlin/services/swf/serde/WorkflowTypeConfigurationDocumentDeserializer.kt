/*
 * Reads a CBOR map into a WorkflowTypeConfiguration. Six field descriptors are registered on one
 * object descriptor, and the decoding loop matches each key to a field index. Plain strings are
 * stored directly, the child-policy string is converted through ChildPolicy.fromValue, and the
 * nested task-list struct is handed to deserializeTaskListDocument. Unknown keys are skipped, and
 * the builder runs correctErrors before build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.WorkflowTypeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DEFAULTCHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("defaultChildPolicy"))

private val DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultExecutionStartToCloseTimeout"))

private val DEFAULTLAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultLambdaRole"))

/**
 * Marked Struct rather than String because the value is a nested map, which is decoded by its own
 * deserializer instead of deserializeString.
 */
private val DEFAULTTASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("defaultTaskList"))

private val DEFAULTTASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskPriority"))

private val DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultTaskStartToCloseTimeout"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowTypeConfiguration"))
    field(DEFAULTCHILDPOLICY_DESCRIPTOR)
    field(DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(DEFAULTLAMBDAROLE_DESCRIPTOR)
    field(DEFAULTTASKLIST_DESCRIPTOR)
    field(DEFAULTTASKPRIORITY_DESCRIPTOR)
    field(DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
}

internal fun deserializeWorkflowTypeConfigurationDocument(deserializer: CborDeserializer): WorkflowTypeConfiguration {
    val builder = WorkflowTypeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The descriptor is declared with SerialKind.Enum, but the value is read as a
                // string and the enum value comes from ChildPolicy.fromValue.
                DEFAULTCHILDPOLICY_DESCRIPTOR.index -> builder.defaultChildPolicy = ChildPolicy.fromValue(deserializeString())
                DEFAULTEXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.defaultExecutionStartToCloseTimeout = deserializeString()
                DEFAULTLAMBDAROLE_DESCRIPTOR.index -> builder.defaultLambdaRole = deserializeString()
                // The nested struct is read from the same deserializer, starting at the current
                // value, so the outer loop resumes at the next key once that call returns.
                DEFAULTTASKLIST_DESCRIPTOR.index -> builder.defaultTaskList = deserializeTaskListDocument(deserializer)
                DEFAULTTASKPRIORITY_DESCRIPTOR.index -> builder.defaultTaskPriority = deserializeString()
                DEFAULTTASKSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.defaultTaskStartToCloseTimeout = deserializeString()
                // A null from findNextFieldIndex ends the map, and any key not among the six falls
                // through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
