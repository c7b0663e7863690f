/*
 * Parses the CBOR error body for `ConditionNotOverridableException`, copying the `message` key
 * into the caller's builder and skipping every other key.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConditionNotOverridableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConditionNotOverridableException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Returns nothing: results are written into `builder`, and the caller decides when to build.
 */
internal fun deserializeConditionNotOverridableExceptionError(builder: ConditionNotOverridableException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    
                deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                    // The loop ends only when `findNextFieldIndex` returns null at the end of the
                    // struct; if `message` appears twice, the later value overwrites the earlier
                    // one.
                    loop@ while (true) {
                        when (findNextFieldIndex()) {
                            MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                            null -> break@loop
                            else -> skipValue()
                        }
                    }
                }
}
