/*
 * Writes marker decision attributes as a struct into a serializer the caller supplies. This lets
 * the struct nest inside a larger document instead of producing a body by itself.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RecordMarkerDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))
private val MARKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("markerName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RecordMarkerDecisionAttributes"))
    field(DETAILS_DESCRIPTOR)
    field(MARKERNAME_DESCRIPTOR)
}

fun serializeRecordMarkerDecisionAttributesDocument(serializer: Serializer, input: RecordMarkerDecisionAttributes) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // markerName is always written, while details is omitted when null. Fields are written in
        // the order of these calls, not the order they are declared in the object descriptor.
        field(MARKERNAME_DESCRIPTOR, input.markerName)
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
    }
}
