/*
 * Builds a PartitionKey from a CBOR struct read through the given deserializer and fills the Name
 * and Type strings. Unlike the error readers, it creates its own builder and returns the finished
 * object as the result of deserializeStruct.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PartitionKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PartitionKey"))
    field(NAME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun deserializePartitionKeyDocument(deserializer: CborDeserializer): PartitionKey {
    val builder = PartitionKey.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // Null ends the loop, fields that were never seen stay unset on the builder, and
                // unrecognized keys are skipped.
                null -> break
                else -> skipValue()
            }
        }
        // correctErrors runs only after every key has been read, and before build produces the
        // returned PartitionKey.
        builder.correctErrors()
        builder.build()
    }
}
