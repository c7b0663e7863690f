/*
 * Writes a SourceRevisionOverride as a CBOR struct through a Serializer. File-level descriptors
 * pair each field with its CBOR name and kind, and the function writes the three fields between
 * beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.SourceRevisionOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionName"))
private val REVISIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("revisionType"))
private val REVISIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionValue"))
/**
 * Groups the three field descriptors under the struct's CBOR name, so the struct opened with it
 * expects those fields.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SourceRevisionOverride"))
    field(ACTIONNAME_DESCRIPTOR)
    field(REVISIONTYPE_DESCRIPTOR)
    field(REVISIONVALUE_DESCRIPTOR)
}

public fun serializeSourceRevisionOverrideDocument(serializer: Serializer, input: SourceRevisionOverride) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    objStruct.field(ACTIONNAME_DESCRIPTOR, input.actionName)
    // The enum is written as its value property rather than as the enum object.
    objStruct.field(REVISIONTYPE_DESCRIPTOR, input.revisionType.value)
    objStruct.field(REVISIONVALUE_DESCRIPTOR, input.revisionValue)
    // Closes the struct, so no field may be written after it.
    objStruct.endStruct()
}
