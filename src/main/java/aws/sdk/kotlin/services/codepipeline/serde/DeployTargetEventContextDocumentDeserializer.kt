/*
 * Reads the context attached to a deploy target event into a DeployTargetEventContext; the context
 * is a CBOR map with message and ssmCommandId strings. The event deserializer calls it when it
 * finds a context key, and it reads that nested map from the shared deserializer.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeployTargetEventContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val SSMCOMMANDID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ssmCommandId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeployTargetEventContext"))
    field(MESSAGE_DESCRIPTOR)
    field(SSMCOMMANDID_DESCRIPTOR)
}

internal fun deserializeDeployTargetEventContextDocument(deserializer: CborDeserializer): DeployTargetEventContext {
    val builder = DeployTargetEventContext.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                SSMCOMMANDID_DESCRIPTOR.index -> builder.ssmCommandId = deserializeString()
                // Any other key is skipped with skipValue, so the reader stays positioned at the
                // next key. A map with neither field still builds a context, with neither property
                // assigned here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
