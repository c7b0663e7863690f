/*
 * Writes a CloseStatusFilter as a single-field struct whose status entry holds the enum's value
 * property.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CloseStatusFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloseStatusFilter"))
    field(STATUS_DESCRIPTOR)
}

internal fun Serializer.serializeCloseStatusFilterDocument(input: CloseStatusFilter) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // status is read without a null check, so this entry is written on every call.
        field(STATUS_DESCRIPTOR, input.status.value)
    }
}
