/*
 * Reads a Configuration from CBOR, including its nested Configurations list and its Properties
 * string map. The function calls itself for each list element on the same deserializer, so nesting
 * depth in the output follows the input. Both collections are built in fresh mutable containers
 * before being assigned to the builder. A null list element or a null map value aborts the read
 * with DeserializationException.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Classification"))

private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))

private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Properties"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Configuration"))
    
        field(CLASSIFICATION_DESCRIPTOR)            
        field(CONFIGURATIONS_DESCRIPTOR)            
        field(PROPERTIES_DESCRIPTOR)            
    }

fun deserializeConfigurationDocument(deserializer: CborDeserializer): Configuration {
    val builder = Configuration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when(findNextFieldIndex()) {
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                // Each element is a full Configuration struct read by recursion, so an element can
                // carry its own configurations list, and that list can nest further.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than stored, so the resulting list
                        // never contains nulls.
                        val el0 = if (nextHasValue()) { deserializeConfigurationDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null value throws instead of being dropped; if a key repeats, the
                        // later value replaces the earlier one in map0.
                        val v0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs after all fields are read, as in the ComputeLimits deserializer.
    builder.correctErrors()
    return builder.build()
}
