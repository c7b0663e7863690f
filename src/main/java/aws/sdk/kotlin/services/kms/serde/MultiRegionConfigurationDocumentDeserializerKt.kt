/*
 * Decodes a MultiRegionConfiguration struct from a CBOR stream the caller is already positioned
 * in. The key type is read as a string and mapped through MultiRegionKeyType.fromValue, the
 * primary key and each replica are handed to deserializeMultiRegionKeyDocument on the same
 * deserializer, and unknown keys are skipped. The builder is corrected and built once the map
 * ends.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.MultiRegionConfiguration
import aws.sdk.kotlin.services.kms.model.MultiRegionKey
import aws.sdk.kotlin.services.kms.model.MultiRegionKeyType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MULTIREGIONKEYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MultiRegionKeyType"))

private val PRIMARYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PrimaryKey"))

private val REPLICAKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReplicaKeys"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("MultiRegionConfiguration"))
    field(MULTIREGIONKEYTYPE_DESCRIPTOR)
    field(PRIMARYKEY_DESCRIPTOR)
    field(REPLICAKEYS_DESCRIPTOR)
}

fun deserializeMultiRegionConfigurationDocument(deserializer: CborDeserializer): MultiRegionConfiguration {
    var builder = MultiRegionConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MULTIREGIONKEYTYPE_DESCRIPTOR.index -> builder.multiRegionKeyType = MultiRegionKeyType.fromValue(deserializeString())

                // The nested struct is read from the same deserializer, so the stream moves past
                // the whole PrimaryKey map before the next key is looked up.
                PRIMARYKEY_DESCRIPTOR.index -> builder.primaryKey = deserializeMultiRegionKeyDocument(deserializer)

                REPLICAKEYS_DESCRIPTOR.index -> builder.replicaKeys =
                    deserializer.deserializeList(REPLICAKEYS_DESCRIPTOR) {
                        val list = mutableListOf<MultiRegionKey>()
                        while (hasNextElement()) {
                            // A null list element is rejected with DeserializationException rather
                            // than dropped, so one null entry fails the whole response; an empty
                            // ReplicaKeys array gives an empty list.
                            val element = if (nextHasValue()) {
                                deserializeMultiRegionKeyDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ReplicaKeys'.")
                            }
                            list.add(element)
                        }
                        list
                    }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
