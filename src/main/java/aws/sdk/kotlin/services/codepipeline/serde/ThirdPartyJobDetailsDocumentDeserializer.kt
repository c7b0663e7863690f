/*
 * Reads a CBOR-encoded ThirdPartyJobDetails struct into its model through a builder. The id and
 * nonce keys are read as strings, and the nested data struct is handed to
 * deserializeThirdPartyJobDataDocument. Unknown keys are skipped, and builder.correctErrors() runs
 * before build().
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ThirdPartyJobDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("data"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

private val NONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nonce"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ThirdPartyJobDetails"))
    field(DATA_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(NONCE_DESCRIPTOR)
}

public fun deserializeThirdPartyJobDetailsDocument(deserializer: CborDeserializer): ThirdPartyJobDetails {
    val builder = ThirdPartyJobDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The whole nested struct, including both artifact lists, is consumed here before
                // the next key of this outer struct is read. A DeserializationException raised
                // inside it ends this read as well.
                DATA_DESCRIPTOR.index -> builder.data = deserializeThirdPartyJobDataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NONCE_DESCRIPTOR.index -> builder.nonce = deserializeString()
                // The end of the struct is the loop's only exit. Fields that were never seen stay
                // as the builder left them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
