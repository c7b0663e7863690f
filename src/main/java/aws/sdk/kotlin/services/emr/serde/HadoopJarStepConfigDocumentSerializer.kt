/*
 * Writes a HadoopJarStepConfig as a structure, using the field names and kinds that the matching
 * reader expects. Only non-null properties are emitted, so an absent field is left out rather than
 * written as null. Each Properties entry is written by the KeyValue serializer as a nested
 * structure, and Args are written as plain strings.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.HadoopJarStepConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))
private val JAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Jar"))
private val MAINCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MainClass"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Properties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HadoopJarStepConfig"))
    field(ARGS_DESCRIPTOR)
    field(JAR_DESCRIPTOR)
    field(MAINCLASS_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

fun serializeHadoopJarStepConfigDocument(serializer: Serializer, input: HadoopJarStepConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order Properties, Jar, MainClass, Args, not in descriptor
        // order. The reader dispatches on the field index it finds, so this order does not matter
        // when reading back.
        if (input.properties != null) {
            listField(PROPERTIES_DESCRIPTOR) {
                for (el0 in input.properties) {
                    // asSdkSerializable pairs each KeyValue with serializeKeyValueDocument, so
                    // every list element is written as its own nested structure.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValueDocument))
                }
            }
        }
        input.jar?.let { field(JAR_DESCRIPTOR, it) }
        input.mainClass?.let { field(MAINCLASS_DESCRIPTOR, it) }
        if (input.args != null) {
            listField(ARGS_DESCRIPTOR) {
                for (el0 in input.args) {
                    serializeString(el0)
                }
            }
        }
    }
}
