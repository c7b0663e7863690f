/*
 * Reads one ActionType structure from a CBOR stream into an ActionType.Builder. The descriptors
 * below name each expected key and its kind, and are registered in OBJ_DESCRIPTOR so the struct
 * reader can map incoming keys to field indexes. The single function loops over keys, sends each
 * known one to the matching nested document reader, skips any others, and finally builds the
 * model. The list field is read element by element, and any missing element fails the whole read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Declared as a list, so its value is read through deserializeList, and each element is decoded as
 * a nested ActionConfigurationProperty structure.
 */
private val ACTIONCONFIGURATIONPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("actionConfigurationProperties"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("id"))

private val INPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputArtifactDetails"))

private val OUTPUTARTIFACTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputArtifactDetails"))

private val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("settings"))

/**
 * findNextFieldIndex matches incoming keys only against the fields registered here. A key not
 * listed here comes back as an index that no branch handles, so it is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ActionType"))
    field(ACTIONCONFIGURATIONPROPERTIES_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INPUTARTIFACTDETAILS_DESCRIPTOR)
    field(OUTPUTARTIFACTDETAILS_DESCRIPTOR)
    field(SETTINGS_DESCRIPTOR)
}

internal fun deserializeActionTypeDocument(deserializer: CborDeserializer): ActionType {
    val builder = ActionType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. The loop runs until the reader reports no further field,
        // so a struct with zero keys simply yields an empty builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONCONFIGURATIONPROPERTIES_DESCRIPTOR.index -> {
                    builder.actionConfigurationProperties = deserializer.deserializeList(ACTIONCONFIGURATIONPROPERTIES_DESCRIPTOR) {
                        buildList {
                            while(hasNextElement()) {
                                // An element with no value throws instead of being added. For
                                // example, a list holding one good entry and one null fails the
                                // entire response rather than producing a one-element list.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'actionConfigurationProperties'.")
                                add(deserializeActionConfigurationPropertyDocument(deserializer))
                            }
                        }
                    }
                }
                // Each nested reader is handed the same deserializer, so it consumes that field's
                // whole value before the loop asks for the next key.
                ID_DESCRIPTOR.index -> builder.id = deserializeActionTypeIdDocument(deserializer)
                INPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.inputArtifactDetails = deserializeArtifactDetailsDocument(deserializer)
                OUTPUTARTIFACTDETAILS_DESCRIPTOR.index -> builder.outputArtifactDetails = deserializeArtifactDetailsDocument(deserializer)
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeActionTypeSettingsDocument(deserializer)
                // A null index means the struct has ended. Any other unmatched index falls to
                // skipValue, which consumes the unknown value so the reader stays aligned on the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied to the builder only after every key has been consumed, and build
    // follows it.
    return builder.correctErrors()
        .build()
}
