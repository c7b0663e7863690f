/*
 * Reads one Snapshot structure from CBOR and returns the built model. Each key is matched against
 * the descriptor indexes, and its value is decoded by kind. Most fields are plain strings.
 * ClusterConfiguration is handed to its own document reader, and DataTiering is read as a string
 * and mapped through DataTieringStatus.fromValue. Unknown keys are skipped, and the builder is
 * finished only after the whole map has been consumed.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DataTieringStatus
import aws.sdk.kotlin.services.memorydb.model.Snapshot
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Calls [CborDeserializer] to deserialize the body of [Snapshot].
 */
@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
@kotlin.PublishedApi
internal fun CborDeserializer.deserializeSnapshotDocument(): Snapshot {
    val builder = Snapshot.Builder()
    // OBJ_DESCRIPTOR supplies the field list whose indexes the when branches compare against, so
    // adding a field needs a descriptor, an entry there and a branch here.
    deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                // The nested reader consumes the whole sub-map before the loop looks for the next
                // key of the Snapshot.
                CLUSTERCONFIGURATION_DESCRIPTOR.index -> builder.clusterConfiguration = deserializeClusterConfigurationDocument()

                // The wire value arrives as a string and is converted here, so any value outside
                // the enum is handled by fromValue.
                DATATIERING_DESCRIPTOR.index -> builder.dataTiering = DataTieringStatus.fromValue(deserializeString())

                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()

                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once every field present in the payload has been copied and before build
    // constructs the Snapshot.
    builder.correctErrors()
    return builder.build()
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val CLUSTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ClusterConfiguration"))

private val DATATIERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DataTiering"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Source"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))

/**
 * Registers each field so its index can be matched in the read loop. Fields without a registered
 * descriptor fall to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Snapshot"))
    field(ARN_DESCRIPTOR)
    field(CLUSTERCONFIGURATION_DESCRIPTOR)
    field(DATATIERING_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
