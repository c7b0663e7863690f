/*
 * Reads one Endpoint struct from a CborDeserializer that the caller passes in, filling the Address
 * and Port fields and skipping unknown keys. Because the deserializer is shared, only this
 * struct's map is consumed, and the stream is left at whatever follows it.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Endpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Address"))
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Endpoint"))
    field(ADDRESS_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
}

internal fun deserializeEndpointDocument(deserializer: CborDeserializer): Endpoint {
                val builder = Endpoint.Builder()
                
                deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                    loop@while (true) {
                        when (findNextFieldIndex()) {
                            ADDRESS_DESCRIPTOR.index -> builder.address = deserializeString()
                            
// Port is read as a CBOR integer into an Int.
PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                            

                            // A null index means the struct has no more keys, so the loop stops
                            // and the builder is finished.
                            null -> break@loop

                            else -> {
                                skipValue()
                            }
                        }
                    }
                }
                builder.correctErrors()
                return builder.build()
            }
