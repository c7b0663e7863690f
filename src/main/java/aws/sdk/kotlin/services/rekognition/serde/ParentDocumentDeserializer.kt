/*
 * Reads a CBOR map into a Parent with a single Name string. It uses the same key loop as the other
 * document deserializers: it matches each key against OBJ_DESCRIPTOR, stores known keys on the
 * builder and skips the rest.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Parent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Parent"))
    field(NAME_DESCRIPTOR)
}
fun deserializeParentDocument(deserializer: CborDeserializer): Parent {
   val builder = Parent.Builder()
   deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    // A null from findNextFieldIndex marks the end of the map. If there is no Name
                    // key, the builder's name is never set.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Called after the loop so that it sees every field read. build then makes the Parent.
        builder.correctErrors()
        return builder.build()
    }
