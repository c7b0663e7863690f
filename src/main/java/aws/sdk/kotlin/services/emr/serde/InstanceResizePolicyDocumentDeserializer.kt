/*
 * Decodes an InstanceResizePolicy from CBOR: an integer timeout and two string lists. Each list is
 * read element by element into a fresh mutable list, which is then assigned to the builder.
 * Unrecognised fields are skipped, and the loop stops when no further field index is found. After
 * that, the builder is passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceResizePolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INSTANCETERMINATIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InstanceTerminationTimeout"))
private val INSTANCESTOPROTECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstancesToProtect"))
private val INSTANCESTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstancesToTerminate"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceResizePolicy"))
    field(INSTANCETERMINATIONTIMEOUT_DESCRIPTOR)
    field(INSTANCESTOPROTECT_DESCRIPTOR)
    field(INSTANCESTOTERMINATE_DESCRIPTOR)
}

internal fun deserializeInstanceResizePolicyDocument(deserializer: CborDeserializer): InstanceResizePolicy {
    val builder = InstanceResizePolicy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                INSTANCETERMINATIONTIMEOUT_DESCRIPTOR.index -> builder.instanceTerminationTimeout = deserializeInt()
                // A list that is present but empty becomes an empty list rather than staying
                // unset. A field that is missing altogether leaves the property untouched.
                INSTANCESTOPROTECT_DESCRIPTOR.index -> builder.instancesToProtect = deserializer.deserializeList(INSTANCESTOPROTECT_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element rejects the whole response instead of being dropped, so
                        // ["a", null] throws DeserializationException rather than yielding ["a"].
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'InstancesToProtect'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // Uses the same element rule as InstancesToProtect: every entry must be a non-null
                // string, or the read fails with DeserializationException.
                INSTANCESTOTERMINATE_DESCRIPTOR.index -> builder.instancesToTerminate = deserializer.deserializeList(INSTANCESTOTERMINATE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'InstancesToTerminate'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // Ending on null and skipping unknown keys lets this reader tolerate fields it has
                // no descriptor for.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
