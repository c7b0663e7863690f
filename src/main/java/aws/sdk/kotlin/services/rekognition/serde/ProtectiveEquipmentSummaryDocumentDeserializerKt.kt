/*
 * Reads a CBOR protective-equipment summary struct into a ProtectiveEquipmentSummary whose three
 * properties are lists of integers. deserializeStruct walks the fields registered in
 * OBJ_DESCRIPTOR, and each recognised index selects a branch that reads a whole array of ints into
 * a fresh list and stores it on the shared builder. Every branch follows the same pattern and
 * differs only in its descriptor, collection and target property. Adding a list field therefore
 * needs its own descriptor, a registration and a branch. The builder is built once, after the
 * struct closes.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ProtectiveEquipmentSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PERSONSINDETERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PersonsIndeterminate"))
private val PERSONSWITHREQUIREDEQUIPMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PersonsWithRequiredEquipment"))
private val PERSONSWITHOUTREQUIREDEQUIPMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PersonsWithoutRequiredEquipment"))
/**
 * The when below matches fields by the index each descriptor gets from this registration.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProtectiveEquipmentSummary"))
    field(PERSONSINDETERMINATE_DESCRIPTOR)
    field(PERSONSWITHREQUIREDEQUIPMENT_DESCRIPTOR)
    field(PERSONSWITHOUTREQUIREDEQUIPMENT_DESCRIPTOR)
}
fun deserializeProtectiveEquipmentSummaryDocument(deserializer: CborDeserializer): ProtectiveEquipmentSummary {
    var tmp0 = ProtectiveEquipmentSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                PERSONSINDETERMINATE_DESCRIPTOR.index -> {
                    // Each branch starts a new collection and assigns it to the builder, so a
                    // repeated field replaces the earlier list instead of appending to it.
                    val col0 = mutableListOf<Int>()
                    deserializer.deserializeList(PERSONSINDETERMINATE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry aborts the whole deserialization with
                            // DeserializationException instead of being stored. For example, the
                            // array [1, null, 3] fails at the second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'PersonsIndeterminate'.")
                            }
                            val el0 = deserializeInt()
                            col0.add(el0)
                        }
                    }
                    tmp0.personsIndeterminate = col0
                }
                PERSONSWITHREQUIREDEQUIPMENT_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Int>()
                    deserializer.deserializeList(PERSONSWITHREQUIREDEQUIPMENT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'PersonsWithRequiredEquipment'.")
                            }
                            val el1 = deserializeInt()
                            col1.add(el1)
                        }
                    }
                    tmp0.personsWithRequiredEquipment = col1
                }
                PERSONSWITHOUTREQUIREDEQUIPMENT_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<Int>()
                    deserializer.deserializeList(PERSONSWITHOUTREQUIREDEQUIPMENT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'PersonsWithoutRequiredEquipment'.")
                            }
                            val el2 = deserializeInt()
                            col2.add(el2)
                        }
                    }
                    tmp0.personsWithoutRequiredEquipment = col2
                }
                // Null ends the field loop. Unknown keys fall to skipValue, which reads past their
                // value so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return tmp0.correctErrors().build()
}
