/*
 * Reads an HttpProperties from CBOR and sets only httpName, from the HttpName key. Every other key
 * is skipped with skipValue. The builder is built after the struct closes, so an absent HttpName
 * leaves that property unset.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HttpProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val HTTPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HttpName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpProperties"))
    field(HTTPNAME_DESCRIPTOR)
}

internal fun deserializeHttpPropertiesDocument(deserializer: CborDeserializer): HttpProperties {
    val builder = HttpProperties.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null. If HttpName appears twice, the
        // later value wins, because each assignment replaces the builder's property.
        loop@while (true) {
            when (findNextFieldIndex()) {
                HTTPNAME_DESCRIPTOR.index -> builder.httpName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
