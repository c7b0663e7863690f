/*
 * Writes a Filter as a CBOR struct through any Serializer, using the private descriptors below to
 * name its Key and Values entries; a member that is null on the input is left out.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val KEY_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Key"))
private val VALUES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Filter"))
    field(KEY_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

fun Serializer.serializeFilterDocument(input: Filter) {
    val objWriter = beginStruct(OBJ_DESCRIPTOR)
    // Key is written as the enum's value rather than the enum object.
    input.key?.let { objWriter.field(KEY_DESCRIPTOR, it.value) }
    // An empty list still yields an empty Values array; only a null list omits the entry.
    input.values?.let { listCtx ->
        objWriter.listField(VALUES_DESCRIPTOR) {
            for (e0 in listCtx) {
                serializeString(e0)
            }
        }
    }
    objWriter.endStruct()
}
