/*
 * Writes a RecordingStrategy as a CBOR struct whose only possible field, useOnly, is named by the
 * descriptors below.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val USEONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("useOnly"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecordingStrategy"))
    field(USEONLY_DESCRIPTOR)
}

internal fun Serializer.serializeRecordingStrategyDocument(input: RecordingStrategy) {
    val objValueSer = beginStruct(OBJ_DESCRIPTOR)
    // A null useOnly is left out, which gives an empty struct; otherwise the enum's value property
    // is written.
    input.useOnly?.let { objValueSer.field(USEONLY_DESCRIPTOR, it.value) }
    objValueSer.endStruct()
}
