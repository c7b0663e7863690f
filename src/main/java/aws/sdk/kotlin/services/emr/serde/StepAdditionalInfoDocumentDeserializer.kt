/*
 * Reads a CBOR-encoded StepAdditionalInfo struct into its model by walking the struct's keys in
 * whatever order they arrive. Each key is matched against the field descriptors declared below.
 * Those descriptors appear both in OBJ_DESCRIPTOR, which is handed to deserializeStruct, and in
 * the index comparisons inside the loop, so a field must be registered in both places to be
 * decoded.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepAdditionalInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESOURCEMANAGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceManager"))
private val RESOURCEMANAGERAPPLICATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceManagerApplicationIds"))
/**
 * Registering each field here gives its descriptor the index that findNextFieldIndex reports and
 * the when branches compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepAdditionalInfo"))
    field(RESOURCEMANAGER_DESCRIPTOR)
    field(RESOURCEMANAGERAPPLICATIONIDS_DESCRIPTOR)
}
internal fun deserializeStepAdditionalInfoDocument(deserializer: CborDeserializer): StepAdditionalInfo {
    val builder = StepAdditionalInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the struct. Keys
        // matching no descriptor go to skipValue, so unknown fields are ignored instead of causing
        // a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEMANAGER_DESCRIPTOR.index -> builder.resourceManager = deserializeString()
                RESOURCEMANAGERAPPLICATIONIDS_DESCRIPTOR.index -> builder.resourceManagerApplicationIds =
                    deserializer.deserializeList(RESOURCEMANAGERAPPLICATIONIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element throws a DeserializationException rather than being
                            // stored, so the resulting list never holds nulls. An empty list
                            // decodes to an empty list.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceManagerApplicationIds'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read and before build, so it sees the
    // final builder state.
    builder.correctErrors()
    return builder.build()
}
