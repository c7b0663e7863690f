/*
 * Reads one Command from a CBOR stream: a name, a script path and a list of string arguments.
 * OBJ_DESCRIPTOR ties each CBOR key to a field index. deserializeCommandDocument loops over the
 * keys and dispatches on each index, building the Args list element by element. It stops when no
 * field is left and skips unknown keys.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Command
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val SCRIPTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScriptPath"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Command"))
    field(ARGS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SCRIPTPATH_DESCRIPTOR)
}

fun deserializeCommandDocument(deserializer: CborDeserializer): Command {
    val builder = Command.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Args is gathered into a fresh list and assigned whole, so an empty CBOR array
                // yields an empty list rather than null, and a repeated Args key replaces the
                // earlier list.
                ARGS_DESCRIPTOR.index -> builder.args = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ARGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole read with DeserializationException
                            // instead of leaving a gap in the list.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Args'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCRIPTPATH_DESCRIPTOR.index -> builder.scriptPath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
