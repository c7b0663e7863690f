/*
 * Writes a ConfigurationRecorderFilter as a CBOR struct through the generic Serializer, using the
 * descriptors at the bottom to name its keys. A null field is left out of the struct entirely
 * rather than written as null, and the enum is written as its string value.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorderFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun Serializer.serializeConfigurationRecorderFilterDocument(input: ConfigurationRecorderFilter) {
    with(beginStruct(OBJ_DESCRIPTOR)) {
        input.filterName?.let { field(FILTERNAME_DESCRIPTOR, it.value) }
        // A non-null but empty filterValue still writes the key with an empty list. Only null
        // omits it.
        if (input.filterValue != null) {
            listField(FILTERVALUE_DESCRIPTOR) {
                for (el0 in input.filterValue) {
                    serializeString(el0)
                }
            }
        }
        endStruct()
    }
}

private val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("filterName"))
private val FILTERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("filterValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigurationRecorderFilter"))
    field(FILTERNAME_DESCRIPTOR)
    field(FILTERVALUE_DESCRIPTOR)
}
