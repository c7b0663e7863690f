/*
 * Reads a CBOR-encoded HadoopStepConfig structure into its model through a builder, using the same
 * field loop as the HadoopJarStepConfig reader. The difference is Properties, which here is a map
 * from string keys to string values rather than a list of key-value structures. Its descriptor
 * therefore uses SerialKind.Map, and decoding walks map entries. Unknown fields are skipped, and
 * the model is built once the struct ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.HadoopStepConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))
private val JAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Jar"))
private val MAINCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MainClass"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Properties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HadoopStepConfig"))
    field(ARGS_DESCRIPTOR)
    field(JAR_DESCRIPTOR)
    field(MAINCLASS_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

fun deserializeHadoopStepConfigDocument(deserializer: CborDeserializer): HadoopStepConfig {
    val builder = HadoopStepConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends when findNextFieldIndex returns null. Each recognized field assigns its builder
        // property, so a repeated field keeps its last value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARGS_DESCRIPTOR.index -> builder.args =
                    deserializer.deserializeList(ARGS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null Args element aborts the whole read with
                            // DeserializationException rather than being left out of the list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Args'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                JAR_DESCRIPTOR.index -> builder.jar = deserializeString()
                MAINCLASS_DESCRIPTOR.index -> builder.mainClass = deserializeString()
                PROPERTIES_DESCRIPTOR.index -> builder.properties =
                    deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            // The key is read before the value is checked. An entry such as "x" ->
                            // null therefore throws, naming Properties, after its key has been
                            // consumed.
                            val k0 = key()
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                            }
                            val v0 = deserializeString()
                            // Duplicate keys overwrite. Entries "a" -> "1" then "a" -> "2" leave a
                            // single entry, "a" -> "2".
                            map0[k0] = v0
                        }
                        map0
                    }
                // A null index ends the struct. Unrecognized indices fall to skipValue, so their
                // values are consumed and the loop can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the struct is fully read, just before build. Properties never seen in the
    // input stay unset.
    builder.correctErrors()
    return builder.build()
}
