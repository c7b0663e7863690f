/*
 * Reads one JobFlowDetail from a CBOR stream by matching each incoming map key to a field
 * descriptor and copying the decoded value into a JobFlowDetail.Builder. The top-level descriptors
 * are registered in OBJ_DESCRIPTOR, and the index each receives there is what the when branches
 * compare against. Nested structures and list elements go to other document deserializers that
 * read from the same CborDeserializer, so each call must consume exactly its own value for the
 * stream to stay aligned. After the map is exhausted, correctErrors runs on the builder and then
 * the finished object is built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BootstrapActionDetail
import aws.sdk.kotlin.services.emr.model.JobFlowDetail
import aws.sdk.kotlin.services.emr.model.ScaleDownBehavior
import aws.sdk.kotlin.services.emr.model.StepDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The CborSerialName text must equal the wire key exactly; a key that matches no registered
 * descriptor takes the skip branch and leaves its property unset.
 */
private val AMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AmiVersion"))

private val AUTOSCALINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AutoScalingRole"))

private val BOOTSTRAPACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("BootstrapActions"))

private val EXECUTIONSTATUSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExecutionStatusDetail"))

private val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Instances"))

private val JOBFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobFlowId"))

private val JOBFLOWROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobFlowRole"))

private val LOGENCRYPTIONKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogEncryptionKmsKeyId"))

private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * Declared as an enum kind, but the value arrives as a plain string and is converted with
 * ScaleDownBehavior.fromValue below.
 */
private val SCALEDOWNBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScaleDownBehavior"))

private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceRole"))

private val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Steps"))

private val SUPPORTEDPRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SupportedProducts"))

private val VISIBLETOALLUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("VisibleToAllUsers"))

/**
 * Adding a descriptor with field gives it the index that findNextFieldIndex reports, so a
 * descriptor declared above but not added here could never be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobFlowDetail"))
    field(AMIVERSION_DESCRIPTOR)
    field(AUTOSCALINGROLE_DESCRIPTOR)
    field(BOOTSTRAPACTIONS_DESCRIPTOR)
    field(EXECUTIONSTATUSDETAIL_DESCRIPTOR)
    field(INSTANCES_DESCRIPTOR)
    field(JOBFLOWID_DESCRIPTOR)
    field(JOBFLOWROLE_DESCRIPTOR)
    field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SCALEDOWNBEHAVIOR_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(STEPS_DESCRIPTOR)
    field(SUPPORTEDPRODUCTS_DESCRIPTOR)
    field(VISIBLETOALLUSERS_DESCRIPTOR)
}

/**
 * Expects the deserializer to be positioned at the start of a JobFlowDetail map; any field absent
 * from the input keeps the builder's default.
 */
internal fun deserializeJobFlowDetailDocument(deserializer: CborDeserializer): JobFlowDetail {
    val builder = JobFlowDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labeled loop is needed because a bare break inside when would not leave the while.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AMIVERSION_DESCRIPTOR.index -> builder.amiVersion = deserializeString()
                AUTOSCALINGROLE_DESCRIPTOR.index -> builder.autoScalingRole = deserializeString()
                // The whole list is read in one call, and its elements are collected in wire
                // order.
                BOOTSTRAPACTIONS_DESCRIPTOR.index -> builder.bootstrapActions =
                    deserializer.deserializeList(BOOTSTRAPACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<BootstrapActionDetail>()
                        while (hasNextElement()) {
                            // A null element aborts the entire read rather than being dropped; for
                            // example, a list of [action, null] throws on its second element.
                            val el0 = if (nextHasValue()) {
                                (deserializeBootstrapActionDetailDocument(deserializer))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'BootstrapActions'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Nested structures are delegated to their own deserializers, which consume the
                // full nested map before the next key is looked up.
                EXECUTIONSTATUSDETAIL_DESCRIPTOR.index -> builder.executionStatusDetail = deserializeJobFlowExecutionStatusDetailDocument(deserializer)
                INSTANCES_DESCRIPTOR.index -> builder.instances = deserializeJobFlowInstancesDetailDocument(deserializer)
                JOBFLOWID_DESCRIPTOR.index -> builder.jobFlowId = deserializeString()
                JOBFLOWROLE_DESCRIPTOR.index -> builder.jobFlowRole = deserializeString()
                LOGENCRYPTIONKMSKEYID_DESCRIPTOR.index -> builder.logEncryptionKmsKeyId = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The string is read first and only then mapped to the enum type, so every
                // ScaleDownBehavior value goes through fromValue.
                SCALEDOWNBEHAVIOR_DESCRIPTOR.index -> builder.scaleDownBehavior = ScaleDownBehavior.fromValue(deserializeString())
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                // Steps follow the same rule as BootstrapActions: a null entry throws, and the
                // other entries keep their order.
                STEPS_DESCRIPTOR.index -> builder.steps =
                    deserializer.deserializeList(STEPS_DESCRIPTOR) {
                        val col0 = mutableListOf<StepDetail>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                (deserializeStepDetailDocument(deserializer))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Steps'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Here each element is a plain string read in place, but a null entry still throws
                // instead of being stored.
                SUPPORTEDPRODUCTS_DESCRIPTOR.index -> builder.supportedProducts =
                    deserializer.deserializeList(SUPPORTEDPRODUCTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                (deserializeString())
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SupportedProducts'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Read as a CBOR boolean; a key that is missing leaves the builder's default.
                VISIBLETOALLUSERS_DESCRIPTOR.index -> builder.visibleToAllUsers = deserializeBoolean()
                // A null index means the map has no more keys. Any other unmatched index is
                // skipped, so that new or unknown fields do not break the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map has been consumed, so correctErrors sees every field that was
    // read before build creates the result.
    return builder.apply {
        correctErrors()
    }.build()
}
