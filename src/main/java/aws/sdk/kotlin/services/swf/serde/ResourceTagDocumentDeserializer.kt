/*
 * Reads one CBOR map into a ResourceTag. The object descriptor declares the string fields "key"
 * and "value", and deserializeStruct walks the map entries. Each entry's field index is routed to
 * the matching builder property, and the builder is corrected and built once the map ends.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ResourceTag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceTag"))
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeResourceTagDocument(): ResourceTag {
    val builder = ResourceTag.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex yields a declared field's index, or null at the end of the map;
            // any other key lands in the else branch and its value is skipped, so unknown entries
            // never fail the read.
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
