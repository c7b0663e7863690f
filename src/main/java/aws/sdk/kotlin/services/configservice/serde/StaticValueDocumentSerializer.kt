/*
 * Writes a StaticValue as a CBOR struct whose Values field is a list of strings, using the same
 * field name and struct name as the matching deserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StaticValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeStaticValueDocument(serializer: Serializer, input: StaticValue) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.listField(VALUES_DESCRIPTOR) {
        // Strings are written in list order; an empty list still emits a Values field holding an
        // empty list.
        for (el0 in input.values) {
            serializeString(el0)
        }
    }
    objSerializer.endStruct()
}

private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StaticValue"))
    field(VALUES_DESCRIPTOR)
}
