package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Family"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * The when below matches keys against these descriptors' indexes, so a field added to
 * ParameterGroup needs a descriptor registered here and a branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ParameterGroup"))
    field(ARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(FAMILY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun deserializeParameterGroupDocument(deserializer: CborDeserializer): ParameterGroup {
    val builder = ParameterGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. A repeated key overwrites the earlier value, and an absent
        // key leaves its builder property null.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map is consumed, so correctErrors sees every field read before
    // build() is called.
    builder.correctErrors()
    return builder.build()
}
