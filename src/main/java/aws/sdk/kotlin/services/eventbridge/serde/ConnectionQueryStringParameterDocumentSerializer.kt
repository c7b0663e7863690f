/*
 * Writes one query string parameter of a connection as a CBOR map, like the header and body
 * parameters.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionQueryStringParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These keys and kinds match the ones deserializeConnectionQueryStringParameterDocument reads.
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
 * Writes IsValueSecret, Key and Value in that order.
 */
fun serializeConnectionQueryStringParameterDocument(serializer: Serializer, input: ConnectionQueryStringParameter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // isValueSecret goes straight to field with no null check, while Key and Value below are
        // left out when null.
        field(ISVALUESECRET_DESCRIPTOR, input.isValueSecret)
        // For example, key = "page" and value = null give a map with IsValueSecret and Key only.
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
