/*
 * Decodes a workflow execution configuration from CBOR into a new builder: one enum, one nested
 * task list and four plain strings. A single loop asks for the next key index and routes it to the
 * matching read, so fields may arrive in any order, and a missing field leaves its builder
 * property untouched. The nested task list is parsed by deserializeTaskListDocument on the same
 * deserializer, which leaves the stream just after that inner map. Unrecognised keys are skipped,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Its kind is Enum, but the value is read as a string and converted with ChildPolicy.fromValue.
 */
private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))

/**
 * Both timeouts are String fields, so they are kept as the raw text received, with no numeric
 * parsing here.
 */
private val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("executionStartToCloseTimeout"))

private val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lambdaRole"))

private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskList"))

private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("taskPriority"))

private val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("taskStartToCloseTimeout"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionConfiguration"))

    field(CHILDPOLICY_DESCRIPTOR)
    field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(LAMBDAROLE_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
    field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
}

fun deserializeWorkflowExecutionConfigurationDocument(
    deserializer: CborDeserializer,
): WorkflowExecutionConfiguration {
    val builder = WorkflowExecutionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHILDPOLICY_DESCRIPTOR.index -> builder.childPolicy = deserializeString().let { ChildPolicy.fromValue(it) }
                EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.executionStartToCloseTimeout =
                    deserializeString()
                LAMBDAROLE_DESCRIPTOR.index -> builder.lambdaRole = deserializeString()
                TASKLIST_DESCRIPTOR.index -> builder.taskList = deserializeTaskListDocument(deserializer)
                TASKPRIORITY_DESCRIPTOR.index -> builder.taskPriority = deserializeString()
                TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.taskStartToCloseTimeout = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
