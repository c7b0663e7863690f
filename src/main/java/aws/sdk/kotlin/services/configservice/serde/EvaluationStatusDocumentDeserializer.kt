/*
 * Reads an EvaluationStatus from a CBOR map by repeatedly asking the struct deserializer for the
 * next known field and copying each value into a builder until the map ends. The descriptors fix
 * the CBOR keys "FailureReason" and "Status", and the loop matches on their indexes.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationStatus
import aws.sdk.kotlin.services.configservice.model.ResourceEvaluationStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FailureReason"))
/**
 * Status is declared as an enum but is read as a string, then mapped through
 * ResourceEvaluationStatus.fromValue.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationStatus"))
    field(FAILUREREASON_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
public fun deserializeEvaluationStatusDocument(deserializer: CborDeserializer): EvaluationStatus {
    var builder = EvaluationStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the map. Any other index that matches no descriptor
            // goes to skipValue, which discards that value so reading stays aligned on the next
            // key.
            when (findNextFieldIndex()) {
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ResourceEvaluationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole map has been consumed and just before build.
    builder.correctErrors()

    return builder.build()
}
