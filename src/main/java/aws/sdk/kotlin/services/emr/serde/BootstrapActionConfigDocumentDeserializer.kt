/*
 * Builds a BootstrapActionConfig from a CBOR struct, reading Name as a string and passing the
 * nested ScriptBootstrapAction to its own document deserializer. Unknown fields are skipped, and
 * the loop stops when no field index remains.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BootstrapActionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val SCRIPTBOOTSTRAPACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ScriptBootstrapAction"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BootstrapActionConfig"))
    field(NAME_DESCRIPTOR)
    field(SCRIPTBOOTSTRAPACTION_DESCRIPTOR)
}

public fun deserializeBootstrapActionConfigDocument(deserializer: CborDeserializer): BootstrapActionConfig {
    val builder = BootstrapActionConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested struct is read from the same deserializer, so the loop then continues
                // with the next field of this struct.
                SCRIPTBOOTSTRAPACTION_DESCRIPTOR.index -> builder.scriptBootstrapAction = deserializeScriptBootstrapActionConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called once every field has been read and before build constructs the result.
    builder.correctErrors()
    return builder.build()
}
