/*
 * Writes an HttpNamespaceChange through any Serializer as a struct named by OBJ_DESCRIPTOR. The
 * struct holds one Description field, and its value is passed straight from input.description with
 * no checks or changes.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.HttpNamespaceChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpNamespaceChange"))
    field(DESCRIPTION_DESCRIPTOR)
}

internal fun Serializer.serializeHttpNamespaceChangeDocument(input: HttpNamespaceChange) {
    serializeStruct(OBJ_DESCRIPTOR) {
        field(DESCRIPTION_DESCRIPTOR, input.description)
    }
}
