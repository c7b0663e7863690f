@file:JvmName("OperationSummaryDocumentDeserializerKt")

package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.OperationStatus
import aws.sdk.kotlin.services.servicediscovery.model.OperationSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OperationSummary"))
    field(ID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeOperationSummaryDocument(deserializer: CborDeserializer): OperationSummary {
    val builder = OperationSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order: each is matched by descriptor index, unknown ones are
        // skipped, and the loop ends when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Status comes over the wire as a plain string and is mapped to OperationStatus
                // here.
                STATUS_DESCRIPTOR.index -> builder.status = OperationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even if Id or Status never appeared in the payload.
    builder.correctErrors()
    return builder.build()
}
