/*
 * Reads one RotationRulesType from the CBOR map at the deserializer's position. No file names a member of
 * the type, so every key is skipped.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.RotationRulesType
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RotationRulesType"))
}

internal fun deserializeRotationRulesTypeDocument(deserializer: CborDeserializer): RotationRulesType {
    val builder = RotationRulesType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (findNextFieldIndex() != null) skipValue()
    }
    return builder.correctErrors().build()
}
