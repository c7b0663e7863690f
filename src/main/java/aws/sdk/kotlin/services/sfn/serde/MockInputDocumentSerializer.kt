/*
 * Writes a MockInput as an empty CBOR struct named by OBJ_DESCRIPTOR; no member of input is read
 * or written.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.MockInput
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MockInput"))
}

internal fun serializeMockInputDocument(serializer: Serializer, input: MockInput) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
