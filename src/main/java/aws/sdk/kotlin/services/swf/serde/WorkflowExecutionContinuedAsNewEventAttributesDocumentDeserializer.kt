/*
 * Reads a CBOR-encoded WorkflowExecutionContinuedAsNewEventAttributes map into its model object.
 * The field descriptors pair each CBOR key with a serial kind, and the object descriptor groups
 * them. The single function walks the map key by key and routes each value into a builder slot.
 * Nested taskList and workflowType values go to their own document deserializers on the same
 * reader, while tagList is read inline as a list of strings. Once the map ends, the builder goes
 * through correctErrors and is then built.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ChildPolicy
import aws.sdk.kotlin.services.swf.model.WorkflowExecutionContinuedAsNewEventAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The kind is Enum, but the branch below reads a plain string and turns it into a ChildPolicy with
 * ChildPolicy.fromValue.
 */
private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,CborSerialName("childPolicy"))
private val DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long,CborSerialName("decisionTaskCompletedEventId"))
private val EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("executionStartToCloseTimeout"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("input"))
private val LAMBDAROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("lambdaRole"))
private val NEWEXECUTIONRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("newExecutionRunId"))
/**
 * The List kind lets the tagList branch open a nested CBOR array under this key.
 */
private val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,CborSerialName("tagList"))
private val TASKLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,CborSerialName("taskList"))
private val TASKPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("taskPriority"))
private val TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("taskStartToCloseTimeout"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,CborSerialName("workflowType"))

/**
 * Registering a field here lets findNextFieldIndex return that descriptor's index for its key, and
 * the when branches match on that index; a key not registered here ends up in the else branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowExecutionContinuedAsNewEventAttributes"))
    field(CHILDPOLICY_DESCRIPTOR)
    field(DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR)
    field(EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(LAMBDAROLE_DESCRIPTOR)
    field(NEWEXECUTIONRUNID_DESCRIPTOR)
    field(TAGLIST_DESCRIPTOR)
    field(TASKLIST_DESCRIPTOR)
    field(TASKPRIORITY_DESCRIPTOR)
    field(TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

fun deserializeWorkflowExecutionContinuedAsNewEventAttributesDocument(deserializer: CborDeserializer): WorkflowExecutionContinuedAsNewEventAttributes {
    val builder = WorkflowExecutionContinuedAsNewEventAttributes.Builder()
    // Fields may arrive in any order. Each one assigns its builder slot, so if a key repeats, the
    // last value wins, and a key that never appears leaves its slot unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CHILDPOLICY_DESCRIPTOR.index -> builder.childPolicy = deserializeString().let { ChildPolicy.fromValue(it) }
                DECISIONTASKCOMPLETEDEVENTID_DESCRIPTOR.index -> builder.decisionTaskCompletedEventId = deserializeLong()
                EXECUTIONSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.executionStartToCloseTimeout = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                LAMBDAROLE_DESCRIPTOR.index -> builder.lambdaRole = deserializeString()
                NEWEXECUTIONRUNID_DESCRIPTOR.index -> builder.newExecutionRunId = deserializeString()
                // Reads the array element by element; an empty array yields an empty list, not an
                // unset tagList.
                TAGLIST_DESCRIPTOR.index -> builder.tagList = deserializer.deserializeList(TAGLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                             // A null element aborts the whole call with DeserializationException,
                             // so one null tag fails the entire event.
                             if (nextHasValue()) {
                                 col0.add(deserializeString())
                             } else throw DeserializationException("Invalid server response, missing required field from 'tagList'.")
                        }
                        col0
                     }
                // Passes the same reader on, so the nested struct is consumed in place and this
                // loop resumes at the next key of the outer map.
                TASKLIST_DESCRIPTOR.index -> builder.taskList = deserializeTaskListDocument(deserializer)
                TASKPRIORITY_DESCRIPTOR.index -> builder.taskPriority = deserializeString()
                TASKSTARTTOCLOSETIMEOUT_DESCRIPTOR.index -> builder.taskStartToCloseTimeout = deserializeString()
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                // A null index means the map has no more entries and is the only way out of the
                // loop; any other unmatched key has its value skipped so the reader stays aligned
                // on the next key.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map has been consumed, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
