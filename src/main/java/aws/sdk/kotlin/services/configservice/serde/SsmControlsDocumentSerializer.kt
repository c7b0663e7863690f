/*
 * Writes a SsmControls as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.SsmControls
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SsmControls"))
}

internal fun serializeSsmControlsDocument(serializer: Serializer, input: SsmControls): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
}
