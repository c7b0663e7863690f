/*
 * Reads one CBOR-encoded WarningsListItem structure into the model by filling a builder. The
 * deserializer walks the struct's fields and matches each against the three field descriptors
 * registered in the object descriptor. Fields it doesn't recognize are skipped, and the loop ends
 * when no fields remain. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.PageBasedWarningCode
import aws.sdk.kotlin.services.comprehend.model.WarningsListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeWarningsListItemDocument(deserializer: CborDeserializer): WarningsListItem {
    val builder = WarningsListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the struct has no more fields. Any other unmatched index falls to
            // skipValue, which consumes that value so the next field is read from the right place.
            when (findNextFieldIndex()) {
                PAGE_DESCRIPTOR.index -> builder.page = deserializeInt()
                WARNCODE_DESCRIPTOR.index -> builder.warnCode = PageBasedWarningCode.fromValue(deserializeString())
                WARNMESSAGE_DESCRIPTOR.index -> builder.warnMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val PAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Page"))

private val WARNCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("WarnCode"))

private val WARNMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WarnMessage"))

/**
 * The loop can only match a field index if that field's descriptor is registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WarningsListItem"))
    field(PAGE_DESCRIPTOR)
    field(WARNCODE_DESCRIPTOR)
    field(WARNMESSAGE_DESCRIPTOR)
}
