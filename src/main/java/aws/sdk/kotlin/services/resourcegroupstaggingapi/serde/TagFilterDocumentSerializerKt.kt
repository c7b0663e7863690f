/*
 * Writes a TagFilter into a structured serializer as a two-field struct. Each field is emitted
 * only when its value is non-null. The descriptors name the CBOR keys, and the object descriptor
 * groups them so beginStruct knows the struct's shape before any field is written.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TagFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagFilter"))
    field(KEY_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

fun serializeTagFilterDocument(serializer: Serializer, input: TagFilter) {
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null key is left out of the struct entirely rather than written as a null value.
    input.key?.let { objWriter.field(KEY_DESCRIPTOR, it) }
    input.values?.let { values ->
        objWriter.listField(VALUES_DESCRIPTOR) {
            for (el0 in values) {
                serializeString(el0)
            }
        }
    }
    objWriter.endStruct()
}
