/*
 * Reads a Secondary struct from a CBOR stream, keeping only its Route string and skipping any
 * other field until findNextFieldIndex reports no more fields.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Secondary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Route"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Secondary"))
    field(ROUTE_DESCRIPTOR)
}

public fun deserializeSecondaryDocument(deserializer: CborDeserializer): Secondary {
    val builder = Secondary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ROUTE_DESCRIPTOR.index -> builder.route = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after the whole struct has been read and before build. At
    // that point Route is either set or, if the key was absent, still unset.
    builder.correctErrors()
    return builder.build()
}
