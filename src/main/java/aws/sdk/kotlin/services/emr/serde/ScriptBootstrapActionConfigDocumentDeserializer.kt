/*
 * Reads a ScriptBootstrapActionConfig from CBOR. A field loop maps each key to a descriptor index.
 * Path is read as a string and Args as a list of strings, while unknown keys are skipped. A null
 * index ends the loop, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScriptBootstrapActionConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))
private val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Path"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScriptBootstrapActionConfig"))
    field(ARGS_DESCRIPTOR)
    field(PATH_DESCRIPTOR)
}

internal fun deserializeScriptBootstrapActionConfigDocument(deserializer: CborDeserializer): ScriptBootstrapActionConfig {
    val builder = ScriptBootstrapActionConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each Args key, so a repeated key replaces the earlier
                // list rather than adding to it.
                ARGS_DESCRIPTOR.index -> builder.args =
                    deserializer.deserializeList(ARGS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // Each element must hold a value. For Args ["-x", "1"] the builder gets a
                        // two-item list, while a null element throws DeserializationException and
                        // stops the whole read.
                        while (hasNextElement()) {
                            // every list element must carry a value
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Args'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
