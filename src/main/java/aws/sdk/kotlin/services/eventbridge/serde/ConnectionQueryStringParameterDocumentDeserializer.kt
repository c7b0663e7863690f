/*
 * Reads one query string parameter of a connection from its CBOR map.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionQueryStringParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * IsValueSecret is read as a boolean, while Key and Value are strings.
 */
private val ISVALUESECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsValueSecret"))
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionQueryStringParameter"))
    field(ISVALUESECRET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Each key that is present sets its builder property. For example, {Key: "a", Value: "b"} sets key
 * to "a" and value to "b", and leaves isValueSecret as the builder started.
 */
fun deserializeConnectionQueryStringParameterDocument(deserializer: CborDeserializer): ConnectionQueryStringParameter {
    val builder = ConnectionQueryStringParameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeBoolean reads this value, so it must be a CBOR boolean rather than a
                // string.
                ISVALUESECRET_DESCRIPTOR.index -> builder.isValueSecret = deserializeBoolean()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index stops the loop once every entry in the map has been read or
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, on whatever fields the map supplied.
    builder.correctErrors()
    return builder.build()
}
