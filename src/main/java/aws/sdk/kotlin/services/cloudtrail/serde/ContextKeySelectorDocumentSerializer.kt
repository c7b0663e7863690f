/*
 * Writes a ContextKeySelector as a CBOR map under the keys its deserializer reads: the Type enum
 * as its string value and Equals as a list of strings.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ContextKeySelector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Equals"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ContextKeySelector"))
    field(EQUALS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeContextKeySelectorDocument(serializer: Serializer, input: ContextKeySelector) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.equals?.let { listField(EQUALS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
