/*
 * Reads a CBOR-encoded PendingModifiedServiceUpdate into its builder, matching each key against
 * the two descriptors in OBJ_DESCRIPTOR. ServiceUpdateName is taken as a plain string. Status is
 * declared with the enum kind but is read as a string and converted through
 * ServiceUpdateStatus.fromValue.
 */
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
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PendingModifiedServiceUpdate"))
    field(SERVICEUPDATENAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializePendingModifiedServiceUpdateDocument(deserializer: CborDeserializer): PendingModifiedServiceUpdate {
    val builder = PendingModifiedServiceUpdate.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                SERVICEUPDATENAME_DESCRIPTOR.index -> builder.serviceUpdateName = deserializeString()
                // The enum travels as its string value, so the string is read first and only then
                // passed to fromValue; no trimming or case change happens here.
                STATUS_DESCRIPTOR.index -> builder.status = ServiceUpdateStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called after the loop exits, so any field absent from the input is still unset at
    // this point.
    builder.correctErrors()
    return builder.build()
}
