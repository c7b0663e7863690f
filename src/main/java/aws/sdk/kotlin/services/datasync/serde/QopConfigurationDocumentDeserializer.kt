/*
 * Reads a CBOR-encoded QopConfiguration map into the model. Each key is matched against two enum
 * field descriptors, and the value is decoded as a plain string and converted with the enum's
 * fromValue. Keys that match no descriptor are skipped, and the builder is finalized once the map
 * ends.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.HdfsDataTransferProtection
import aws.sdk.kotlin.services.datasync.model.HdfsRpcProtection
import aws.sdk.kotlin.services.datasync.model.QopConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATATRANSFERPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DataTransferProtection"))
private val RPCPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RpcProtection"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QopConfiguration"))
    field(DATATRANSFERPROTECTION_DESCRIPTOR)
    field(RPCPROTECTION_DESCRIPTOR)
}
internal fun deserializeQopConfigurationDocument(deserializer: CborDeserializer): QopConfiguration {
    val builder = QopConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the descriptor index of the next key, or null when the map
            // is exhausted, so only null ends the loop. Unmatched keys go to skipValue, which
            // consumes their values so the next read starts at a key.
            when (findNextFieldIndex()) {
                DATATRANSFERPROTECTION_DESCRIPTOR.index -> builder.dataTransferProtection = HdfsDataTransferProtection.fromValue(deserializeString())

                RPCPROTECTION_DESCRIPTOR.index -> builder.rpcProtection = HdfsRpcProtection.fromValue(deserializeString())

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the input stay unset on the builder, and correctErrors is applied to it
    // before build constructs the model.
    builder.correctErrors()
    return builder.build()
}
