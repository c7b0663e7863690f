/*
 * Decodes a CBOR map into ExecutionRedrivenEventDetails, reading only the redriveCount integer and
 * skipping any other key. It follows the same descriptor-index loop as the other document readers
 * and returns a built object.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionRedrivenEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val REDRIVECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("redriveCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionRedrivenEventDetails"))
    field(REDRIVECOUNT_DESCRIPTOR)
}

internal fun deserializeExecutionRedrivenEventDetailsDocument(deserializer: CborDeserializer): ExecutionRedrivenEventDetails {
    val builder = ExecutionRedrivenEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If redriveCount appears twice in the map, the later value overwrites the earlier
                // one in the builder.
                REDRIVECOUNT_DESCRIPTOR.index -> builder.redriveCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A payload with no redriveCount still reaches this call, and its builder has never had
    // redriveCount assigned.
    builder.correctErrors()
    return builder.build()
}
