/*
 * Reads a SsmControls from a CBOR map: each key that matches a field descriptor fills the builder,
 * and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.SsmControls
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SsmControls"))
}

internal fun deserializeSsmControlsDocument(deserializer: CborDeserializer): SsmControls {
    val builder = SsmControls.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
