/*
 * Reads a CBOR-encoded ParameterGroup structure into a ParameterGroup through its builder. The
 * four string field descriptors are registered in OBJ_DESCRIPTOR. The read loop matches each
 * incoming key to one of them and assigns the decoded string to the matching builder property. The
 * object is built once the structure ends.
 */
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

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ParameterGroup"))
    field(ARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(FAMILY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun deserializeParameterGroupDocument(deserializer: CborDeserializer): ParameterGroup {
    val builder = ParameterGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key is resolved against the fields registered in OBJ_DESCRIPTOR. Any non-null
            // result that matches none of the four goes to skipValue, which discards that value so
            // an unknown key does not stop the read.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index marks the end of the structure's fields; without this break the
                // loop would never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the builder's final field values
    // just before build.
    builder.correctErrors()
    return builder.build()
}
