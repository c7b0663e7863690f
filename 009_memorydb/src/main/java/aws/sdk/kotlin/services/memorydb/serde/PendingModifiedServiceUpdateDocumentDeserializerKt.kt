package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.PendingModifiedServiceUpdate
import aws.sdk.kotlin.services.memorydb.model.ServiceUpdateStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SERVICEUPDATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceUpdateName"))

/**
 * Declared as Enum but read as a string, which fromValue below converts to ServiceUpdateStatus.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PendingModifiedServiceUpdate"))
    field(SERVICEUPDATENAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializePendingModifiedServiceUpdateDocument(deserializer: CborDeserializer): PendingModifiedServiceUpdate {
    val builder = PendingModifiedServiceUpdate.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order; a repeated key keeps its last value and an absent one
        // leaves the property null.
        loop@while(true) {
            when(findNextFieldIndex()) {
                SERVICEUPDATENAME_DESCRIPTOR.index -> builder.serviceUpdateName = deserializeString()
                // The conversion of unlisted status strings is decided by
                // ServiceUpdateStatus.fromValue, not by this loop.
                STATUS_DESCRIPTOR.index -> builder.status = ServiceUpdateStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every key is read so correctErrors sees the final builder state before build().
    builder.correctErrors()
    return builder.build()
}
