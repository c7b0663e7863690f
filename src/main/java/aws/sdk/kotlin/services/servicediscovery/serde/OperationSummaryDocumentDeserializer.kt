/*
 * Reads an OperationSummary from a CBOR struct. The descriptors map the keys "Id" and "Status" to
 * field indices. The decode loop then fills a builder one field at a time before building the
 * result.
 */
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
        loop@ while (true) {
            // Fields may arrive in any order, and each matched index sets one builder property.
            // Keys not listed in OBJ_DESCRIPTOR are skipped, and a null index ends the loop once
            // the struct has no more fields.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Status arrives as a string and is turned into an OperationStatus through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = OperationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after every field has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
