/*
 * Reads a Resource from a CBOR map. No file names its members, so every key is skipped.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.Resource
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Resource"))
}

internal fun deserializeResourceDocument(deserializer: CborDeserializer): Resource {
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (findNextFieldIndex() != null) skipValue()
    }
    return Resource.Builder().correctErrors().build()
}
