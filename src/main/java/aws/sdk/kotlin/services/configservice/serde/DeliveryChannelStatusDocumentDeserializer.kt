/*
 * Reads a DeliveryChannelStatus from a CBOR struct into its builder. The field descriptors are
 * registered in OBJ_DESCRIPTOR, which gives each one the index that findNextFieldIndex returns. A
 * loop matches those indices and passes the three nested info structs to their own document
 * deserializers, while the name is read as a string. The loop ends when no fields remain. Unknown
 * fields are skipped, and the builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeliveryChannelStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONFIGHISTORYDELIVERYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configHistoryDeliveryInfo"))

private val CONFIGSNAPSHOTDELIVERYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configSnapshotDeliveryInfo"))

private val CONFIGSTREAMDELIVERYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configStreamDeliveryInfo"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeliveryChannelStatus"))
    field(CONFIGHISTORYDELIVERYINFO_DESCRIPTOR)
    field(CONFIGSNAPSHOTDELIVERYINFO_DESCRIPTOR)
    field(CONFIGSTREAMDELIVERYINFO_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun CborDeserializer.deserializeDeliveryChannelStatusDocument(): DeliveryChannelStatus {
    val builder = DeliveryChannelStatus.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop is labelled so the null branch can break out of it rather than just leave the
        // when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGHISTORYDELIVERYINFO_DESCRIPTOR.index -> builder.configHistoryDeliveryInfo = deserializeConfigExportDeliveryInfoDocument(this@deserializeDeliveryChannelStatusDocument)
                // History and snapshot info share one shape, so both use the
                // ConfigExportDeliveryInfo reader.
                CONFIGSNAPSHOTDELIVERYINFO_DESCRIPTOR.index -> builder.configSnapshotDeliveryInfo = deserializeConfigExportDeliveryInfoDocument(this@deserializeDeliveryChannelStatusDocument)
                CONFIGSTREAMDELIVERYINFO_DESCRIPTOR.index -> builder.configStreamDeliveryInfo = deserializeConfigStreamDeliveryInfoDocument(this@deserializeDeliveryChannelStatusDocument)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Null means the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field has been read and before build, so a missing member leaves its
    // builder property unset going into this call.
    builder.correctErrors()
    return builder.build()
}
